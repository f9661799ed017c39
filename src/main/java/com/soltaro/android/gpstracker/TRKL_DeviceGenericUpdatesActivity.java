/*
 * Edits one device's name, contact, category and list of expiring documents, starting from the
 * Device passed in the launch extras. onCreate injects the presenters and user, then showDevice
 * fills the fields and builds a document list that the adapter edits directly. Saving gathers the
 * fields and the named documents into one attribute update sent through secondaryService. The
 * device that comes back replaces the local copy and redraws the screen.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.DeviceUpdatesComponentImpl;
import app.presenter.DevicePresenter;
import app.presenter.PermissionPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.soltaro.android.gpstracker.adapters.DeviceDocumentAttributesAdapter;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceGenericAttributeUpdates;
import com.soltaro.android.gpstracker.mvp.model.DocumentExpireAttribute;
import com.soltaro.android.gpstracker.mvp.model.DocumentExpireModel;
import com.soltaro.android.gpstracker.mvp.model.KeyName;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mvp.view.DeviceView;

/**
 * Lets the device's user update its name (with the device-name permission), contact and category,
 * and its documents with their expiry dates and reminder days (data = Device JSON).
 */
public class TRKL_DeviceGenericUpdatesActivity extends BaseTrackerActivity implements DeviceView {

    public UserListPresenter primaryService;

    public Gson gson;

    public User user;

    public AppStates appStates;

    /**
     * The presenter this screen talks to: it gets this activity as its view in onCreate, sends the
     * update on save and has its request cancelled in onStop.
     */
    public DevicePresenter secondaryService;

    public TrackingListPresenter tertiaryService;

    public TrackListPresenter quaternaryService;

    public PermissionPresenter quinaryService;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtName)
    EditText txtName;

    @BindView(R.id.txtContact)
    EditText txtContact;

    @BindView(R.id.spinnerCategory)
    MaterialSpinner spinnerCategory;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.buttonAdd)
    FloatingActionButton buttonAdd;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    /**
     * Read from the launch extras, and replaced by the returned device after a save, so a second
     * save uses the latest id and name.
     */
    Device device;

    /**
     * Shared with the adapter, so rows the adapter adds or edits land here, and onSaveClicked
     * reads them from this list.
     */
    List<DocumentExpireModel> documents;

    DeviceDocumentAttributesAdapter adapter;

    /**
     * Set only in the spinner selection callback given in showDevice; onSaveClicked sends whatever
     * it holds.
     */
    String selectedCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_device_generic_updates);
        ButterKnife.bind(this);
        // Injection fills the public fields (user, gson, presenters), so it must run before
        // storeUser, the gson parse and the permission check below.
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DeviceUpdatesComponentImpl.builder()
                .setAppComponent(appComponent)
                .build().injectDeviceGenericUpdates(this);
        storeUser(appComponent, user);
        device = (Device) getExtraDataAsObject(gson, Device.class);
        setupToolbar(toolbar, getString(R.string.trkl_documents), device.getName(), true);
        secondaryService.setView(this);
        // Without the device-name permission the field is disabled, and onSaveClicked then sends
        // the stored name instead of the field text.
        txtName.setEnabled(user.getBoolean(User.DEVICE_NAME_PERMISSION));
        buttonAdd.setOnClickListener(this::onAddDocumentClicked);
        btnUpdate.setOnClickListener(this::onSaveClicked);
        showDevice(device);
    }

    /** Shows the device's fields and documents; the documents are edited in place. */
    @Override
    public void showDevice(Device shown) {
        setObjectText(txtName, shown.getName());
        setObjectText(txtContact, shown.getContact());
        List<KeyName> categories = parseJsonList(gson, KeyName.class, readRawResourceById(R.raw.device_category_items));
        for (KeyName category : categories) {
            category.setShowName(getLocalizedString(category.getName()));
        }
        // A device with no category preselects the "car" key.
        setupSpinner(spinnerCategory, categories, shown.getCategory() == null ? "car" : shown.getCategory(),
                keyName -> selectedCategory = (String) keyName.getKey());
        DocumentExpireAttribute attribute = shown.getDocumentExpireDetailsAttribute(gson);
        documents = new ArrayList<>();
        // A missing attribute or list gives an empty list, so the adapter and the save loop never
        // see null.
        if (attribute != null && attribute.getDocumentExpireList() != null) {
            documents.addAll(attribute.getDocumentExpireList());
        }
        // A new list and adapter are built on each call, so after a save the rows show the
        // server's documents and unsaved rows are gone.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceDocumentAttributesAdapter(documents, getSupportFragmentManager());
        recyclerView.setAdapter(adapter);
    }

    private void onAddDocumentClicked(View view) {
        adapter.addData(new DocumentExpireModel());
        // The adapter appended to the shared list, so size minus one is the new row; with two
        // documents the new one is scrolled to at position 2.
        recyclerView.scrollToPosition(documents.size() - 1);
    }

    /**
     * Documents left without a name are dropped; with none left the attribute is removed.
     */
    private void onSaveClicked(View view) {
        DeviceGenericAttributeUpdates updates = new DeviceGenericAttributeUpdates();
        updates.setId(device.getId());
        updates.setName(txtName.isEnabled() ? getTrimmedText(txtName) : device.getName());
        updates.setContact(getTrimmedText(txtContact));
        updates.setCategory(selectedCategory);
        // A row added with the add button but never given a name is left out of the saved list.
        List<DocumentExpireModel> named = new ArrayList<>();
        for (DocumentExpireModel document : documents) {
            if (ValueChecks.isNotBlank(document.getName())) {
                named.add(document);
            }
        }
        // With no named documents, the attribute key is sent for removal instead of an empty list
        // being stored.
        if (named.isEmpty()) {
            updates.getAttributesToRemove().add(Device.DOCUMENT_EXPIRY_DETAILS_ATTRIBUTE);
        } else {
            DocumentExpireAttribute attribute = new DocumentExpireAttribute();
            attribute.setDocumentExpireList(named);
            updates.getAttributes().put(Device.DOCUMENT_EXPIRY_DETAILS_ATTRIBUTE, attribute);
        }
        secondaryService.updateDeviceAttributes(updates);
    }

    /** The saved device as the server returns it. */
    @Override
    public void showDeviceSettings(Device result) {
        device = result;
        showDevice(result);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A save still pending when the screen stops is cancelled, so its result is not shown on a
        // hidden screen.
        secondaryService.cancelRequest();
    }

    /**
     * DeviceView callbacks this screen does not use are left empty.
     */
    @Override
    public void showDeviceIds(Set deviceIds) {
    }

    @Override
    public void showDeviceDetails(Device result) {
    }

    @Override
    public void showDeviceStatus(Device result) {
    }

    @Override
    public void showShareLink(LiveLocationShareResponse deviceUrl) {
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(String title, String message) {
        showSuccessDialog(title, message);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}
