/*
 * Lets the user edit a list of fuel readings and send them, with a key text and a filter flag, to
 * the settings presenter; the answer is written under the form and also shown in a dialog.
 * onCreate restores the readings and the key from the extras, falling back to an empty list and
 * the user's volume unit. The add button appends an empty reading, the adapter's cancel callback
 * removes one, and the calculate button refuses an empty list. The AppInfoView callbacks other
 * than the dialogs and the progress display are not used.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppStateModule;
import app.di.HistoryModule2;
import app.di2.AppComponent;
import app.di2.ServerActivitiesComponent;
import app.presenter.SettingsPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.DeviceReadingAdapter;
import com.soltaro.android.gpstracker.mvp.model.AppInfo;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReading;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyUsefulLinks;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.ReportFormats;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

import mvp.view.AppInfoView;

/**
 * Has the server calculate a fuel readings attribute from pairs of sensor reading and volume
 * (data = the readings as a JSON list, ex_data = the unit of measurement, both optional), and
 * shows the result.
 */
public class TRKL_FuelCalculationActivity extends BaseTrackerActivity implements AppInfoView, DeviceReadingAdapter.ReadingCancelListener {

    public SettingsPresenter presenter;

    public Gson gson;

    public User user;

    public AppStates appStates;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtKey)
    EditText txtKey;

    @BindView(R.id.chkFilterRandom)
    CheckBox chkFilterRandom;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.buttonAdd)
    FloatingActionButton buttonAdd;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @BindView(R.id.txtValue)
    TextView txtValue;

    DeviceReadingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_fuel_calculation);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        ServerActivitiesComponent.builder()
                .setComponent(appComponent)
                .historyModule2(new HistoryModule2())
                .appStateModule(new AppStateModule())
                .build()
                .injectFuelCalculation(this);
        storeUser(appComponent, user);
        setupToolbar(toolbar, getString(R.string.trkl_fuel_calculation), null, true);
        presenter.setView(this);
        // If this comes back null, the adapter below starts with an empty list instead.
        List<DeviceFuelReading> readings = parseJsonList(gson, DeviceFuelReading.class, getDataExtra());
        // The ex_data extra wins; without it the key field starts with the user's volume unit from
        // ReportFormats.
        setObjectText(txtKey, getExData() != null ? getExData() : ReportFormats.getVolumeUnit(user));
        adapter = new DeviceReadingAdapter(this);
        // The adapter always gets a list object, so addData and remove have one to change.
        adapter.setNewData(readings == null ? new ArrayList<>() : readings);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Each tap appends one empty reading row for the user to fill.
        buttonAdd.setOnClickListener(v -> adapter.addData(new DeviceFuelReading()));
        btnUpdate.setOnClickListener(this::onCalculateClicked);
    }

    @Override
    public void onCancel(int index) {
        // The adapter reports the index and that row is removed from its data.
        adapter.remove(index);
    }

    private void onCalculateClicked(View view) {
        // Stops before any request when no reading is listed.
        if (adapter.getData().isEmpty()) {
            showErrorMessage("Add the readings first.");
            return;
        }
        // The readings go as the adapter holds them, empty rows included; the key is trimmed and
        // the check box's state is the filter flag.
        presenter.loadAttributes(getTrimmedText(txtKey), chkFilterRandom.isChecked(), (List) adapter.getData());
    }

    /** The calculated attribute, decoded. */
    @Override
    public void showWarning(String title, String message) {
        // The result stays in txtValue after the dialog is closed.
        txtValue.setText(message);
        showSuccessDialog(title, message);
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
        // A calculation still running when the screen stops is cancelled; the readings stay in the
        // adapter.
        presenter.cancel();
    }

    /**
     * AppInfoView callbacks this screen does not need are left empty.
     */
    @Override
    public void showLinks(List items) {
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
    public void hideLoading() {
        dismissProgressDialog();
    }
}
