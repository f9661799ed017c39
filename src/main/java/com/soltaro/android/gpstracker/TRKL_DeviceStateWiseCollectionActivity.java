/*
 * Shows, for one chosen user, the devices in one state together with their last position. onCreate
 * injects, reads the state title and the user from the extras, names the toolbar after both, and
 * attaches this activity as view to four presenters before the first load. showAccountGroups
 * builds the list and sends a row tap to handleDevicePosition with alertCache and locationCache. A
 * command list comes back through showPlaybackList, and showDevice loads the list again. Loading
 * starts only in onCreate and showDevice, never in onStart.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.DeviceListComponent;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.DeviceSearchPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.DeviceCumPositionQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.DEVICE_STATUS_ENUM;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPositionRequest;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;
import java.util.Set;

import mvp.view.AccountListView;
import mvp.view.DeviceView;
import mvp.view.HistoryView;
import mvp.view.PlainView;

/**
 * Lists a user's devices in one state with their last positions (data = the state title as the
 * dashboard names it, ex_data = User JSON); a row opens the device menu.
 */
public class TRKL_DeviceStateWiseCollectionActivity extends DeviceMenuActivityBase implements AccountListView, HistoryView, DeviceView, PlainView {

    public AppStates appStates;

    public ProgressTrackListPresenter deviceDetailCache;

    public DeviceGroupListPresenter locationCache;

    public CommandPinConfig commandPinConfig;

    public CommandPresenter deviceCache;

    public DeviceSearchPresenter searchCache;

    public DevicePresenter alertCache;

    public Gson gson;

    public PermissionPresenter configCache;

    /**
     * The signed-in account, passed to storeUser, to the adapter and to the device menu;
     * selectedUser, not this, decides whose devices are asked for.
     */
    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /** The user whose devices are listed. */
    User selectedUser;

    /**
     * Taken from the data extra; both the toolbar title and the requested status come from it.
     */
    String stateTitle;

    /**
     * Replaced on each delivered list.
     */
    DeviceCumPositionQuickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_device_list);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DeviceListComponent.builder()
                .setDependency(appComponent)
                .build().injectDeviceStateWiseCollection(this);
        storeUser(appComponent, user);
        stateTitle = getDataExtra();
        // The next line reads this user's name and loadDevices reads its id, so the screen needs
        // this extra.
        selectedUser = (User) getExDataAsObject(gson, User.class);
        setupToolbar(toolbar, stateTitle, selectedUser.getName(), true);
        // Views are attached before loadDevices so that the first reply has a view to reach.
        searchCache.setView(this);
        locationCache.setView(this);
        alertCache.setView(this);
        deviceCache.setView(this);
        loadDevices();
    }

    /**
     * The dashboard titles are the state names in words ("Expiring Soon", "No Data"); "All
     * Devices" asks for every state.
     */
    static DEVICE_STATUS_ENUM toStatus(String title) {
        if (title.equals("All Devices")) {
            return DEVICE_STATUS_ENUM.ALL;
        }
        // Trims, upper-cases and turns spaces into underscores: "Expiring Soon" becomes
        // EXPIRING_SOON, "No Data" becomes NO_DATA. A title with no matching constant makes
        // valueOf throw IllegalArgumentException, and title must not be null, since equals is
        // called on it first.
        return DEVICE_STATUS_ENUM.valueOf(title.trim().toUpperCase().replace(' ', '_'));
    }

    /**
     * Builds the request from selectedUser's id and the status of the title; the same request is
     * rebuilt on every reload.
     */
    private void loadDevices() {
        DeviceCumPositionRequest request = new DeviceCumPositionRequest();
        request.setUserId(selectedUser.getId());
        request.setStatus(toStatus(stateTitle));
        searchCache.loadDeviceCumPosition(request);
    }

    @Override
    public void showAccountGroups(List groups) {
        // The raw list is taken as DeviceCumPosition items without a check, so an element of
        // another type fails only when its row is read.
        List<DeviceCumPosition> devices = groups;
        // A new layout manager and adapter on every delivery, so each reload replaces the whole
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceCumPositionQuickAdapter(this, user, devices);
        recyclerView.setAdapter(adapter);
        // The listener captures this call's devices list, so a position always indexes the list
        // the adapter was built from.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                handleDevicePosition(alertCache, locationCache, devices.get(position), user, gson));
    }

    /** The commands the picked device takes, for the menu's "Send Commands". */
    @Override
    public void showPlaybackList(List itemsPlay) {
        // commandPinConfig is handed along with the commands to showCommandMenu.
        showCommandMenu(deviceCache, itemsPlay, commandPinConfig);
    }

    /** A parking mode change: the list is loaded again to show the new state. */
    @Override
    public void showDevice(Device result) {
        // The returned device is not read; the list is fetched again with the same user and state.
        loadDevices();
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
        // A list request still running when the screen stops is disposed; nothing reloads on
        // return, because onStart does not load.
        searchCache.dispose();
    }

    /**
     * Callbacks of the view interfaces that this screen does not use are left empty.
     */
    @Override
    public void showAccounts(List items) {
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
    public void showHistoryAlerts(List experimentalAlerts) {
    }

    @Override
    public void showEvents(List events) {
    }

    @Override
    public void showHistoryItems(List items) {
    }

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
    public void showDeviceSettings(Device result) {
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
        // The dialog belongs to the base activity; hideLoading dismisses it.
        progressDialog.show();
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(String title, String message) {
        // Warnings are shown in the success dialog with their title.
        showSuccessDialog(title, message);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}
