/*
 * Loads the fuel reading attribute from the device in the extras and shows one of its two reading
 * lists in an editable adapter. The staticReadings flag, fixed in onCreate, chooses which list and
 * which ascending flag are read and written. The key and tank size are shared by both lists.
 * Saving sorts a copy of the rows by volume, writes it into the attribute, and sends device and
 * attribute to the presenter. The server's reply comes back through showDeviceSettings, which
 * replaces the device and reloads the screen.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.DeviceFuelCalculationComponent;
import app.presenter.DevicePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.DeviceReadingAdapter;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReading;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReadingsAttribute;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.FuelReadingVolumeComparator;
import com.soltaro.android.gpstracker.utils.ReportFormats;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import mvp.view.DeviceView;

/**
 * Edits the fuel sensor readings of a device (data = Device JSON; ex_data = READINGS for the
 * readings, STATIC_READINGS for the static ones): the unit, tank size and the volume for each
 * sensor reading. The menu hands the readings to the fuel calculation.
 */
public class TRKL_DeviceFuelCalculationActivity extends BaseTrackerActivity implements DeviceView, DeviceReadingAdapter.ReadingCancelListener {

    /**
     * Any ex_data other than STATIC_READINGS, null included, selects this list, because the check
     * in onCreate compares against STATIC_READINGS only.
     */
    public static final String READINGS = "readings";

    public static final String STATIC_READINGS = "staticReadings";

    public AppStates states;

    public DevicePresenter listener;

    public Gson gson;

    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtKey)
    EditText txtKey;

    @BindView(R.id.txtTankSize)
    EditText txtTankSize;

    @BindView(R.id.chkAscending)
    CheckBox chkAscending;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.buttonAdd)
    FloatingActionButton buttonAdd;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    Device device;

    /**
     * Fixed once in onCreate; every read and write of a list or ascending flag follows it.
     */
    boolean staticReadings;

    /**
     * Holds both lists. A save overwrites only the selected one and sends the other back as it was
     * loaded.
     */
    DeviceFuelReadingsAttribute attribute;

    /**
     * Holds the copy being edited; the attribute's list is changed only on save.
     */
    DeviceReadingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_device_fuel_calculation);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DeviceFuelCalculationComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
        storeUser(appComponent, user);
        device = (Device) getExtraDataAsObject(gson, Device.class);
        staticReadings = STATIC_READINGS.equals(getExData());
        setupToolbar(toolbar, getString(staticReadings ? R.string.trkl_fuel_static_readings : R.string.trkl_fuel_readings),
                device.getName(), true);
        listener.setView(this);
        adapter = new DeviceReadingAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Appends an empty reading that the user fills in the new row.
        buttonAdd.setOnClickListener(v -> adapter.addData(new DeviceFuelReading()));
        btnUpdate.setOnClickListener(this::onSaveClicked);
        // The first display uses the device from the extras; later displays use the server's reply
        // in showDeviceSettings.
        showDevice(device);
    }

    /** Shows the device's readings of the kind asked for; a device without any starts empty. */
    @Override
    public void showDevice(Device shown) {
        // A device with no stored attribute gets a new one whose key is the user's volume unit.
        // Both its lists are then empty, so the adapter starts with no rows.
        attribute = shown.getDeviceFuelReadingAttributeModel(gson);
        if (attribute == null) {
            attribute = new DeviceFuelReadingsAttribute();
            attribute.setKey(ReportFormats.getVolumeUnit(user));
        }
        setObjectText(txtKey, attribute.getKey());
        setDoubleText(txtTankSize, attribute.getTankSize(), "");
        chkAscending.setChecked(staticReadings ? attribute.isAscendingStaticReadings() : attribute.isAscendingReadings());
        List<DeviceFuelReading> readings = staticReadings ? attribute.getStaticReadings() : attribute.getReadings();
        // A copy is given to the adapter, so adding or removing rows does not change the
        // attribute's list until the next save.
        adapter.setNewData(readings == null ? new ArrayList<>() : new ArrayList<>(readings));
    }

    @Override
    public void onCancel(int index) {
        // The index comes from the adapter's cancel listener and removes that row from the adapter
        // only.
        adapter.remove(index);
    }

    /** The readings are saved in the order of their volumes. */
    private void onSaveClicked(View view) {
        // A copy is sorted, so the rows on screen keep their entered order until the server reply
        // reloads them.
        List<DeviceFuelReading> readings = new ArrayList<>(adapter.getData());
        Collections.sort(readings, new FuelReadingVolumeComparator());
        // Key and tank size are written whichever list is selected, since the two lists share
        // them.
        attribute.setKey(getTrimmedText(txtKey));
        attribute.setTankSize(getTextAsDouble(txtTankSize));
        if (staticReadings) {
            attribute.setStaticReadings(readings);
            attribute.setAscendingStaticReadings(chkAscending.isChecked());
        } else {
            attribute.setReadings(readings);
            attribute.setAscendingReadings(chkAscending.isChecked());
        }
        // Sends the whole attribute. The result arrives in showDeviceSettings, and a failure
        // arrives in showError.
        listener.updateFuelReadings(device, attribute);
    }

    /** The saved device as the server returns it. */
    @Override
    public void showDeviceSettings(Device result) {
        // Replacing the device means the next save builds on the server's copy, not on the one
        // from the extras.
        device = result;
        showDevice(result);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trkl_fuel_readings_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_calculate_fuel:
                // Sends the rows as they stand in the adapter, unsaved and unsorted edits
                // included, as JSON "data", with the key text as ex_data.
                startWithStringExtras(gson.toJson(adapter.getData()), getTrimmedText(txtKey), TRKL_FuelCalculationActivity.class, false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending request when the screen is hidden; an unanswered save then never
        // calls showDeviceSettings.
        listener.cancelRequest();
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
