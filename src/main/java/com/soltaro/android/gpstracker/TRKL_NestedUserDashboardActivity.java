/*
 * Shows a dashboard for one user, passed in as a JSON extra, as a pie chart of how many of that
 * user's devices are in each state. onCreate injects dependencies, reads the selected user and
 * registers this activity as the view of every presenter. Each onResume picks the chart widgets
 * and starts loadDevices. The devices presenter then answers through showUserDevices, which draws
 * the chart, or through showError or showInfo, which show an error with a retry. The
 * loadingInProgress flag stops overlapping loads until one of those callbacks clears it. Tapping a
 * slice or the total-devices image opens a device list titled with the chosen state.
 */
package com.soltaro.android.gpstracker;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.AlarmModule;
import app.di.AppStateModule;
import app.di.DeviceModule;
import app.di.EventModule;
import app.di.HistoryModule2;
import app.di.LocationModule;
import app.di.RouteModule;
import app.di.SyncModule;
import app.di.VehicleModule2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.AllDevicesMapState;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceStateWithIds;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.UserDevicesState;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.ViewModelState;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.utils.PieValueFormatter;
import com.soltaro.android.gpstracker.utils.PrefsManager;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import app.di2.AppComponent;
import app.di2.DashboardComponentImpl;

import in.co.trackline.trackline.gpstracker.R;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.VendorPresenter;

import mvp.view.AllDevicesView;
import mvp.view.DeviceView;
import mvp.view.HistoryView;
import mvp.view.PlainView;
import mvp.view.SummaryListView;
import mvp.view.UserView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.gotev.speech.Speech;

public class TRKL_NestedUserDashboardActivity extends DeviceMenuActivityBase implements AllDevicesView, DeviceView, HistoryView,  PlainView,  SummaryListView, UserView {

  /**
   * Public fields not assigned in this class; they are first read after injectNestedUserDashboard
   * runs in onCreate.
   */
  public User currentUser;
  public CommandPinConfig pinConfig;
  public AppStates appStates;
  public DevicesMapPresenter devicesPresenter;
  public Gson gson;
  public ReportPresenter2 vendorPresenter;
  public Picasso picasso;
  @BindView(R.id.totalDevices0)
  CircularImageView totalDevices0;
  @BindView(R.id.totalDevices1)
  CircularImageView totalDevices1;
  /**
   * Set to totalDevices1 by setupDashboardView; renderPieChart attaches the click handlers to
   * whichever image this points at.
   */
  CircularImageView activeTotalDevices;
  @BindView(R.id.chart0)
  PieChart pieChart0;
  @BindView(R.id.chart1)
  PieChart pieChart1;
  /**
   * Null until setupDashboardView runs, so onResume must call it before loadDevices, which clears
   * this chart.
   */
  PieChart activePieChart;
  @BindView(R.id.defaultDashboard)
  RelativeLayout defaultDashboard;
  @BindView(R.id.onlyDashboard)
  RelativeLayout onlyDashboard;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.progressRelativeLayout)
  ProgressRelativeLayout progressRelativeLayout;
  @BindView(R.id.devicesList)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefresh0)
  SwipeRefreshLayout swipeRefresh0;
  /**
   * The refresh layout whose listener triggers onDashboardRefresh; chosen together with the active
   * chart and image.
   */
  SwipeRefreshLayout activeRefresh;
  @BindView(R.id.swipeRefresh1)
  SwipeRefreshLayout swipeRefresh1;
  @BindView(R.id.viewSwitcher)
  ViewSwitcher viewSwitcher;
  public DeviceGroupListPresenter alertPresenter;
  public CommandPresenter commandPresenter;
  public DevicePresenter mapPresenter;
  /**
   * Parsed from the intent extra in onCreate, then handed to the devices presenter and serialised
   * back to JSON for the device list screen.
   */
  public User selectedUser;
  /**
   * Device count from the last response, before the expiring-soon count is added; shown as the
   * chart's centre text.
   */
  private int deviceCount = 0;
  /**
   * True only when the "dashboard_slicing" preference equals "default".
   */
  private boolean usePercentValues = true;
  /**
   * Set by loadDevices and cleared only by showUserDevices, showError and showInfo.
   */
  boolean loadingInProgress = false;
  public VendorPresenter userPresenter;

  /**
   * Runs on every resume, so a preference change made elsewhere takes effect when the user comes
   * back to this screen.
   */
  private void setupDashboardView() {
    SharedPreferences context = PreferenceManager.getDefaultSharedPreferences(this);
    // With no stored value this reads "without_percentage", so usePercentValues becomes false.
    String dashboardSlicing = context.getString("dashboard_slicing", "without_percentage");
    usePercentValues = dashboardSlicing.equals("default");
    // Child 1 of the switcher holds the "1" widgets selected below; nothing here ever selects the
    // "0" set.
    viewSwitcher.setDisplayedChild(1);
    activePieChart = pieChart1;
    activeRefresh = swipeRefresh1;
    activeTotalDevices = totalDevices1;
    // Setting the listener again on each resume replaces the previous one rather than adding a
    // second.
    activeRefresh.setOnRefreshListener(
            () -> {
              onDashboardRefresh();
            }
    );
  }

  /**
   * Starts one request for the selected user's devices, and the result arrives later through a
   * view callback.
   */
  private void loadDevices() {
    // A second call made before a callback clears the flag returns without sending another
    // request, for example a swipe refresh during the first load.
    if (loadingInProgress) {
      return;
    } else {
      loadingInProgress = true;
    }
    // Clearing first removes the previous chart while the new data loads.
    activePieChart.clear();
    devicesPresenter.setShowDevices(true);
    devicesPresenter.setUser(selectedUser);
    devicesPresenter.loadUserDevices();
    updateProgressState(ViewModelState.LOADING);
  }

  /**
   * The title is the state name, or "All Devices"; the user travels as a JSON string so the next
   * screen can rebuild it.
   */
  private void openDeviceList(String title) {
    String selectedUserInText = gson.toJson(selectedUser);
    startWithStringExtras(title, selectedUserInText, TRKL_DeviceStateWiseCollectionActivity.class, false);
  }

  /**
   * Shows the given state on the progress layout with no custom message or title; its retry action
   * runs loadDevices, which is still subject to the in-progress guard.
   */
  private void updateProgressState(ViewModelState status) {
    showProgressState(progressRelativeLayout, new RetryCallback() {
      @Override
      public void onRetry() {
        TRKL_NestedUserDashboardActivity.this.loadDevices();
      }
    }, status, null, null);
  }

  /**
   * Needs the presenters injected first, so onCreate calls it after injection; the report
   * presenter uses attachView instead of setView.
   */
  private void bindPresenters() {
    this.devicesPresenter.setView(this);
    this.userPresenter.setView(this);
    this.mapPresenter.setView(this);
    this.alertPresenter.setView(this);
    this.commandPresenter.setView(this);
    this.vendorPresenter.attachView(this);
  }


  /**
   * The swipe spinner is stopped at once because loading progress is shown by the progress layout
   * instead.
   */
  private void onDashboardRefresh() {
    loadDevices();
    activeRefresh.setRefreshing(false);

  }

  private void onAllDevicesClick(View v) {
    openDeviceList("All Devices");
  }

  /**
   * Returning true consumes the long press, so no click follows it.
   */
  private static boolean onAllDevicesLongClick(View v) {
    return true;
  }

  @Override
  public void showAssets(List assetStates) {

  }

  @Override
  public void showBoards(List boards) {

  }

  @Override
  public void showCategories(List categories) {

  }

  @Override
  public void showDeviceIds(Set listIds) {

  }

  @Override
  public void showDevices(List list) {

  }

  /**
   * Passes the list to the base class's command menu together with pinConfig, which onRestart
   * reloads from preferences.
   */
  @Override
  public void showPlaybackList(List playbackList) {
    showCommandMenu(commandPresenter, playbackList, pinConfig);
  }

  @Override
  public void showDeviceDetails(Device deviceSummary) {

  }

  @Override
  public void showNodes(List nodes) {

  }

  @Override
  public void showOrders(List orders) {

  }

  @Override
  public void showPages(List pages) {

  }

  @Override
  public void showQueues(List queues) {

  }

  /**
   * The message is not shown; the loading flag is cleared so the retry button can start a new
   * load.
   */
  @Override
  public void showError(String errorMessage) {
    loadingInProgress = false;
    updateProgressState(ViewModelState.ERROR);
  }

  @Override
  public void showValues(List values) {

  }

  @Override
  public void showUserDetails(User user) {

  }

  @Override
  public void showHistoryAlerts(List historyAlerts) {

  }

  @Override
  public void showUserProfile(User user) {

  }

  @Override
  public void showLabels(List accountList) {

  }

  @Override
  public void showHeaders(List accountList) {

  }

  @Override
  public void showHubs(List accountList) {

  }

  @Override
  public void showLoading() {
    progressDialog.show();
  }

  @Override
  public void showEvents(List events) {

  }

  /**
   * Builds seven slices, one per device state, each tagged 1 to 7. Every slice is sized against
   * the total count plus the expiring-soon count. For example, a total of 10 with 2 expiring soon
   * gives a base of 12, while the centre text still reads "Total 10".
   */
  private void renderPieChart(UserDevicesState userDevicesState) {

    List<PieEntry> pieEntries = new ArrayList<>();
    int totalDevices = userDevicesState.getTotalDevices().getCount();

    deviceCount = totalDevices;
    // Asks Android to rebuild the options menu now that deviceCount has changed.
    invalidateOptionsMenu();
    // Replaces a blank expiring-soon entry with an empty object so the getCount calls below have
    // something to read.
    if (ValueChecks.isBlankObject(userDevicesState.getExpiringSoon())) {
      userDevicesState.setExpiringSoon(new DeviceStateWithIds());
    }
    // slices are sized against the total plus the devices expiring soon
    totalDevices += userDevicesState.getExpiringSoon().getCount();

    // The last argument is the tag that onValueSelected maps back to a list title. The order of
    // entries, the colour array and the switch cases must stay in step.
    pieEntries.add(createPieEntry(usePercentValues, userDevicesState.getIdle().getCount(), totalDevices, " Idle", 1));
    pieEntries.add(createPieEntry(usePercentValues, userDevicesState.getNoData().getCount(), totalDevices, " No Data", 2));
    pieEntries.add(createPieEntry(usePercentValues, userDevicesState.getRunning().getCount(), totalDevices, " Running", 3));
    pieEntries.add(createPieEntry(usePercentValues, userDevicesState.getStopped().getCount(), totalDevices, " Stopped", 4));
    pieEntries.add(createPieEntry(usePercentValues, userDevicesState.getInactive().getCount(), totalDevices, " Inactive", 5));
    pieEntries.add(createPieEntry(usePercentValues, userDevicesState.getExpired().getCount(), totalDevices, " Expired", 6));
    pieEntries.add(createPieEntry(usePercentValues, userDevicesState.getExpiringSoon().getCount(), totalDevices, " Exp. Soon", 7));

    PieDataSet dataSet = new PieDataSet(pieEntries, "My Devices");
    // Colours are resource ids, resolved with this activity as context and applied to the slices
    // in the same order as the entries.
    dataSet.setColors(new int[]{
            R.color.dashboard_idle,
            R.color.dashboard_no_data,
            R.color.dashboard_running,
            R.color.dashboard_stopped,
            R.color.dashboard_inactive,
            R.color.dashboard_expired,
            R.color.dashboard_exp_soon}, this
    );
    PieData pieData = new PieData(dataSet);
    // A value text size of zero keeps numbers from being drawn on the slices; the legend still
    // names each state.
    pieData.setValueTextSize(0f);

    pieData.setValueFormatter(new PieValueFormatter(activePieChart));

    activePieChart.invalidate();

    activePieChart.setHoleColor(getColorById(R.color.fg));
    activePieChart.setUsePercentValues(usePercentValues);
    activePieChart.setData(pieData);
    activePieChart.setCenterText("Total " + deviceCount);
    activePieChart.setCenterTextSize(14f);
    activePieChart.setCenterTextColor(getColorById(R.color.header_accent_textview));
    activePieChart.setRotationEnabled(false);
    activePieChart.setHoleRadius(44f);
    activePieChart.getLegend().setTextColor(getColorById(R.color.header_accent_textview));
    activePieChart.setTransparentCircleRadius(50f);
    activePieChart.animateY(800, Easing.EaseInOutQuad);
    activePieChart.getLegend().setWordWrapEnabled(true);

    // Listeners are attached again on each render, so they follow whichever image is active.
    activeTotalDevices.setOnClickListener(v -> onAllDevicesClick(v)
    );
    activeTotalDevices.setOnLongClickListener(v -> onAllDevicesLongClick(v)
    );
    activePieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, Highlight h) {
        String listView = null;
        // Reads back the tag given at creation; the cast needs the entry's data to be an Integer.
        int data = (int) e.getData();
        switch (data) {
          case 1:
            listView = "Idle";
            break;
          case 2:
            listView = "No Data";
            break;
          case 3:
            listView = "Running";
            break;
          case 4:
            listView = "Stopped";
            break;
          case 5:
            listView = "Inactive";
            break;
          case 6:
            listView = "Expired";
            break;
          case 7:
            listView = "Expiring Soon";
            break;
          // An unknown tag leaves the screen without opening any list.
          default:
            return;
        }
        openDeviceList(listView);

      }

      @Override
      public void onNothingSelected() {

      }
    });
  }

  /**
   * Success path: the flag is cleared and the success state is shown before the chart is drawn
   * from the response.
   */
  @Override
  public void showUserDevices(UserDevicesState userDevicesState) {
    loadingInProgress = false;
    updateProgressState(ViewModelState.SUCCESS);
    renderPieChart(userDevicesState);
  }

  @Override
  public void showCards(List cards) {

  }

  @Override
  public void showCharts(List charts) {

  }

  @Override
  public void showEntries(List entries) {

  }

  @Override
  public void showDeviceSettings(Device deviceSummary) {

  }

  @Override
  public void showFilters(List filters) {

  }

  @Override
  public void showGroupsList(List deviceGroups) {

  }

  @Override
  public void showGrids(List filters) {

  }

  @Override
  public void showHistoryItems(List historyItems) {

  }

  @Override
  public void showRegions(List historyDetails) {

  }

  @Override
  public void showYears(List items) {

  }

  @Override
  public void showOptions(List options) {

  }

  @Override
  public void showOutputs(List outputs) {

  }

  @Override
  public void showPanels(List panels) {

  }

  @Override
  public void showRules(List rules) {

  }

  @Override
  public void showVendorPublic(VendorPublicDetails vendorPublicDetails) {

  }

  @Override
  public void showShareLink(LiveLocationShareResponse vendorPublicDetails) {

  }

  @Override
  public void showAllDevicesMap(AllDevicesMapState allDevicesMapState) {

  }

  @Override
  public void showUnits(List units) {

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
  public void showDeviceStatus(Device deviceSummary) {

  }

  @Override
  public void showDevice(Device device) {

  }

  @Override
  public void showUserStatus(User userSummary) {

  }

  @Override
  public void showUser(User user) {

  }

  @Override
  public void showVendorDetails(VendorAccount vendorDetails) {

  }

  @Override
  public void showVendorAccount(VendorAccount vendorAccount) {

  }

  @Override
  public void showServer(Server server) {

  }

  @Override
  public void showUserIds(Set objects) {

  }

  @Override
  public void showUserMessage(String errorMessage) {

  }

  @Override
  public void showWarning(String loadingMessage, String reportName) {
    showSuccessDialog(loadingMessage, reportName);
  }

  /**
   * Like showError, but the progress layout shows the given text and title; retry again runs
   * loadDevices.
   */
  @Override
  public void showInfo(String info, String title) {
    loadingInProgress = false;
    showProgressState(progressRelativeLayout, new RetryCallback() {
      @Override
      public void onRetry() {
        TRKL_NestedUserDashboardActivity.this.loadDevices();
      }
    }, ViewModelState.ERROR, info, title);
  }

  @Override
  public void showUserId(long userId) {

  }

  @Override
  public void hideLoading() {
    dismissProgressDialog();
  }

  /**
   * Order matters: views are bound first, then the component injects the fields, and only then can
   * gson parse the selected user and the presenters be bound.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.trkl_activity_nested_dashboard);
    ButterKnife.bind(this);

    AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();

    DashboardComponentImpl.builder()
            .setAppComponent(appComponent)
            .setAppStateModule(new AppStateModule())
            .setSyncModule(new SyncModule())
            .setEventModule(new EventModule())
            .setLocationModule(new LocationModule())
            .setVehicleModule(new VehicleModule2())
            .setRouteModule(new RouteModule())
            .setAlarmModule(new AlarmModule())
            .setHistoryModule(new HistoryModule2())
            .setDeviceModule(new DeviceModule())
            .build()
            .injectNestedUserDashboard(this);

    // Get object of extra data
    selectedUser = (User) getExtraDataAsObject(gson, User.class);
    // getUsername is called directly, so the launching intent must carry a user.
    setupToolbar(toolbar, selectedUser.getUsername(), null, true);
    storeUser(appComponent, currentUser);
    bindPresenters();
    // Speech is started here and shut down in onDestroy.
    Speech.init(this, getPackageName());
    try {
      // A failure to set the locale is ignored so the screen still opens.
      Speech.getInstance().setLocale(Locale.getDefault());
    } catch (Exception e) {
    }
  }


  /**
   * Cancels every presenter's pending work before the activity is torn down, so no callback
   * reaches a destroyed view.
   */
  @Override
  protected void onDestroy() {

    devicesPresenter.cancel();
    userPresenter.cancelRequest();
    mapPresenter.cancelRequest();
    alertPresenter.dispose();
    commandPresenter.dispose();
    vendorPresenter.cancelRequest();
    try {
      // An IllegalStateException from shutdown is ignored so the rest of teardown still runs.
      Speech.getInstance().shutdown();

    } catch (IllegalStateException ex) {
    }
    super.onDestroy();
  }

  /**
   * The toolbar's home arrow closes this screen; all other items go to the base class.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem) {
    if (paramMenuItem.getItemId() != android.R.id.home)
      return super.onOptionsItemSelected(paramMenuItem);
    finish();
    return true;
  }

  @Override
  protected void onPause() {
    super.onPause();
  }


  @Override
  protected void onRestart() {
    super.onRestart();
    // pinConfig is refreshed when the activity comes back from the stopped state, so settings
    // changed on another screen are picked up.
    this.pinConfig = PrefsManager.getCommandPinConfig();
  }


  /**
   * Rebuilds the chart each time the screen returns to the foreground, for example after leaving a
   * device list opened from a slice.
   */
  @Override
  protected void onResume() {
    super.onResume();
    setupDashboardView();
    loadDevices();
  }

}
