/*
 * Shows a device form, fills it from the device passed in, and saves it through the injected
 * DevicePresenter once the Saripaar validator passes. onCreate injects the presenters, reads the
 * device and the optional owner from the extras, fills the fields and gets the model list. A
 * cached list from AppConstants goes straight into showLinks; otherwise eventCache is asked to
 * load it. A save copies the form back into the same Device object, attribute by attribute, and
 * then either creates or updates it. The presenter answers through the DeviceView callbacks, and
 * onStop cancels the requests of both presenters.
 */
package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.di2.AppComponent;
import app.di2.DeviceComponent;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.DevicePresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.SettingsPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.AppInfo;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.KeyName;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.ModelWithPort;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyUsefulLinks;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mvp.view.AppInfoView;
import mvp.view.DeviceView;

import qrcode.QRCodeReader;

/**
 * Adds a device, or edits the one passed in the extras ("data", Device JSON). A new device may be
 * created under another user (ex_data, User JSON). Name and IMEI are required; the IMEI can be
 * read from a photo of its QR code.
 */
public class TRKL_DeviceActivity extends BaseTrackerActivity implements Validator.ValidationListener, DeviceView, AppInfoView {

    /**
     * Request code for the image picker; onActivityResult reads a QR code only for results
     * carrying this code.
     */
    static final int REQUEST_BARCODE_IMAGE = 7001;

    public AppStates appStates;

    public ProgressTrackListPresenter deviceDetailCache;

    public UserListPresenter trackCache;

    public DeviceGroupListPresenter locationCache;

    public CommandPresenter deviceCache;

    public LiveTrackingPresenter mapCache;

    /**
     * The DevicePresenter that creates or updates the device; it reports back through this
     * activity as its view.
     */
    public DevicePresenter alertCache;

    public DeviceListPresenter2 tripCache;

    public TrackingListPresenter statusCache;

    public UserListPresenter2 reportCache;

    /**
     * Parses the Device and User extras and the category list JSON.
     */
    public Gson gson;

    public TrackListPresenter sensorCache;

    public PermissionPresenter configCache;

    /**
     * The SettingsPresenter asked for the model list when AppConstants holds none.
     */
    public SettingsPresenter eventCache;

    /**
     * Injected session user; storeUser hands it to the base class, and the save checks its
     * permissions against it.
     */
    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The sequence orders the checks, with the name checked before the IMEI.
     */
    @NotEmpty(sequence = 1)
    @BindView(R.id.txtName)
    EditText txtName;

    /**
     * The IMEI is typed in or filled by readCode; either way it must not be empty to save.
     */
    @NotEmpty(sequence = 2)
    @BindView(R.id.txtIMEI)
    EditText txtIMEI;

    @BindView(R.id.barcodeScan)
    ImageView barcodeScan;

    @BindView(R.id.txtPhone)
    EditText txtPhone;

    @BindView(R.id.spinnerModel)
    MaterialSpinner spinnerModel;

    @BindView(R.id.txtContact)
    EditText txtContact;

    @BindView(R.id.spinnerCategory)
    MaterialSpinner spinnerCategory;

    @BindView(R.id.txtSpeedLimit)
    EditText txtSpeedLimit;

    @BindView(R.id.txtFuelMileage)
    EditText txtFuelMileage;

    @BindView(R.id.txtDriverName)
    EditText txtDriverName;

    @BindView(R.id.txtRemarks)
    EditText txtRemarks;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    /**
     * Reads the annotated EditText fields, so it is created only after ButterKnife.bind has filled
     * them.
     */
    Validator validator;

    /** The device being edited, or a new one. */
    Device device;

    /** The user a new device is created under, or null for the session user. */
    User owner;

    /**
     * Key of the category picked in the spinner; it is set only by the spinner's callback and is
     * copied into the device on save.
     */
    String selectedCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_device);
        // Views must be bound before the validator and the listeners below touch them.
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        // Injection fills user and the presenters; storeUser below depends on it having run.
        DeviceComponent.builder()
                .setDependency(appComponent)
                .build().injectDevice(this);
        storeUser(appComponent, user);
        device = (Device) getExtraDataAsObject(gson, Device.class);
        owner = (User) getExDataAsObject(gson, User.class);
        // This flag only picks the titles here; onValidationSucceeded decides create versus update
        // by id 0 instead.
        boolean create = device == null;
        if (create) {
            device = new Device();
        }
        // The subtitle is the owner's name when creating under another user, otherwise the
        // device's name.
        setupToolbar(toolbar, getString(create ? R.string.trkl_prompt_create_device : R.string.trkl_edit_device),
                owner != null ? owner.getName() : device.getName(), true);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // Both presenters must know this view before any request below can answer.
        alertCache.setView(this);
        eventCache.setView(this);
        barcodeScan.setOnClickListener(this::onBarcodeScanClicked);
        // Saving only starts through the validator; onValidationSucceeded does the rest.
        btnUpdate.setOnClickListener(v -> validator.validate());
        showDeviceFields();
        setupCategories();
        // A cached model list is shown at once; an empty or missing one is loaded through
        // eventCache instead.
        List<ModelWithPort> models = AppConstants.getModelWithPortList();
        if (ValueChecks.isEmptyCollection(models)) {
            eventCache.loadAttributeNames();
        } else {
            showLinks(models);
        }
    }

    private void showDeviceFields() {
        setObjectText(txtName, device.getName());
        setObjectText(txtIMEI, device.getUniqueId());
        setObjectText(txtPhone, device.getPhone());
        setObjectText(txtContact, device.getContact());
        // Speed limit and fuel mileage are read as raw attribute values, while driver name and
        // remarks go through getString.
        setObjectText(txtSpeedLimit, device.getAttributes().get(Device.SPEED_LIMIT));
        setObjectText(txtFuelMileage, device.getAttributes().get(Device.FUEL_MILEAGE));
        setObjectText(txtDriverName, device.getString(Device.DRIVER_NAME));
        setObjectText(txtRemarks, device.getString(Device.REMARKS));
    }

    private void setupCategories() {
        // Category keys come from a raw JSON resource, and each one's shown name is looked up as a
        // localized string by its name.
        List<KeyName> categories = parseJsonList(gson, KeyName.class, readRawResourceById(R.raw.device_category_items));
        for (KeyName category : categories) {
            category.setShowName(getLocalizedString(category.getName()));
        }
        // A device with no category preselects "car"; the callback records the key of each
        // selection.
        setupSpinner(spinnerCategory, categories, device.getCategory() == null ? "car" : device.getCategory(),
                keyName -> selectedCategory = (String) keyName.getKey());
    }

    /** The models the server supports; the device's own model is kept when the server lacks it. */
    @Override
    public void showLinks(List items) {
        List<String> models = new ArrayList<>();
        for (Object item : items) {
            // Every item is cast to ModelWithPort, so a list of any other type throws here.
            models.add(((ModelWithPort) item).getName());
        }
        // A model missing from the server list is put first so the device keeps it selectable;
        // e.g. server models [A, B] and device model C give [C, A, B] and index 0.
        if (device.getModel() != null && !models.contains(device.getModel())) {
            models.add(0, device.getModel());
        }
        spinnerModel.setItems(models);
        // After the insert above, indexOf always finds the device's model.
        if (device.getModel() != null) {
            spinnerModel.setSelectedIndex(models.indexOf(device.getModel()));
        }
    }

    private void onBarcodeScanClicked(View view) {
        // Any app that offers images can answer; the chosen picture comes back as a Uri in the
        // result.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.trkl_barcode_scanner)), REQUEST_BARCODE_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a Uri are ignored.
        if (requestCode == REQUEST_BARCODE_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String code = readCode(data);
            if (code != null) {
                // The decoded text replaces the IMEI; validation runs again only on the next save.
                txtIMEI.setText(code);
            } else {
                showErrorMessage("No code found in the picture");
            }
        }
    }

    /** Decodes the QR code in the picked picture, or gives null when there is none. */
    private String readCode(Intent data) {
        // The stream is closed when the block ends, whether decoding works or not.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            // One ARGB int per pixel, row by row, which is the input RGBLuminanceSource takes; a
            // 100×50 picture gives 5000 ints.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            // The picture is binarized and searched for a QR code; whitespace around the text is
            // trimmed.
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText().trim();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        super.onValidationFailed(errors);
    }

    /**
     * Device read-only users may not save; device-create-only users may only add devices.
     */
    @Override
    public void onValidationSucceeded() {
        // Id 0 is taken as a device not yet on the server, which means create.
        boolean create = device.getId() == 0;
        // Read-only users may neither create nor edit, and create-only users are stopped only when
        // editing. When refused, nothing is copied from the form.
        if (UserPermissions.isRestrictedDeviceReadonly(user) || (!create && UserPermissions.isDeviceCreateOnly(user))) {
            showErrorMessage("You are not allowed to change devices.");
            return;
        }
        device.setName(getTrimmedText(txtName));
        device.setUniqueId(getTrimmedText(txtIMEI));
        device.setPhone(getTrimmedText(txtPhone));
        device.setContact(getTrimmedText(txtContact));
        device.setCategory(selectedCategory);
        // The model is taken only when the spinner has items, so a list that never loaded keeps
        // the device's old model.
        if (spinnerModel.getItems() != null && !spinnerModel.getItems().isEmpty()) {
            device.setModel((String) spinnerModel.getItems().get(spinnerModel.getSelectedIndex()));
        }
        setNumberAttribute(Device.SPEED_LIMIT, txtSpeedLimit);
        setNumberAttribute(Device.FUEL_MILEAGE, txtFuelMileage);
        // Driver name and remarks are removed and set again with the trimmed text, even when that
        // text is empty.
        device.getAttributes().remove(Device.DRIVER_NAME);
        device.set(Device.DRIVER_NAME, getTrimmedText(txtDriverName));
        device.getAttributes().remove(Device.REMARKS);
        device.set(Device.REMARKS, getTrimmedText(txtRemarks));
        // Only a new device can be placed under another user; on edit the owner is ignored.
        if (create && owner != null) {
            device.set(Device.CREATE_UNDER_USER_ID, owner.getId());
        }
        // The presenter gets the filled device first; the create path then calls
        // loadDeviceLocation and the edit path calls updateDevice.
        alertCache.setDevice(device);
        if (create) {
            alertCache.loadDeviceLocation();
        } else {
            alertCache.updateDevice();
        }
    }

    /** An empty field removes the attribute. */
    private void setNumberAttribute(String key, EditText field) {
        // Removing first means a blank field drops the attribute; e.g. "80" stores 80.0 and ""
        // leaves no key.
        device.getAttributes().remove(key);
        if (ValueChecks.isNotBlank(getTrimmedText(field))) {
            device.set(key, getTextAsDouble(field));
        }
    }

    /** The created device. */
    @Override
    public void showDeviceDetails(Device result) {
        showSuccessMessage(sharedCreateSuccess);
        // The screen closes once a creation is confirmed.
        finish();
    }

    /** The updated device; the success dialog follows from the presenter. */
    @Override
    public void showDeviceSettings(Device result) {
        // Keeping the returned device means a second save starts from the server's copy.
        device = result;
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
        // Leaving the screen cancels any running save or model load.
        alertCache.cancelRequest();
        eventCache.cancel();
    }

    @Override
    public void showDevice(Device result) {
    }

    @Override
    public void showDeviceIds(Set deviceIds) {
    }

    @Override
    public void showDeviceStatus(Device result) {
    }

    @Override
    public void showShareLink(LiveLocationShareResponse deviceUrl) {
    }

    @Override
    public void showUsefulLink(ThirdPartyUsefulLinks link) {
    }

    @Override
    public void showUsefulLinkDetails(ThirdPartyUsefulLinks link) {
    }

    @Override
    public void setLoading(boolean b) {
    }

    @Override
    public void showVersionText(String text) {
    }

    @Override
    public void showAppInfo(AppInfo appInformation) {
    }

    @Override
    public void showServerList(Server result) {
    }

    @Override
    public void showServerDetails(Server results) {
    }

    @Override
    public void showServerName(String serverName) {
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
