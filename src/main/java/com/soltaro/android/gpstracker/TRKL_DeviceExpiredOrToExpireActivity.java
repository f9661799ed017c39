/*
 * Reads a JSON list of devices and a title from the extras, sorts the devices with
 * DeviceExpiryComparator, and shows them. Tapping a row opens TRKL_DeviceShowActivity for that
 * device. The list is never reloaded, so it shows what the sending screen passed in.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.DeviceExpiredComponent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.DeviceExpireAdapter;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.DeviceExpiryComparator;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists devices that have expired or expire soon (data = the devices as a JSON list, ex_data = the
 * title), latest expiry first; a row opens the device.
 */
public class TRKL_DeviceExpiredOrToExpireActivity extends BaseTrackerActivity {

    public AppStates appStates;

    public Gson gson;

    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    DeviceExpireAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_device_list);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DeviceExpiredComponent.builder()
                .setDependency(appComponent)
                .build().inject(this);
        storeUser(appComponent, user);
        // If the extra cannot be parsed into a list, the null result becomes an empty list, so the
        // count and the sort below still work.
        List<Device> devices = parseJsonList(gson, Device.class, getDataExtra());
        if (devices == null) {
            devices = new ArrayList<>();
        }
        // The subtitle is the count followed by the word for devices; for three devices it reads
        // "3" plus that word.
        setupToolbar(toolbar, getExData(), devices.size() + " " + getString(R.string.trkl_devices), true);
        Collections.sort(devices, new DeviceExpiryComparator());
        showDevices(devices);
    }

    private void showDevices(List<Device> devices) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceExpireAdapter(user, devices);
        recyclerView.setAdapter(adapter);
        // The click handler reads the same sorted list the adapter was given, so positions match.
        // The device goes as JSON "data" with no ex_data.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                startWithJsonExtras(gson, devices.get(position), null, TRKL_DeviceShowActivity.class, false));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
