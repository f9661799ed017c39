package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.ServerActivitiesComponent;
import app.presenter.DevicePresenter;
import app.presenter.VendorPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.DeviceQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DevicesBulkUploadDto;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import mvp.view.DeviceView;

/**
 * Uploads devices in bulk from a CSV file, for the user passed in the extras ("data", User JSON)
 * or else the session user. The first line names the columns (name, uniqueId or imei, phone,
 * model, category, contact); every device needs a name and an IMEI.
 */
public class TRKL_CsvOperationsActivity extends BaseTrackerActivity implements DeviceView {

    static final int REQUEST_CSV_FILE = 7002;

    public AppStates appStates;

    public DevicePresenter devicePresenter;

    public Gson gson;

    public User user;

    public VendorPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btnChooseFile)
    Button btnChooseFile;

    @BindView(R.id.txtFileName)
    TextView txtFileName;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.btnUpload)
    Button btnUpload;

    /** The user the devices are created under, or null for the session user. */
    User owner;

    List<Device> devices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_csv_operations);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        ServerActivitiesComponent.builder()
                .setComponent(appComponent)
                .build()
                .injectCsvOperations(this);
        storeUser(appComponent, user);
        owner = (User) getExtraDataAsObject(gson, User.class);
        setupToolbar(toolbar, getString(R.string.trkl_upload_devices), owner != null ? owner.getName() : null, true);
        devicePresenter.setView(this);
        btnChooseFile.setOnClickListener(this::onChooseFileClicked);
        btnUpload.setOnClickListener(this::onUploadClicked);
        btnUpload.setEnabled(false);
    }

    private void onChooseFileClicked(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("text/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.csv_operations)), REQUEST_CSV_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CSV_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            readDevices(data.getData());
        }
    }

    /** Shows the devices of the file; a file with a bad line is refused as a whole. */
    private void readDevices(Uri uri) {
        devices = new ArrayList<>();
        btnUpload.setEnabled(false);
        txtFileName.setText(uri.getLastPathSegment());
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            List<Device> read = parseDevices(new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
            if (read.isEmpty()) {
                showErrorMessage("The file has no devices.");
                return;
            }
            devices = read;
            btnUpload.setEnabled(true);
        } catch (IllegalArgumentException e) {
            showErrorMessage(e.getMessage());
        } catch (IOException e) {
            showErrorMessage("The file could not be read.");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new DeviceQuickAdapter(user, devices, null));
    }

    private List<Device> parseDevices(BufferedReader reader) throws IOException {
        String header = reader.readLine();
        if (header == null) {
            return new ArrayList<>();
        }
        List<String> columns = new ArrayList<>();
        for (String column : splitLine(header)) {
            columns.add(column.toLowerCase());
        }
        List<Device> read = new ArrayList<>();
        String line;
        int lineNumber = 1;
        while ((line = reader.readLine()) != null) {
            lineNumber++;
            if (line.trim().isEmpty()) {
                continue;
            }
            List<String> values = splitLine(line);
            Device device = new Device();
            device.setName(value(columns, values, "name"));
            device.setUniqueId(ValueChecks.isNotBlank(value(columns, values, "uniqueid"))
                    ? value(columns, values, "uniqueid") : value(columns, values, "imei"));
            device.setPhone(value(columns, values, "phone"));
            device.setModel(value(columns, values, "model"));
            device.setCategory(value(columns, values, "category"));
            device.setContact(value(columns, values, "contact"));
            if (ValueChecks.isBlank(device.getName()) || ValueChecks.isBlank(device.getUniqueId())) {
                throw new IllegalArgumentException("Line " + lineNumber + ": name and IMEI are required.");
            }
            if (owner != null) {
                device.set(Device.CREATE_UNDER_USER_ID, owner.getId());
            }
            read.add(device);
        }
        return read;
    }

    /** The values of a line, without surrounding spaces and quotes. */
    private static List<String> splitLine(String line) {
        List<String> values = new ArrayList<>(Arrays.asList(line.split(",", -1)));
        for (int i = 0; i < values.size(); i++) {
            String value = values.get(i).trim();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1).trim();
            }
            values.set(i, value);
        }
        return values;
    }

    private static String value(List<String> columns, List<String> values, String column) {
        int index = columns.indexOf(column);
        if (index < 0 || index >= values.size() || values.get(index).isEmpty()) {
            return null;
        }
        return values.get(index);
    }

    private void onUploadClicked(View view) {
        DevicesBulkUploadDto request = new DevicesBulkUploadDto();
        request.setDevices(devices);
        devicePresenter.uploadDevices(request);
    }

    /** The server's answer to the upload. */
    @Override
    public void showWarning(String title, String message) {
        btnUpload.setEnabled(false);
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
        devicePresenter.cancelRequest();
    }

    @Override
    public void showDevice(Device result) {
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
