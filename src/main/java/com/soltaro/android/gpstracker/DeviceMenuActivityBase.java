/*
 * Drives the per-device action menu. handleDevicePosition decides whether a tapped device shows
 * its details, an error, its live map or a circular menu. buildDeviceMenuItems picks entries from
 * the user's flags and the device, showCircleMenu draws them, and handleMenuAction dispatches the
 * chosen one by its header text. The chosen device is kept in currentPosition, which the actions
 * read, so it must be set before they run. Commands go through showCommandMenu and, when a secure
 * pin exists, the pin dialog.
 */
package com.soltaro.android.gpstracker;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.fragments.CommandsDialog;
import com.hitomi.cmlibrary.OnMenuStatusListener;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;

import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.hitomi.cmlibrary.CircleMenu;
import com.mukesh.OtpView;
import com.soltaro.android.gpstracker.mvp.model.Command;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;
import com.soltaro.android.gpstracker.mvp.model.TextWithImage;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceMenuActivityBase extends BaseModelListActivity {

    /**
     * Device and position the action methods work on. It is written by buildDeviceMenuItems and by
     * the tracking-only branch of handleDevicePosition, then read by the actions; calling them
     * while it is unset throws a NullPointerException.
     */
    protected DeviceCumPosition currentPosition;

    /**
     * Returns true on every path. With isShowUserList set, an administrator or
     * distributor-or-limited user goes to the device's user list before any position check.
     * Otherwise a missing position gives an error, and service provider mode lets through only a
     * position whose blocked flag is true. Every other case opens the live map.
     */
    protected boolean navigateToDevice(DeviceCumPosition currentDeviceCumPosition, User user, Gson gson
            , boolean isShowUserList) {
        if (isShowUserList &&
                (user.isAdministrator() || UserPermissions.isDistributorOrLimited(user))) {
            startWithJsonExtras(gson, currentDeviceCumPosition.getDevice(), null, TRKL_UserCollectionActivity.class, false);
            return true;
        } else if (currentDeviceCumPosition.getPosition() == null) {
            showErrorMessage("No Data available.");
            return true;
        }

        if (TRKL_DashboardActivity.serviceProviderMode && (currentDeviceCumPosition.getPosition() == null
                || !currentDeviceCumPosition.getPosition().getBooleanValue("blocked"))) {
            showErrorMessage("Kindly contact your service provider.");
            return true;
        }

        startWithJsonExtras(gson, currentDeviceCumPosition.getDevice(),
                null, TRKL_MapPerDeviceActivity.class, false);
        return true;
    }

    protected void handleDevicePosition(DevicePresenter devicePresenter, DeviceGroupListPresenter listPresenter
            , DeviceCumPosition currentDeviceCumPosition, User user, Gson gson) {
        // A device with no position still opens its details screen for an administrator or
        // distributor-or-limited user; anyone else only gets the error, because the later steps
        // need a position.
        if (currentDeviceCumPosition.getPosition() == null) {
            if (user.isAdministrator() ||UserPermissions.isDistributorOrLimited(user)) {
                startWithJsonExtras(gson, currentDeviceCumPosition.getDevice(), null,
                        TRKL_DeviceShowActivity.class, false);
                return;
            }
            showErrorMessage("No Data available.");
            return;
        }
        if (TRKL_DashboardActivity.serviceProviderMode && (currentDeviceCumPosition.getPosition() == null
                || !currentDeviceCumPosition.getPosition().getBooleanValue("blocked"))) {
            showErrorMessage("Kindly contact your service provider.");
            return;
        }

        // Tracking-only users skip the menu and go straight to the map. currentPosition is still
        // stored so later actions see this device.
        if (user.getBoolean("ui.trackingOnly")) {
            currentPosition = currentDeviceCumPosition;
            startWithJsonExtras(gson, currentDeviceCumPosition.getDevice(),
                    null, TRKL_MapPerDeviceActivity.class, false);
        } else {
            buildDeviceMenuItems(devicePresenter, listPresenter, currentDeviceCumPosition, user, gson);
        }
    }

    /**
     * Builds one chart slice. With showPercentage the value is the share of the total: 3 of 12
     * gives 3 / 12.0 * 100 = 25.0, labelled with the count, a line break and content, and a zero
     * count gets an empty label. Without it every slice weighs 20, so the slices come out equal
     * whatever their counts. The division is done in float, so a zero total yields NaN or
     * infinity, not an exception.
     */
    protected PieEntry createPieEntry(boolean showPercentage, int count, int totalDeviceCount
            , String content, int color) {
        PieEntry pieEntry;
        if (showPercentage) {
            pieEntry = new PieEntry((count / (float) totalDeviceCount) * 100, count == 0 ? "" : count + "\n" + content, color);
        } else {
            pieEntry = new PieEntry(20, count + "\n" + content, color);
        }
        return pieEntry;
    }

    protected void callDeviceContact() {
        // A blank contact is refused here, so dialPhoneNumber only receives a non-blank value.
        if (ValueChecks.isBlank(currentPosition.getDevice().getContact())) {
            showErrorMessage("Device Contact Number is Empty");
            return;
        }
        dialPhoneNumber(currentPosition.getDevice().getContact());
    }

    protected void toggleParkingMode(DevicePresenter listener, Device device) {
        // The state is read from currentPosition's device, while the presenter is given the device
        // argument. The button reads Disable when parking mode is on and Enable when it is off,
        // and confirming requests the opposite of what was read. setDevice comes before
        // setParkingMode so the presenter holds the device when the change is made; cancel only
        // dismisses.
        boolean isParkingMode = currentPosition.getDevice().getBoolean("parkingMode");
        String enable = getString(isParkingMode ? R.string.trkl_disable : R.string.trkl_enable);
        String header = enable + " " + getString(R.string.trkl_parking_mode) + " ?";
        String content = getString(R.string.trkl_parking_dialogue_content);
        showConfirmDialog(header, content, enable, getString(R.string.cancel), b -> {
            b.dismiss();
            listener.setDevice(device);
            listener.setParkingMode(!isParkingMode);
        }, Dialog::dismiss);
    }

    protected void buildDeviceMenuItems(DevicePresenter listener, DeviceGroupListPresenter listPresenter, DeviceCumPosition currentDeviceCumPosition, User user, Gson gson) {
        List<TextWithImage> list = new ArrayList<>();
        // Stored first because the checks below and every later menu action read the device from
        // it.
        this.currentPosition = currentDeviceCumPosition;
        // Each header doubles as the key handleMenuAction switches on, so a header renamed here
        // must be renamed there too; list order sets submenu order.
        list.add(new TextWithImage("View On Map", R.drawable.map_yellow, "#FFFFFF"));
        if (!user.getBoolean("ui.disableReport")) {
            list.add(new TextWithImage("Reports", R.drawable.alert_white, "#258CFF"));
            list.add(new TextWithImage("Charts", R.drawable.ic_insert_chart_black_48dp, "#088A29"));
        }
        boolean isParkingMode = currentDeviceCumPosition.getDevice().getBoolean("parkingMode");
        // The header reads Enable or Disable Parking Mode depending on the flag, which is why
        // dispatch matches it by substring.
        list.add(new TextWithImage((isParkingMode ? "Disable" : "Enable") +
                " Parking Mode", isParkingMode ?
                R.drawable.parking_mode_on : R.drawable.parking_mode_off, "#F6F7FD"));
        if (currentPosition.getDevice().getBoolean("commandPermission")) {
            // The blocked flag is read without a null check on the position; from
            // handleDevicePosition the position is non-null by this point. A blocked position
            // shows the closed lock.
            list.add(new TextWithImage("Send Commands", currentDeviceCumPosition.getPosition().getBooleanValue("blocked") ? R.drawable.lock_white : R.drawable.lock_open_white, "#30A400"));
        }
        if (UserPermissions.isAdmin(user) || UserPermissions.isDistributorOrLimited(user)) {
            list.add(new TextWithImage("Send SMS", R.drawable.send_sms, "#FFFFFF"));
            list.add(new TextWithImage("View Device", R.drawable.pencil_white, "#8A39FF"));
        }
        if (!user.getBoolean("ui.restrictDeviceDocuments")) {
            list.add(new TextWithImage("Documents", R.drawable.ic_assignment_white_48dp, "#FF6A00"));
        }
        // Offered for any non-null contact, blank included; callDeviceContact then rejects a blank
        // one with an error.
        if (currentPosition.getDevice().getContact() != null) {
            list.add(new TextWithImage("Call Driver", R.drawable.call, "#F6F7FD"));
        }
        if (!user.getBoolean("ui.disableReport") && !user.getBoolean("ui.trackingOnly")) {
            list.add(new TextWithImage("Share Device Location", R.drawable.share, "#FF6A00"));
        }
        showCircleMenu(listener, listPresenter, currentDeviceCumPosition, list, user, gson);
    }

    protected void sendSmsToDevice() {
        if (ValueChecks.isBlank(currentPosition.getDevice().getPhone())) {
            showErrorMessage("Device Phone Number is Empty");
            return;
        }
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        // The stored phone gets a +91 prefix in an smsto: URI, so ACTION_SENDTO opens a messaging
        // app addressed to it.
        smsIntent.setData(Uri.parse("smsto:+91" + currentPosition.getDevice().getPhone()));
        startActivity(smsIntent);
    }

    protected void shareDeviceLocation() {
        // A maps directions link with the position as destination, latitude and longitude joined
        // by a comma, shared as plain text through the system chooser.
        String uri = "http://maps.google.com/maps?daddr=" + currentPosition.getPosition().getLatitude() + "," + currentPosition.getPosition().getLongitude();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location");
        sendIntent.putExtra(Intent.EXTRA_TEXT, uri);
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    private void verifyPin(OtpView pinView, CommandPinConfig pinConfig, CommandPresenter presenter
            , AlertDialog dialog, View v) {
        String pin = getTrimmedText(pinView);
        // Only a pin passing isFourDigitCode is compared. A match sends the command already set on
        // the presenter and closes the dialog; a mismatch keeps it open for another try.
        if (!ValueChecks.isFourDigitCode(pin)) {
            showErrorMessage("Pin should be in numbers and length should be in 4");
            return;
        }
        if (pin.equals(pinConfig.getSecurePin())) {
            presenter.send();
            dialog.dismiss();
        } else {
            showErrorMessage("Pin doesn't match!");
        }
    }

    /**
     * The presenter must already hold the command; showCommandMenu sets it before calling this.
     */
    protected void showPinDialog(CommandPresenter presenter, CommandPinConfig pinConfig) {
        View v = getLayoutInflater().inflate(R.layout.dialog_pin_submit, null);
        OtpView pinView = v.findViewById(R.id.txtPin);
        Button btnUpdate = v.findViewById(R.id.btnUpdate);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(v);
        btnUpdate.setOnClickListener(v1 -> verifyPin(pinView, pinConfig, presenter, dialog, v1));
        dialog.show();
    }

    public void showCommandMenu(CommandPresenter presenter, List<Command> commands
            , CommandPinConfig pinConfig) {
        CommandsDialog cd = CommandsDialog.newInstance();
        cd.setCommands(commands);
        // Each chosen command gets the current device's id and is handed to the presenter before
        // it is sent or the pin is asked for. The pin is also stored on the command under
        // pinCommandSend. The list fragment is removed right after a choice, even while the pin
        // dialog is still open.
        cd.setListener((Command c) -> {
            c.setDeviceId(currentPosition.getDevice().getId());
            presenter.setCommand(c);
            // with a configured secure pin the command is only sent after the pin is confirmed
            if (ValueChecks.hasValue(pinConfig) && ValueChecks.isNotBlank(pinConfig.getSecurePin())) {
                c.set("pinCommandSend", pinConfig.getSecurePin());
                showPinDialog(presenter, pinConfig);
            } else {
                presenter.send();
            }
            removeFragment(cd);
        });
        addFragment(cd);
    }

    protected void showCircleMenu(DevicePresenter listener, DeviceGroupListPresenter listPresenter
            , DeviceCumPosition currentDeviceCumPosition, List<TextWithImage> list
            , User user, Gson gson) {
        // Submenus are added in list order, so the index the menu reports is the position in list.
        // Closing the menu dismisses the dialog, and the menu is opened at once so its items show
        // when the dialog appears.
        View deviceActionsDialog = getLayoutInflater().inflate(R.layout.trkl_dialog_device_cum_position_menu, null);
        CircleMenu circleMenu = deviceActionsDialog.findViewById(R.id.circle_menu);
        TextView dialogHeader = deviceActionsDialog.findViewById(R.id.dialogHeader);
        dialogHeader.setText(currentDeviceCumPosition.getDeviceNameWithDriver());
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(deviceActionsDialog);
        circleMenu.setMainMenu(Color.parseColor("#F6F7FD"), R.drawable.icon_menu, R.drawable.icon_cancel);
        for (TextWithImage textWithImage : list) {
            circleMenu.addSubMenu(Color.parseColor(textWithImage.getColor()), textWithImage.getDrawable());
        }
        circleMenu.setOnMenuSelectedListener(index -> handleMenuItem(listener, listPresenter, list, user, gson, dialog, index)).
                setOnMenuStatusListener(new OnMenuStatusListener() {
                    @Override
                    public void onMenuClosed() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onMenuOpened() {
                    }
                }).openMenu();
        dialog.getWindow().setBackgroundDrawableResource(R.color.b3_transparent);
        dialog.show();
    }

    private void handleMenuItem(DevicePresenter listener, DeviceGroupListPresenter listPresenter
            , List<TextWithImage> list, User user, Gson gson, AlertDialog dialog
            , int index) {
        // Looks the header up by index in the same list the menu was built from, runs the action,
        // then closes the dialog.
        String text = list.get(index).getHeader();
        handleMenuAction(listener, listPresenter, text, user, gson);
        dialog.dismiss();
    }

    protected void handleMenuAction(DevicePresenter listener, DeviceGroupListPresenter listPresenter
            , String text, User user, Gson gson) {
        // Reports, Documents and Charts pass the device as a Device JSON string, while View Device
        // and View On Map use startWithJsonExtras. Send Commands only selects the device in the
        // list presenter.
        switch (text) {
            case "Send Commands":
                listPresenter.selectDevice(currentPosition.getDevice());
                break;
            case "Send SMS":
                sendSmsToDevice();
                break;
            case "View Device":
                startWithJsonExtras(gson, currentPosition.getDevice(), null,
                        TRKL_DeviceShowActivity.class, false);
                break;
            case "Call Driver":
                callDeviceContact();
                break;
            case "Reports":
                startWithStringExtras(gson.toJson(currentPosition.getDevice(), Device.class),
                        null, TRKL_ReportActivity.class, false);
                break;
            case "Documents":
                startWithStringExtras(gson.toJson(currentPosition.getDevice(), Device.class),
                        null, TRKL_DeviceGenericUpdatesActivity.class, false);
                break;
            case "Share Device Location":
                shareDeviceLocation();
                break;
            case "View On Map":
                startWithJsonExtras(gson, currentPosition.getDevice(),
                        null, TRKL_MapPerDeviceActivity.class, false);
                break;
            case "Charts":
                startWithStringExtras(gson.toJson(currentPosition.getDevice(), Device.class),
                        null, TRKL_DeviceChartActivity.class, false);
                break;
            default:
                // Both parking headers land here by substring; any other unmatched text does
                // nothing.
                if (text.contains("Parking Mode")) {
                    toggleParkingMode(listener, currentPosition.getDevice());
                }
                break;
        }
    }
}
