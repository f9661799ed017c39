package com.soltaro.android.gpstracker;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di2.AppComponent;
import app.di2.DashboardComponentImpl;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.FcmTokenPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.SettingsPresenter;
import app.presenter.VendorPresenter;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.adapters.HomeDeviceQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.AllDevicesMapState;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.AppInfo;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceStateWithIds;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenUpdateData;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.LogoutData;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyUsefulLinks;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.UserDevicesState;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.ViewModelState;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.utils.PieValueFormatter;
import com.soltaro.android.gpstracker.utils.PrefsManager;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import in.co.trackline.trackline.gpstracker.R;

import mvp.view.AllDevicesView;
import mvp.view.AppInfoView;
import mvp.view.DeviceView;
import mvp.view.FcmTokenView;
import mvp.view.HistoryView;
import mvp.view.PlainView;
import mvp.view.SummaryListView;
import mvp.view.UserView;

import net.gotev.speech.Speech;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Home screen after login: the user's devices by state (pie) and with their latest positions
 * (list), with the navigation drawer. A device row opens the device menu; a slice opens the device
 * list of that state.
 */
public class TRKL_DashboardActivity extends NavigationDrawerActivity implements AllDevicesView, AppInfoView,
        DeviceView, FcmTokenView, HistoryView, PlainView, SummaryListView, UserView {

    /**
     * On when the user's manager (the service provider) is disabled: devices whose position is not
     * flagged blocked are refused by the device menu.
     */
    public static boolean serviceProviderMode;

    AppStates states;
    DeviceGroupListPresenter adapter;
    CommandPinConfig pinConfig;
    CommandPresenter presenter;
    DevicePresenter listener;
    FcmTokenPresenter callback;
    FcmTokenData fcmTokenData;
    Gson gson;
    Picasso picasso;
    ReportPresenter2 handler;
    SettingsPresenter settingsAdapter;
    User user;
    DevicesMapPresenter repository;
    VendorPresenter vendorCallback;
    VendorPublicDetails vendorDetails;

    @BindView(R.id.progressRelativeLayout)
    ProgressRelativeLayout progressRelativeLayout;
    @BindView(R.id.swipeRefresh0)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.chart0)
    PieChart pieChart;
    @BindView(R.id.devicesList)
    RecyclerView recyclerView;

    AppComponent appComponent;
    HomeDeviceQuickAdapter devicesAdapter;
    /** Set while a load runs; a refresh or resume meanwhile starts none. */
    boolean loadingInProgress;

    @Override
    protected void initComponent() {
        appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DashboardComponentImpl.builder()
                .setAppComponent(appComponent)
                .build()
                .injectDashboard(this);
        setLayoutResId(R.layout.trkl_activity_dashboard);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.trkl_title_dashboard));
        storeUser(appComponent, user);
        repository.setView(this);
        callback.setView(this);
        adapter.setView(this);
        presenter.setView(this);
        listener.setView(this);
        handler.attachView(this);
        settingsAdapter.setView(this);
        vendorCallback.setView(this);
        updateHeader(picasso, null, user, vendorDetails);
        navigationView.getMenu().findItem(R.id.nav_server).setVisible(UserPermissions.isAdmin(user));
        navigationView.getHeaderView(0).setOnClickListener(v -> startAndMaybeFinish(TRKL_ProfileActivity.class, false));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        devicesAdapter = new HomeDeviceQuickAdapter(this, user, new ArrayList());
        devicesAdapter.setOnItemClickListener((quickAdapter, view, position) ->
                handleDevicePosition(listener, adapter, devicesAdapter.getItem(position), user, gson));
        recyclerView.setAdapter(devicesAdapter);
        swipeRefresh.setOnRefreshListener(() -> {
            loadDevices();
            swipeRefresh.setRefreshing(false);
        });
        // The device rows speak addresses through it.
        Speech.init(this, getPackageName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The PIN may have been set meanwhile in the reset PIN screen.
        pinConfig = PrefsManager.getCommandPinConfig();
        loadDevices();
    }

    @Override
    protected void onDestroy() {
        repository.cancel();
        callback.dispose();
        adapter.dispose();
        presenter.dispose();
        listener.cancelRequest();
        handler.cancelRequest();
        settingsAdapter.cancel();
        vendorCallback.cancelRequest();
        Speech.getInstance().shutdown();
        super.onDestroy();
    }

    private void loadDevices() {
        if (loadingInProgress) {
            return;
        }
        loadingInProgress = true;
        repository.setUser(user);
        repository.setShowDevices(false);
        repository.loadUserDevices();
        showProgressState(progressRelativeLayout, this::loadDevices, ViewModelState.LOADING, null, null);
    }

    /** The state name is the list's title and filter, as the nested dashboard passes it. */
    private void openDeviceList(String state) {
        startWithStringExtras(state, gson.toJson(user), TRKL_DeviceStateWiseCollectionActivity.class, false);
    }

    private void renderPieChart(UserDevicesState uds) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean percentValues = preferences.getString("dashboard_slicing", "without_percentage").equals("default");
        if (ValueChecks.isBlankObject(uds.getExpiringSoon())) {
            uds.setExpiringSoon(new DeviceStateWithIds());
        }
        int total = uds.getTotalDevices().getCount() + uds.getExpiringSoon().getCount();
        List<PieEntry> entries = new ArrayList<>();
        entries.add(createPieEntry(percentValues, uds.getIdle().getCount(), total, " Idle", 1));
        entries.add(createPieEntry(percentValues, uds.getNoData().getCount(), total, " No Data", 2));
        entries.add(createPieEntry(percentValues, uds.getRunning().getCount(), total, " Running", 3));
        entries.add(createPieEntry(percentValues, uds.getStopped().getCount(), total, " Stopped", 4));
        entries.add(createPieEntry(percentValues, uds.getInactive().getCount(), total, " Inactive", 5));
        entries.add(createPieEntry(percentValues, uds.getExpired().getCount(), total, " Expired", 6));
        entries.add(createPieEntry(percentValues, uds.getExpiringSoon().getCount(), total, " Exp. Soon", 7));
        PieDataSet dataSet = new PieDataSet(entries, "My Devices");
        dataSet.setColors(new int[]{R.color.dashboard_idle, R.color.dashboard_no_data, R.color.dashboard_running,
                R.color.dashboard_stopped, R.color.dashboard_inactive, R.color.dashboard_expired,
                R.color.dashboard_exp_soon}, this);
        PieData pieData = new PieData(dataSet);
        pieData.setValueTextSize(0f);
        pieData.setValueFormatter(new PieValueFormatter(pieChart));
        pieChart.setUsePercentValues(percentValues);
        pieChart.setData(pieData);
        pieChart.setCenterText("Total " + uds.getTotalDevices().getCount());
        pieChart.setRotationEnabled(false);
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                String[] states = {"Idle", "No Data", "Running", "Stopped", "Inactive", "Expired", "Expiring Soon"};
                openDeviceList(states[(int) e.getData() - 1]);
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.nav_server) {
            startAndMaybeFinish(TRKL_ServerActivity.class, false);
        }
        return super.onNavigationItemSelected(item);
    }

    /**
     * Users for those who may have users, device changes for those who may change devices, report
     * schedulers for those with reports, points for administrators and prepaid users, and the
     * vendor billing scheduler for administrators.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trkl_dashboard_menu, menu);
        menu.findItem(R.id.action_users).setVisible(UserPermissions.isPrivileged(user));
        menu.findItem(R.id.action_search_users).setVisible(UserPermissions.isPrivileged(user));
        menu.findItem(R.id.action_create_device).setVisible(!UserPermissions.isRestrictedDeviceReadonly(user));
        menu.findItem(R.id.action_create_user).setVisible(UserPermissions.isPrivileged(user));
        menu.findItem(R.id.action_csv_operations).setVisible(!UserPermissions.isRestrictedDeviceReadonly(user));
        menu.findItem(R.id.action_report_schedulers).setVisible(!user.getBoolean(User.TRACKING_ONLY) && !user.getBoolean(User.DISABLE_REPORT));
        menu.findItem(R.id.action_transactions).setVisible(UserPermissions.isAdmin(user) || user.isPrepaid());
        menu.findItem(R.id.action_vendor_billing_transactions).setVisible(UserPermissions.isAdmin(user));
        return super.onCreateOptionsMenu(menu);
    }

    /** The screens of the user's own items take the user as "data". */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_users:
                startAndMaybeFinish(TRKL_UserCollectionActivity.class, false);
                return true;
            case R.id.action_search_users:
                startAndMaybeFinish(TRKL_UserSearchActivity.class, false);
                return true;
            case R.id.action_all_groups:
                startAndMaybeFinish(TRKL_GroupCollectionActivity.class, false);
                return true;
            case R.id.action_drivers:
                startAndMaybeFinish(TRKL_DriverCollectionActivity.class, false);
                return true;
            case R.id.action_computed_attributes:
                startAndMaybeFinish(TRKL_AttributeCollectionActivity.class, false);
                return true;
            case R.id.action_calendars:
                startAndMaybeFinish(TRKL_CalendarCollectionActivity.class, false);
                return true;
            case R.id.action_search_devices:
                startAndMaybeFinish(TRKL_DeviceSearchActivity.class, false);
                return true;
            case R.id.action_search_devices_cum_positions:
                startAndMaybeFinish(TRKL_DeviceCumPositionSearchActivity.class, false);
                return true;
            case R.id.action_create_device:
                startAndMaybeFinish(TRKL_DeviceActivity.class, false);
                return true;
            case R.id.action_create_user:
                startAndMaybeFinish(TRKL_UserActivity.class, false);
                return true;
            case R.id.action_csv_operations:
                startAndMaybeFinish(TRKL_CsvOperationsActivity.class, false);
                return true;
            case R.id.action_fuel_readings:
                startAndMaybeFinish(TRKL_FuelCalculationActivity.class, false);
                return true;
            case R.id.action_report_schedulers:
                startWithJsonExtras(gson, user, null, TRKL_ReportSchedulersCollectionActivity.class, false);
                return true;
            case R.id.action_vendorAccount:
                startWithJsonExtras(gson, user, null, TRKL_VendorAccountActivity.class, false);
                return true;
            case R.id.action_account_transactions:
                startWithJsonExtras(gson, user, null, TRKL_VendorAccountTransactionActivity.class, false);
                return true;
            case R.id.action_billing_transactions:
                startWithJsonExtras(gson, user, null, TRKL_VendorBillingSchedulerTransactionActivity.class, false);
                return true;
            case R.id.action_vendor_billing_transactions:
                startAndMaybeFinish(TRKL_VendorBillingSchedulerActivity.class, false);
                return true;
            case R.id.action_vendor_details:
                startWithJsonExtras(gson, user, null, TRKL_VendorProfileActivity.class, false);
                return true;
            case R.id.action_transactions:
                startWithJsonExtras(gson, user, null, TRKL_PointsTransactionActivity.class, false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** The support number comes back through showServerName and is dialled there. */
    @Override
    protected void callUs() {
        settingsAdapter.loadAttributeValue(user.getId(), true);
    }

    /** After a confirmation the account is deleted on the server; showUserStatus then logs out. */
    @Override
    protected void deleteAccount() {
        showConfirmDialog(getString(R.string.trkl_nav_delete_account), getString(R.string.sharedSure),
                getString(R.string.trkl_delete), getString(R.string.cancel), dialog -> {
                    dialog.dismiss();
                    vendorCallback.setUser(user);
                    vendorCallback.loadVendorAccounts();
                }, dialog -> dialog.dismiss());
    }

    @Override
    protected void openRcCheck() {
        settingsAdapter.loadThirdPartyLinks();
    }

    @Override
    protected void openDlCheck() {
        settingsAdapter.loadSecondaryLinks();
    }

    /** The server drops this device's push token; its answer calls showLogin, which logs out. */
    @Override
    protected void logout() {
        LogoutData logoutData = new LogoutData();
        if (fcmTokenData != null) {
            logoutData.setToken(fcmTokenData.getToken());
        }
        settingsAdapter.logout(logoutData);
    }

    @Override
    protected void openNotifications() {
        startAndMaybeFinish(TRKL_NotificationCollectionActivity.class, false);
    }

    @Override
    protected void openReport() {
        startAndMaybeFinish(TRKL_ReportActivity.class, false);
    }

    @Override
    public void showUserDevices(UserDevicesState uds) {
        loadingInProgress = false;
        serviceProviderMode = uds.isManagerDisabled();
        showProgressState(progressRelativeLayout, this::loadDevices, ViewModelState.SUCCESS, null, null);
        updateHeader(picasso, uds, user, vendorDetails);
        renderPieChart(uds);
    }

    @Override
    public void showDevices(List devices) {
        devicesAdapter.setNewData(devices == null ? new ArrayList() : devices);
    }

    @Override
    public void showServer(Server server) {
        AppConstants.setServer(server);
    }

    /** The commands of the device picked in the device menu. */
    @Override
    public void showPlaybackList(List commands) {
        showCommandMenu(presenter, commands, pinConfig);
    }

    /** Parking mode was changed: the list reloads to show it. */
    @Override
    public void showDevice(Device device) {
        loadDevices();
    }

    @Override
    public void showServerName(String supportNumber) {
        dialPhoneNumber(supportNumber);
    }

    @Override
    public void showUsefulLink(ThirdPartyUsefulLinks links) {
        openWebPage(links.getRcValidationTitle(), links.getRcValidationLink());
    }

    @Override
    public void showUsefulLinkDetails(ThirdPartyUsefulLinks links) {
        openWebPage(links.getDlValidationTitle(), links.getDlValidationLink());
    }

    /** The account was deleted. */
    @Override
    public void showUserStatus(User deleted) {
        showLogin();
    }

    @Override
    public void updateFcmToken(User updated, FcmTokenUpdateData tokenUpdateData) {
        fcmTokenData = tokenUpdateData.getFcmTokenData();
        PrefsManager.setFcmTokenData(fcmTokenData);
    }

    @Override
    public void showError(String message) {
        loadingInProgress = false;
        showProgressState(progressRelativeLayout, this::loadDevices, ViewModelState.ERROR, message, null);
    }

    @Override
    public void showInfo(String title, String message) {
        loadingInProgress = false;
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(String title, String message) {
        showOkDialog(title, message, dialog -> dialog.dismiss());
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void setLoading(boolean b) {
    }

    @Override
    public void showAllDevicesMap(AllDevicesMapState allDevicesMap) {
    }

    @Override
    public void showLinks(List items) {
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
    public void showHistoryAlerts(List alerts) {
    }

    @Override
    public void showEvents(List events) {
    }

    @Override
    public void showHistoryItems(List items) {
    }

    @Override
    public void showAssets(List items) {
    }

    @Override
    public void showBoards(List boards) {
    }

    @Override
    public void showCategories(List items) {
    }

    @Override
    public void showCards(List items) {
    }

    @Override
    public void showCharts(List items) {
    }

    @Override
    public void showLabels(List items) {
    }

    @Override
    public void showNodes(List nodes) {
    }

    @Override
    public void showOrders(List items) {
    }

    @Override
    public void showPanels(List panels) {
    }

    @Override
    public void showPages(List items) {
    }

    @Override
    public void showQueues(List queues) {
    }

    @Override
    public void showRegions(List regions) {
    }

    @Override
    public void showValues(List values) {
    }

    @Override
    public void showEntries(List entries) {
    }

    @Override
    public void showFilters(List items) {
    }

    @Override
    public void showGroupsList(List ids) {
    }

    @Override
    public void showGrids(List items) {
    }

    @Override
    public void showHeaders(List items) {
    }

    @Override
    public void showHubs(List items) {
    }

    @Override
    public void showOptions(List items) {
    }

    @Override
    public void showOutputs(List outputs) {
    }

    @Override
    public void showRules(List rules) {
    }

    @Override
    public void showUnits(List items) {
    }

    @Override
    public void showUpdates(List updates) {
    }

    @Override
    public void showVersions(List versions) {
    }

    @Override
    public void showViews(List views) {
    }

    @Override
    public void showWidgets(List widgets) {
    }

    @Override
    public void showYears(List items) {
    }

    @Override
    public void showUser(User user) {
    }

    @Override
    public void showVendorAccount(VendorAccount vendorAccount) {
    }

    @Override
    public void showUserMessage(String message) {
    }

    @Override
    public void showUserDetails(User userDetails) {
    }

    @Override
    public void showUserProfile(User profile) {
    }

    @Override
    public void showVendorDetails(VendorAccount details) {
    }

    @Override
    public void showUserIds(Set userIds) {
    }

    @Override
    public void showUserId(long userId) {
    }

    @Override
    public void showVendorPublic(VendorPublicDetails vendorPublic) {
    }
}
