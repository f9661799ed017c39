package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.di2.AppComponent;
import app.di2.ReportSchedulersComponentFactory;
import app.presenter.DeviceSearchPresenter;
import app.presenter.ReportSchedulersPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;

import butterknife.ButterKnife;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.soltaro.android.gpstracker.mvp.model.AccessTimeFrame;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.REPORT_DATA_TIMEFRAME;
import com.soltaro.android.gpstracker.mvp.model.REPORT_FORMAT;
import com.soltaro.android.gpstracker.mvp.model.REPORT_TYPE;
import com.soltaro.android.gpstracker.mvp.model.ReportAccessTime;
import com.soltaro.android.gpstracker.mvp.model.ReportSchedulers;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.AndroidUiUtils;
import com.soltaro.android.gpstracker.utils.QueryParamBuilder;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mvp.view.AccountListView;
import mvp.view.ReportScheduleView;
import mvp.view.TripView;
import mvp.view.VehicleListView;

import org.joda.time.DateTime;

/**
 * Creates or edits one report scheduler of a user (data = User JSON, ex_data = ReportSchedulers
 * JSON, none to create): its report, format, devices, groups, mail destinations, weekly times and
 * expiry.
 */
public class TRKL_ReportSchedulersActivity extends BaseTrackerActivity implements ReportScheduleView,
        AccountListView, VehicleListView, TripView {

    static final int WEEK_TIMES_REQUEST = 4401;
    static final String[] DAYS = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};
    /** The event types a scheduled event report can be limited to. */
    static final List<String> EVENT_TYPES = Arrays.asList("ignitionOn", "ignitionOff", "alarm", "deviceOverspeed", "deviceFuelDrop",
            "deviceRefuel", "geofenceEnter", "geofenceExit", "maintenance", "driverChanged", "acOn", "acOff", "doorOpen",
            "doorClosed", "deviceIdle", "deviceOverstay", "commandSend");

    @Inject
    public AppStates appStates;
    @Inject
    public UserListPresenter reportPresenter;
    @Inject
    public DeviceSearchPresenter devicePresenter;
    @Inject
    public UserListPresenter2 userPresenter;
    @Inject
    public Gson gson;
    @Inject
    public ReportSchedulersPresenter schedulersPresenter;
    @Inject
    public User currentUser;

    Toolbar toolbar;
    Button btnUpdate;
    ImageView chooseTimes;
    EditText txtName;
    EditText txtDescription;
    EditText txtDestinations;
    EditText textMinimalParkingDuration;
    EditText textMinimalPingDuration;
    EditText textMinimalTripDuration;
    EditText textMinimalTripDistance;
    EditText textMinimalStopDuration;
    MaterialSpinner spinnerReportType;
    MaterialSpinner spinnerReportFormat;
    MaterialSpinner spinnerReportDataTimeframe;
    TextView textExpirationTime;
    DatePickerEditText txtSchedulerExpirationTime;
    TextView txtTimes;
    JellyToggleButton disabledToggle;
    LinearLayout minimalParkingDurationLayout;
    LinearLayout minimalPingDurationLayout;
    LinearLayout minimalTripDistanceLayout;
    LinearLayout minimalTripDurationLayout;
    LinearLayout minimalStopDurationLayout;
    LinearLayout eventsTypeLayout;
    MultiSpinnerSearch spinnerDevices;
    MultiSpinnerSearch spinnerGroups;
    MultiSpinnerSearch spinnerEventsType;
    LinearLayout devicesLayout;
    LinearLayout groupsLayout;

    /** The user the scheduler belongs to. */
    private User user;
    private ReportSchedulers schedulers;
    private boolean creating;
    private List<KeyPairBoolData> deviceItems = new ArrayList<>();
    private List<KeyPairBoolData> groupItems = new ArrayList<>();
    private final List<KeyPairBoolData> eventItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_report_schedulers);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        ReportSchedulersComponentFactory.builder().setComponent(appComponent).build().injectActivity(this);
        storeUser(appComponent, currentUser);
        user = (User) getExtraDataAsObject(gson, User.class);
        schedulers = (ReportSchedulers) getExDataAsObject(gson, ReportSchedulers.class);
        creating = schedulers == null;
        if (creating) {
            schedulers = new ReportSchedulers();
            schedulers.setReportType(REPORT_TYPE.Summary);
            schedulers.setReportFormat(REPORT_FORMAT.XLSX);
            schedulers.setDataTimeframe(REPORT_DATA_TIMEFRAME.Daily);
        }
        setupToolbar(toolbar, creating ? "New Report Scheduler" : "Edit Report Scheduler", user.getName(), true);
        schedulersPresenter.setView(this);
        reportPresenter.setView(this);
        devicePresenter.setView(this);
        userPresenter.setView(this);
        bindScheduler();
        devicePresenter.selectUser(user);
        devicePresenter.loadUserData();
        userPresenter.selectUser(user);
        userPresenter.refreshUsers();
        chooseTimes.setOnClickListener(v -> startWithJsonExtrasForResult(gson, schedulers.getAccessTime(), null, TRKL_ReportWeekCalendarActivity.class, WEEK_TIMES_REQUEST));
        btnUpdate.setOnClickListener(this::onSaveClicked);
    }

    private void bindScheduler() {
        setObjectText(txtName, schedulers.getName());
        setObjectText(txtDescription, schedulers.getDescription());
        setObjectText(txtDestinations, schedulers.getDestinations());
        // Attributes keep seconds; the fields show minutes (the list shows them the same way).
        setMinutes(textMinimalPingDuration, ReportSchedulers.MINIMAL_PING_DURATION);
        setMinutes(textMinimalTripDuration, ReportSchedulers.MINIMAL_TRIP_DURATION);
        setMinutes(textMinimalParkingDuration, ReportSchedulers.MINIMAL_PARKING_DURATION);
        setMinutes(textMinimalStopDuration, ReportSchedulers.MINIMAL_STOP_DURATION);
        if (schedulers.getDouble(ReportSchedulers.MINIMAL_TRIP_DISTANCE) != 0) {
            setObjectText(textMinimalTripDistance, schedulers.getDouble(ReportSchedulers.MINIMAL_TRIP_DISTANCE));
        }
        spinnerReportType.setItems(REPORT_TYPE.values());
        spinnerReportType.setSelectedIndex(schedulers.getReportType().ordinal());
        spinnerReportType.setOnItemSelectedListener((view, position, id, item) -> showTypeFields((REPORT_TYPE) item));
        spinnerReportFormat.setItems(REPORT_FORMAT.values());
        spinnerReportFormat.setSelectedIndex(schedulers.getReportFormat().ordinal());
        spinnerReportDataTimeframe.setItems(REPORT_DATA_TIMEFRAME.values());
        spinnerReportDataTimeframe.setSelectedIndex(schedulers.getDataTimeframe().ordinal());
        showTypeFields(schedulers.getReportType());
        disabledToggle.setChecked(schedulers.getDisabled());
        if (schedulers.getExpirationTime() != null) {
            txtSchedulerExpirationTime.setDate(schedulers.getExpirationTime().toGregorianCalendar());
        }
        List<String> chosenEvents = QueryParamBuilder.splitTrimmed(schedulers.getString(ReportSchedulers.EVENT_TYPES), ",");
        for (String type : EVENT_TYPES) {
            KeyPairBoolData data = new KeyPairBoolData(getLocalizedString(AndroidUiUtils.buildEventName(type)), chosenEvents != null && chosenEvents.contains(type));
            data.setObject(type);
            eventItems.add(data);
        }
        spinnerEventsType.setHintText("All events");
        spinnerEventsType.setItems(eventItems, selected -> { });
        showTimes();
    }

    private void setMinutes(EditText field, String key) {
        long seconds = schedulers.getLong(key);
        if (seconds != 0) setObjectText(field, TimeUnit.SECONDS.toMinutes(seconds));
    }

    /** Only the settings the chosen report uses are shown. */
    private void showTypeFields(REPORT_TYPE type) {
        boolean route = type == REPORT_TYPE.Route || type == REPORT_TYPE.Positions;
        minimalPingDurationLayout.setVisibility(route ? View.VISIBLE : View.GONE);
        minimalTripDurationLayout.setVisibility(type == REPORT_TYPE.Trip ? View.VISIBLE : View.GONE);
        minimalTripDistanceLayout.setVisibility(type == REPORT_TYPE.Trip ? View.VISIBLE : View.GONE);
        minimalParkingDurationLayout.setVisibility(type == REPORT_TYPE.Trip ? View.VISIBLE : View.GONE);
        minimalStopDurationLayout.setVisibility(type == REPORT_TYPE.Stop ? View.VISIBLE : View.GONE);
        eventsTypeLayout.setVisibility(type == REPORT_TYPE.Event ? View.VISIBLE : View.GONE);
    }

    /** The weekly times as text, e.g. "MON 02:00-03:00". */
    private void showTimes() {
        List<String> parts = new ArrayList<>();
        for (Map.Entry<Integer, List<AccessTimeFrame>> day : schedulers.getAccessTime().getTimes().entrySet()) {
            for (AccessTimeFrame frame : day.getValue()) {
                parts.add(String.format("%s %02d:00-%02d:00", DAYS[day.getKey() - 1], frame.getStartHour(), frame.getEndHour()));
            }
        }
        txtTimes.setText(parts.isEmpty() ? "No times chosen" : QueryParamBuilder.joinWithSeparator(parts, ", "));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WEEK_TIMES_REQUEST && resultCode == RESULT_OK && data != null) {
            schedulers.setAccessTime(gson.fromJson(data.getStringExtra("result_data"), ReportAccessTime.class));
            showTimes();
        }
    }

    private void onSaveClicked(View clicked) {
        if (ValueChecks.isBlank(getTrimmedText(txtName))) {
            showErrorMessage("Enter a name");
            return;
        }
        List<Integer> deviceIds = selectedIds(deviceItems);
        List<Integer> groupIds = selectedIds(groupItems);
        if (deviceIds.isEmpty() && groupIds.isEmpty()) {
            showErrorMessage("Select a device or group");
            return;
        }
        REPORT_TYPE type = (REPORT_TYPE) spinnerReportType.getItems().get(spinnerReportType.getSelectedIndex());
        schedulers.setName(getTrimmedText(txtName));
        schedulers.setDescription(getTrimmedText(txtDescription));
        schedulers.setDestinations(getTrimmedText(txtDestinations));
        schedulers.setReportType(type);
        schedulers.setReportFormat((REPORT_FORMAT) spinnerReportFormat.getItems().get(spinnerReportFormat.getSelectedIndex()));
        schedulers.setDataTimeframe((REPORT_DATA_TIMEFRAME) spinnerReportDataTimeframe.getItems().get(spinnerReportDataTimeframe.getSelectedIndex()));
        schedulers.setDeviceIds(deviceIds);
        schedulers.setGroupIds(groupIds);
        schedulers.setDisabled(disabledToggle.isChecked());
        schedulers.setUserId(user.getId());
        if (creating) schedulers.setCreatedById(currentUser.getId());
        schedulers.setExpirationTime(ValueChecks.isBlank(getTrimmedText(txtSchedulerExpirationTime)) ? null
                : new DateTime(txtSchedulerExpirationTime.getDate().getTimeInMillis()).withTimeAtStartOfDay().plusDays(1).minusMillis(1));
        schedulers.set(ReportSchedulers.MINIMAL_PING_DURATION, TimeUnit.MINUTES.toSeconds(getTextAsLong(textMinimalPingDuration)));
        schedulers.set(ReportSchedulers.MINIMAL_TRIP_DURATION, TimeUnit.MINUTES.toSeconds(getTextAsLong(textMinimalTripDuration)));
        schedulers.set(ReportSchedulers.MINIMAL_PARKING_DURATION, TimeUnit.MINUTES.toSeconds(getTextAsLong(textMinimalParkingDuration)));
        schedulers.set(ReportSchedulers.MINIMAL_STOP_DURATION, TimeUnit.MINUTES.toSeconds(getTextAsLong(textMinimalStopDuration)));
        schedulers.set(ReportSchedulers.MINIMAL_TRIP_DISTANCE, getTextAsDouble(textMinimalTripDistance));
        List<String> events = new ArrayList<>();
        if (type == REPORT_TYPE.Event) {
            for (KeyPairBoolData data : selectedItems(eventItems)) events.add((String) data.getObject());
        }
        schedulers.set(ReportSchedulers.EVENT_TYPES, QueryParamBuilder.joinWithSeparator(events, ","));
        schedulersPresenter.setSchedulers(schedulers);
        if (creating) {
            schedulersPresenter.createSchedulers();
        } else {
            schedulersPresenter.updateSchedulers();
        }
    }

    /** The items a picker has checked: it marks them in the list it was given. */
    private static List<KeyPairBoolData> selectedItems(List<KeyPairBoolData> items) {
        List<KeyPairBoolData> selected = new ArrayList<>();
        for (KeyPairBoolData data : items) {
            if (data.isSelected()) selected.add(data);
        }
        return selected;
    }

    private static List<Integer> selectedIds(List<KeyPairBoolData> items) {
        List<Integer> ids = new ArrayList<>();
        for (KeyPairBoolData data : selectedItems(items)) ids.add((int) data.getId());
        return ids;
    }

    private static KeyPairBoolData item(String name, long id, Object object, Collection<Integer> chosen) {
        KeyPairBoolData data = new KeyPairBoolData(name, chosen != null && chosen.contains((int) id));
        data.setId(id);
        data.setObject(object);
        return data;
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
        schedulersPresenter.cancel();
        reportPresenter.dispose();
        devicePresenter.dispose();
        userPresenter.dispose();
    }

    // Devices (DeviceSearchPresenter) and groups (UserListPresenter2) of the user.

    @Override
    public void showAccounts(List items) {
        List<KeyPairBoolData> devices = new ArrayList<>();
        for (Object listed : items) {
            Device device = (Device) listed;
            devices.add(item(device.getName(), device.getId(), device, schedulers.getDeviceIds()));
        }
        spinnerDevices.setSearchEnabled(true);
        spinnerDevices.setHintText("Select devices");
        deviceItems = devices;
        spinnerDevices.setItems(devices, selected -> { });
    }

    @Override
    public void showVehicles2(List items) {
        List<KeyPairBoolData> groups = new ArrayList<>();
        for (Object listed : items) {
            Group group = (Group) listed;
            groups.add(item(group.getName(), group.getId(), group, schedulers.getGroupIds()));
        }
        spinnerGroups.setHintText("Select groups");
        groupItems = groups;
        spinnerGroups.setItems(groups, selected -> { });
    }

    @Override
    public void showTags(List tags) {
        showVehicles2(tags);
    }

    @Override
    public void showAccountGroups(List groups) {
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
    public void showTrips(List starts) {
    }

    @Override
    public void showRoutes(List ends) {
    }

    // Scheduler results: a saved scheduler closes the screen; the list reloads when it shows again.

    @Override
    public void showSchedule(ReportSchedulers reports) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void saveSchedule(ReportSchedulers object) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showScheduleList(List items) {
    }

    @Override
    public void showScheduleDetails(ReportSchedulers reports) {
    }

    @Override
    public void showReportList(List reports) {
    }

    @Override
    public void showReportEntries(List entries) {
    }

    // BaseView

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showInfo(String title, String description) {
        showInfoDialog(title, description);
    }

    @Override
    public void showWarning(String title, String description) {
        if (isFinishing()) {
            showSuccessMessage(description);
        } else {
            showSuccessDialog(title, description);
        }
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}
