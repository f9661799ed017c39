/*
 * Shows whether one device is reporting and lets the user send it test commands. onCreate
 * registers this activity with three presenters, then loads the latest position through callback;
 * showPosition fills the status and value fields with the result, and btnRefresh repeats that
 * load. The command list arrives in showPlaybackList, and a confirmed tap sends the command
 * through presenter with this device's id. onStop stops tracking and disposes the other two
 * presenters.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.DeviceCheckComponentImpl;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.LiveTrackingPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.DeviceCommandsQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.Command;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.ReportFormats;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;
import java.util.Map;

import mvp.view.HistoryView;
import mvp.view.PlainView;
import mvp.view.PositionView;

/**
 * Checks a device (data = Device JSON): whether it reports, with its latest position and the
 * values it sent, and the commands it takes, each of which can be sent to it as a test.
 */
public class TRKL_DeviceCheckAPIActivity extends BaseTrackerActivity implements PositionView, HistoryView, PlainView {

    public AppStates states;

    public DeviceGroupListPresenter adapter;

    /**
     * The CommandPresenter that sends confirmed commands.
     */
    public CommandPresenter presenter;

    /**
     * The LiveTrackingPresenter that loads the latest position; it needs its view, user and device
     * before checkDevice runs.
     */
    public LiveTrackingPresenter callback;

    public DevicePresenter listener;

    public Gson gson;

    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtStatus)
    TextView txtStatus;

    @BindView(R.id.txtPingTime)
    TextView txtPingTime;

    @BindView(R.id.txtLatLng)
    TextView txtLatLng;

    @BindView(R.id.txtPingAddress)
    TextView txtPingAddress;

    @BindView(R.id.txtSpeed)
    TextView txtSpeed;

    @BindView(R.id.txtAttributes)
    TextView txtAttributes;

    @BindView(R.id.btnRefresh)
    Button btnRefresh;

    @BindView(R.id.commandRecyclerView)
    RecyclerView commandRecyclerView;

    Device device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_device_check);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DeviceCheckComponentImpl.builder()
                .appComponent(appComponent)
                .build().injectDeviceCheckApi(this);
        storeUser(appComponent, user);
        device = (Device) getExtraDataAsObject(gson, Device.class);
        setupToolbar(toolbar, getString(R.string.trkl_check_device), device.getName(), true);
        callback.setView(this);
        // User and device are set before the first load below.
        callback.setUser(user);
        callback.setDevice(device);
        adapter.setView(this);
        presenter.setView(this);
        btnRefresh.setOnClickListener(v -> checkDevice());
        checkDevice();
        adapter.selectDevice(device);
    }

    private void checkDevice() {
        // Each refresh asks again for this device's latest position.
        callback.loadLatestPosition(device, true);
    }

    /** The latest position of the device, or null when it sent none. */
    @Override
    public void showPosition(Position position) {
        if (position == null) {
            // With no position only the status changes; the other fields keep their previous text.
            txtStatus.setText(getString(R.string.trkl_no_data));
            return;
        }
        // A position that is not valid still shows the device as reporting, but without a fix.
        txtStatus.setText(getString(position.isValid() ? R.string.trkl_device_reporting : R.string.trkl_device_no_fix));
        txtPingTime.setText(ReportFormats.formatServerTime(user, position));
        txtLatLng.setText(position.getLatitude() + ", " + position.getLongitude());
        // A missing address shows as empty text.
        txtPingAddress.setText(position.getAddress() == null ? "" : position.getAddress());
        txtSpeed.setText(ReportFormats.formatPositionSpeed(user, position, false));
        StringBuilder values = new StringBuilder();
        // Each sent value becomes one "key: value" line; e.g. ignition=true and power=12.1 give
        // two lines, and trim drops the final newline.
        for (Map.Entry<String, Object> entry : position.getAttributes().entrySet()) {
            values.append(entry.getKey()).append(": ").append(entry.getValue()).append('\n');
        }
        txtAttributes.setText(values.toString().trim());
    }

    /** The commands the device takes; a tap sends one after a confirmation. */
    @Override
    public void showPlaybackList(List itemsPlay) {
        // The raw list is taken as commands without a check, so a wrong element type fails only
        // when an item is used.
        List<Command> commands = itemsPlay;
        // Each call sets a new layout manager and adapter, replacing the previous list.
        commandRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        DeviceCommandsQuickAdapter commandsAdapter = new DeviceCommandsQuickAdapter(commands);
        commandRecyclerView.setAdapter(commandsAdapter);
        // The tapped index picks the command from the same list the adapter shows.
        commandsAdapter.setOnItemClickListener((quickAdapter, view, position) -> confirmCommand(commands.get(position)));
    }

    private void confirmCommand(Command command) {
        showCancelableDialog(getString(R.string.trkl_send), command.getDescription(), getString(R.string.trkl_send), dialog -> {
            dialog.dismiss();
            // The command is addressed to this device first, and setCommand must come before send.
            command.setDeviceId(device.getId());
            presenter.setCommand(command);
            presenter.send();
        });
    }

    @Override
    public void showPositionFor(String id, Position data, boolean location) {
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
        // When the screen stops, tracking stops and the other two presenters release their work.
        callback.stopTracking();
        adapter.dispose();
        presenter.dispose();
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
