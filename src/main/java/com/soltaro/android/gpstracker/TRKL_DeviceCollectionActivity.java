/*
 * Loads the devices of one user, taken from the extras, through the device search presenter each
 * time the screen resumes, and lists them sorted. The presenter answers through the
 * AccountListView callbacks. showAccounts carries the user's devices. showAccountGroups carries
 * the device-and-position results of an expiry query, which go on to
 * TRKL_DeviceExpiredOrToExpireActivity under the title kept in expiryTitle. onCreate must inject
 * the fields and set the presenter's view before onResume starts the first load. onStop disposes
 * the presenter's work, and the next onResume loads again.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.DeviceListComponent;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceSearchPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.DeviceQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.BaseModel;
import com.soltaro.android.gpstracker.mvp.model.DEVICE_STATUS_ENUM;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPositionRequest;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import listeners.DeviceActionListener;

import mvp.view.AccountListView;

/**
 * Lists the devices of the user passed in the extras ("data", User JSON). A row opens the device
 * menu, its buttons edit the device or its documents and the add button creates a device under that
 * user. The menu searches devices, lists the user's expired or soon expiring devices and uploads
 * devices for the user from a CSV file.
 */
public class TRKL_DeviceCollectionActivity extends DeviceMenuFragmentBase implements AccountListView, DeviceActionListener {

    /**
     * The public fields are filled by DeviceListComponent in onCreate; none may be used before
     * that injection.
     */
    public AppStates appStates;

    public ProgressTrackListPresenter progressTrackListPresenter;

    public DeviceGroupListPresenter deviceGroupListPresenter;

    public DeviceSearchPresenter deviceSearchPresenter;

    public Gson gson;

    public PermissionPresenter permissionPresenter;

    /**
     * The injected user, handed to storeUser and to the row adapter; it is kept apart from
     * selectedUser, whose devices are shown.
     */
    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.buttonAdd)
    FloatingActionButton buttonAdd;

    /** The user whose devices are listed. */
    User selectedUser;

    /**
     * Replaced by a fresh adapter on every load, so it always holds the last list shown.
     */
    DeviceQuickAdapter adapter;

    /** The title of the expiry list asked for last; its devices arrive in showAccountGroups. */
    String expiryTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_collection);
        ButterKnife.bind(this);
        // Injection has to come before storeUser and before any presenter call, because until then
        // user, gson and the presenters are null.
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DeviceListComponent.builder()
                .setDependency(appComponent)
                .build().injectDeviceCollection(this);
        storeUser(appComponent, user);
        // Parsed from the "data" extra; if it is missing, the getName call on the next line fails.
        selectedUser = (User) getExtraDataAsObject(gson, User.class);
        setupToolbar(toolbar, getString(R.string.trkl_devices), selectedUser.getName(), true);
        // The view is set here, before onResume, so the first load's answer already has somewhere
        // to go.
        deviceSearchPresenter.setView(this);
        buttonAdd.setOnClickListener(this::onAddClicked);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a device added or edited meanwhile shows up.
        loadDevices();
    }

    private void loadDevices() {
        // The user must be selected before the load, because loadUserData fetches for whichever
        // user the presenter holds.
        deviceSearchPresenter.selectUser(selectedUser);
        deviceSearchPresenter.loadUserData();
    }

    /** The new device is created under the listed user (ex_data). */
    private void onAddClicked(View view) {
        startWithJsonExtras(gson, null, selectedUser, TRKL_DeviceActivity.class, false);
    }

    private void displayDevices(List<Device> devices) {
        // Sorts the presenter's list in place with BaseModel::compareTo. The click handler below
        // reads the same list, so row positions match what is shown.
        Collections.sort(devices, BaseModel::compareTo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceQuickAdapter(user, devices, this);
        recyclerView.setAdapter(adapter);
        // The handler takes the device from the captured sorted list, so it always belongs to the
        // list this adapter shows, even after a later reload swaps the adapter.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                showDeviceActions(device -> navigateToDevice(gson, device), gson, user, devices.get(position)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trkl_device_collection_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_search_devices:
                // Passing false keeps this screen on the back stack, so returning resumes it and
                // reloads.
                startAndMaybeFinish(TRKL_DeviceSearchActivity.class, false);
                return true;
            case R.id.action_expired_devices:
                loadExpiryList(DEVICE_STATUS_ENUM.EXPIRED, getString(R.string.trkl_expired_devices));
                return true;
            case R.id.action_expiring_devices:
                loadExpiryList(DEVICE_STATUS_ENUM.EXPIRING_SOON, getString(R.string.trkl_expiring_devices));
                return true;
            case R.id.action_upload_devices:
                // The user goes in "data" with no ex_data, the reverse of the add button, which
                // sends a null "data" and the user as ex_data.
                startWithJsonExtras(gson, selectedUser, null, TRKL_CsvOperationsActivity.class, false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** The server picks the user's devices in the state; they are listed on their own screen. */
    private void loadExpiryList(DEVICE_STATUS_ENUM status, String title) {
        // Stored before the request because the answer arrives later in showAccountGroups, which
        // reads it. If the two menus are tapped quickly, the later title is the one used.
        expiryTitle = title;
        DeviceCumPositionRequest request = new DeviceCumPositionRequest();
        request.setUserId(selectedUser.getId());
        request.setStatus(status);
        // The answer comes back through showAccountGroups, not showAccounts, so the device list on
        // this screen stays as it was.
        deviceSearchPresenter.loadDeviceCumPosition(request);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the presenter's requests while the screen is hidden; onResume starts a new load,
        // so nothing is lost.
        deviceSearchPresenter.dispose();
    }

    @Override
    public void onUpdateDevice(Object model) {
        // Opens the device edit screen with the device as "data" and no user, unlike onAddClicked,
        // which opens the same screen with no device.
        startWithJsonExtras(gson, model, null, TRKL_DeviceActivity.class, false);
    }

    @Override
    public void onAlternateUpdateDevice(Object model) {
        startWithJsonExtras(gson, model, null, TRKL_DeviceGenericUpdatesActivity.class, false);
    }

    @Override
    public void showAccounts(List items) {
        // The raw list is passed on unchecked as a List<Device>; an element of another type would
        // only fail when it is read.
        displayDevices(items);
    }

    @Override
    public void showAccountGroups(List groups) {
        // Each result is cast to DeviceCumPosition and only its device is kept, so the position
        // data is dropped before the list goes on.
        List<Device> devices = new ArrayList<>();
        for (Object item : groups) {
            devices.add(((DeviceCumPosition) item).getDevice());
        }
        // The devices go as JSON in "data" and the title as ex_data, which is the layout
        // TRKL_DeviceExpiredOrToExpireActivity reads.
        startWithStringExtras(gson.toJson(devices), expiryTitle, TRKL_DeviceExpiredOrToExpireActivity.class, false);
    }

    @Override
    public void showVehicles(List vehicles) {
    }

    @Override
    public void showSensors(List sensors) {
    }

    @Override
    public void showCompanies(List companies) {
    }

    @Override
    public void showContacts(List items) {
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
