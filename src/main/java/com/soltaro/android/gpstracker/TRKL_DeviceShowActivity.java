/*
 * Displays one device, passed as JSON in the launch extras, and acts as the hub for working on it.
 * onCreate injects the presenters and user, sets edit and delete visibility from the user's
 * permissions, then fills the labels through showDeviceDetails. Deletion goes through
 * deletePresenter after a prepaid-age check and a confirmation; showDeviceStatus then finishes the
 * screen, so the success warning becomes a toast. The options menu's items depend on user flags
 * and open the documents, fuel reading, device check and user screens, each given the device as
 * JSON.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.di2.AppComponent;
import app.di2.DeviceShowComponent;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.DevicePresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.TrackingListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.ExpiryUtils;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import org.joda.time.DateTime;

import java.util.Set;

import mvp.view.DeviceView;

/**
 * Shows one device (data = Device JSON): identity, contact, status and expiry. From here the device
 * is edited or deleted, its documents, fuel readings and users are opened, and it is checked.
 */
public class TRKL_DeviceShowActivity extends BaseModelListActivity implements DeviceView {

    public AppStates appStates;

    public ProgressTrackListPresenter deviceDetailCache;

    public DeviceGroupListPresenter commandsPresenter;

    public CommandPresenter liveSharePresenter;

    /**
     * The only presenter given this activity as its view here; it carries out the deletion and has
     * its request cancelled in onStop.
     */
    public DevicePresenter deletePresenter;

    public DeviceListPresenter2 driversPresenter;

    public TrackingListPresenter geofencesPresenter;

    public Gson gson;

    public PermissionPresenter permissionsPresenter;

    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtName)
    TextView txtName;

    @BindView(R.id.txtIMEI)
    TextView txtIMEI;

    @BindView(R.id.txtDeviceModel)
    TextView txtDeviceModel;

    @BindView(R.id.txtPhone)
    TextView txtPhone;

    @BindView(R.id.txtContact)
    TextView txtContact;

    @BindView(R.id.txtVehicleCategory)
    TextView txtVehicleCategory;

    @BindView(R.id.txtDriverName)
    TextView txtDriverName;

    @BindView(R.id.txtStatus)
    TextView txtStatus;

    @BindView(R.id.txtLastUpdate)
    TextView txtLastUpdate;

    @BindView(R.id.txtCreation)
    TextView txtCreation;

    @BindView(R.id.txtExpiration)
    TextView txtExpiration;

    @BindView(R.id.txtPreExpiration)
    TextView txtPreExpiration;

    @BindView(R.id.txtApiExpiry)
    TextView txtApiExpiry;

    @BindView(R.id.btnEdit)
    Button btnEdit;

    @BindView(R.id.btnDelete)
    Button btnDelete;

    /**
     * Set once in onCreate and not replaced here, so the edit, delete and menu actions all use the
     * device as it was passed in.
     */
    Device device;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_show_device);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DeviceShowComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
        storeUser(appComponent, user);
        device = (Device) getExtraDataAsObject(gson, Device.class);
        setupToolbar(toolbar, device.getName(), device.getUniqueId(), true);
        deletePresenter.setView(this);
        // Device read-only users change nothing; device-create-only users may not edit.
        boolean readonly = UserPermissions.isRestrictedDeviceReadonly(user);
        // Example: a create-only user who is not read-only sees Delete but not Edit, while a
        // read-only user sees neither.
        btnEdit.setVisibility(readonly || UserPermissions.isDeviceCreateOnly(user) ? View.GONE : View.VISIBLE);
        btnDelete.setVisibility(readonly ? View.GONE : View.VISIBLE);
        // Edit opens TRKL_DeviceActivity with this device as its JSON extra.
        btnEdit.setOnClickListener(v -> startWithJsonExtras(gson, device, null, TRKL_DeviceActivity.class, true));
        btnDelete.setOnClickListener(this::onDeleteClicked);
        showDeviceDetails(device);
    }

    @Override
    public void showDeviceDetails(Device shown) {
        // These fixed fields are always shown; a null value prints as "null" after its label
        // through string concatenation.
        txtName.setText(shown.getDeviceNameWithDriver());
        txtIMEI.setText("IMEI: " + shown.getUniqueId());
        txtDeviceModel.setText("Model: " + shown.getModel());
        txtPhone.setText("VTS: " + shown.getPhone());
        txtContact.setText("Contact: " + shown.getContact());
        txtVehicleCategory.setText("Category: " + shown.getCategory());
        // The driver name row is hidden when the device has no driver name set.
        showOptionalText(txtDriverName, "Driver: ", shown.getString(Device.DRIVER_NAME));
        txtStatus.setText("Status: " + shown.getStatus());
        showOptionalTime(txtLastUpdate, "Last Update: ", shown.getLastUpdate());
        showOptionalTime(txtCreation, "Creation Time: ", shown.getCreationTime());
        showOptionalTime(txtExpiration, "Expiration Time: ", shown.getExpirationTime());
        // Pre-expiry and third-party API expiry are worked out from the device by ExpiryUtils and
        // hidden when absent.
        showOptionalTime(txtPreExpiration, "Pre Expiration Time: ", ExpiryUtils.getPreExpiry(shown));
        showOptionalTime(txtApiExpiry, "API Expiration Time: ", ExpiryUtils.getThirdPartyApiExpiry(shown));
    }

    private void showOptionalText(TextView view, String label, String value) {
        // Only visibility depends on the value; the label text is set either way.
        view.setVisibility(ValueChecks.isNotBlank(value) ? View.VISIBLE : View.GONE);
        view.setText(label + value);
    }

    private void showOptionalTime(TextView view, String label, DateTime time) {
        // When the time is absent the view is hidden and keeps its previous text; the text is
        // replaced only when a time exists.
        view.setVisibility(ValueChecks.hasValue(time) ? View.VISIBLE : View.GONE);
        if (ValueChecks.hasValue(time)) {
            view.setText(label + ReportFormats.formatTime(user, time));
        }
    }

    /**
     * A prepaid user may delete a device only within the server's restriction days of its
     * creation.
     */
    private void onDeleteClicked(View view) {
        // Example: with 30 restriction days, a device created 31 days ago has creation plus 30
        // days already past, so a prepaid user is refused. A device without a creation time skips
        // this check.
        int days = AppConstants.getDeviceDeleteRestrictionDaysForPrepaidUser();
        if (user.isPrepaid() && device.getCreationTime() != null
                && device.getCreationTime().plusDays(days).isBeforeNow()) {
            showErrorMessage("Device can be deleted only within " + days + " days of its creation.");
            return;
        }
        // The device is handed to the presenter, and deletion started, only from the confirm
        // button's callback.
        showCancelableDialog(sharedSure, sharedRemoveConfirm, getString(R.string.trkl_delete), dialog -> {
            dialog.dismiss();
            deletePresenter.setDevice(device);
            deletePresenter.deleteDevice();
        });
    }

    /** The device was deleted; the success message follows. */
    @Override
    public void showDeviceStatus(Device result) {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trkl_device_show_menu, menu);
        // The documents item is hidden for users whose flag disables document editing.
        menu.findItem(R.id.action_documents).setVisible(!user.getBoolean(User.DISABLE_DEVICE_DOCUMENTS_EDITING));
        // Example: an admin always sees static fuel readings, and a non-admin sees them only with
        // the static-reading permission flag.
        menu.findItem(R.id.action_fuel_static_readings).setVisible(UserPermissions.isAdmin(user)
                || user.getBoolean(User.FUEL_STATIC_READING_PERMISSIONS));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_documents:
                // The documents and fuel screens get the device JSON as a string extra. The two
                // fuel items differ only in passing READINGS or STATIC_READINGS as the second
                // argument.
                startWithStringExtras(gson.toJson(device, Device.class), null, TRKL_DeviceGenericUpdatesActivity.class, false);
                return true;
            case R.id.action_fuel_readings:
                startWithStringExtras(gson.toJson(device, Device.class), TRKL_DeviceFuelCalculationActivity.READINGS,
                        TRKL_DeviceFuelCalculationActivity.class, false);
                return true;
            case R.id.action_fuel_static_readings:
                startWithStringExtras(gson.toJson(device, Device.class), TRKL_DeviceFuelCalculationActivity.STATIC_READINGS,
                        TRKL_DeviceFuelCalculationActivity.class, false);
                return true;
            case R.id.action_check_device:
                startWithJsonExtras(gson, device, null, TRKL_DeviceCheckAPIActivity.class, false);
                return true;
            case R.id.action_users:
                startWithJsonExtras(gson, device, null, TRKL_UserCollectionActivity.class, false);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A deletion still pending when the screen stops is cancelled.
        deletePresenter.cancelRequest();
    }

    /**
     * DeviceView callbacks this screen does not use are left empty.
     */
    @Override
    public void showDevice(Device result) {
    }

    @Override
    public void showDeviceIds(Set deviceIds) {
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

    /** After a deletion the screen is closing, so the message is a toast. */
    @Override
    public void showWarning(String title, String message) {
        if (isFinishing()) {
            showSuccessMessage(message);
        } else {
            showSuccessDialog(title, message);
        }
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}
