/*
 * Shows a line chart of one device's positions for a single day and lets the user step one day
 * back or forward. showDay sets the day, narrows sessionCache to this device and that day's range,
 * and asks it to load. The loaded items come back through showYears, which hands them to
 * PositionChartBuilder with this activity as listener. Each series then arrives in
 * onChartDataReady and replaces the chart's data. The day field is shared by showDay and the two
 * day buttons.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.di2.AppComponent;
import app.di2.DeviceChartComponentImpl;
import app.presenter.DeviceSearchPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.UserListPresenter2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.PositionChartData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.ChartMarkerView;
import com.soltaro.android.gpstracker.utils.DateFormats;
import com.soltaro.android.gpstracker.utils.PositionChartBuilder;
import com.soltaro.android.gpstracker.utils.TimeAxisFormatter;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

import mvp.view.SummaryListView;

/**
 * Charts one device's positions over a day (data = Device JSON): speed, ignition, fuel,
 * temperatures and the like, one series at a time, with the day stepped back and forth.
 */
public class TRKL_DeviceChartActivity extends BaseTrackerActivity implements SummaryListView, PositionChartBuilder.ChartDataListener {

    public AppStates appStates;

    public DeviceSearchPresenter searchCache;

    public UserListPresenter2 reportCache;

    public Gson gson;

    public MapPlaybackPresenter chartCache;

    /**
     * The ReportPresenter2 that loads the day's positions and reports back through this activity.
     */
    public ReportPresenter2 sessionCache;

    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btnPreviousDay)
    ImageButton btnPreviousDay;

    @BindView(R.id.txtDate)
    TextView txtDate;

    @BindView(R.id.btnNextDay)
    ImageButton btnNextDay;

    @BindView(R.id.chartOptionsSpinner)
    MaterialSpinner chartOptionsSpinner;

    @BindView(R.id.chart)
    LineChart chart;

    /**
     * Parsed from the data extra; its id is the only device requested.
     */
    Device device;

    /** The start of the day shown. */
    DateTime day;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_device_chart);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DeviceChartComponentImpl.builder()
                .appComponent(appComponent)
                .build().injectDeviceChart(this);
        storeUser(appComponent, user);
        device = (Device) getExtraDataAsObject(gson, Device.class);
        setupToolbar(toolbar, getString(R.string.trkl_charts), device.getName(), true);
        // Attached before the first load, so the result has a view to go to.
        sessionCache.attachView(this);
        chart.setMarker(new ChartMarkerView(this, R.layout.trkl_chart_marker_view));
        // The buttons read day, which showDay sets below before any click can happen.
        btnPreviousDay.setOnClickListener(v -> showDay(day.minusDays(1)));
        btnNextDay.setOnClickListener(v -> showDay(day.plusDays(1)));
        // Starts on today, from local midnight.
        showDay(new DateTime().withTimeAtStartOfDay());
    }

    /** Loads the positions of the day, up to now for today; no day after today is offered. */
    private void showDay(DateTime start) {
        day = start;
        // Last millisecond of the day: a day starting at 00:00 ends at 23:59:59.999.
        DateTime end = day.plusDays(1).minusMillis(1);
        // For today the end is still ahead, so the next-day button is disabled; any earlier day
        // enables it.
        btnNextDay.setEnabled(end.isBeforeNow());
        txtDate.setText(DateFormats.formatShortDate(day));
        List<Long> devices = new ArrayList<>();
        devices.add(device.getId());
        // Filters from the previous request are cleared before the new device and range are set.
        sessionCache.clearFilters();
        sessionCache.setDevices(devices);
        sessionCache.setFromDate(DateFormats.formatIsoTimestamp(day));
        // Today's range is cut at the current time instead of the day's end.
        sessionCache.setToDate(DateFormats.formatIsoTimestamp(end.isBeforeNow() ? end : new DateTime()));
        sessionCache.setIncludeActive(false);
        sessionCache.loadRoutes("application/json");
    }

    /** The positions of one device over the day. */
    @Override
    public void showYears(List items) {
        // The old chart is cleared first, so an empty day shows no stale series.
        chart.clear();
        if (ValueChecks.isEmptyCollection(items)) {
            // With no positions the series picker is hidden and the chart stays empty.
            chartOptionsSpinner.setVisibility(View.GONE);
            return;
        }
        chartOptionsSpinner.setVisibility(View.VISIBLE);
        // The builder is not kept; it gets the spinner and this activity as listener, and series
        // come back through onChartDataReady.
        new PositionChartBuilder(chartOptionsSpinner, items, this, true, user);
    }

    @Override
    public void onChartDataReady(PositionChartData positionChartData) {
        // One data set per call, labelled with the series description.
        LineDataSet dataSet = new LineDataSet(positionChartData.getValues(),
                positionChartData.getPositionChartOptions().getDescription());
        dataSet.setMode(positionChartData.getMode());
        dataSet.setDrawValues(positionChartData.isDrawValues());
        dataSet.setDrawCircles(positionChartData.isDrawCircles());
        dataSet.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // X labels are formatted from the series' reference timestamp.
        chart.getXAxis().setValueFormatter(new TimeAxisFormatter(positionChartData.getReferenceTimeStamp()));
        // The y axis always starts at 0 and ends at the maximum the series carries.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisLeft().setAxisMaximum(positionChartData.getyAxisMaximum());
        // setData replaces whatever series was shown before.
        chart.setData(new LineData(dataSet));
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
        // Leaving the screen cancels the day's load.
        sessionCache.cancelRequest();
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
    public void showCharts(List eta) {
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
    public void showGroupsList(List Ids) {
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
