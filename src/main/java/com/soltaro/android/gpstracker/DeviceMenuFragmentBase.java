/*
 * Shows the circular action menu for a plain device with no position. showDeviceActions builds the
 * entries from the user's flags and the device and remembers the map callback, showCircleMenu
 * draws them, and handleDeviceAction dispatches the picked header. Here View On Map calls the
 * callback instead of opening an activity. The menu has no parking, command or sharing entries.
 */
package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.hitomi.cmlibrary.CircleMenu;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.TextWithImage;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.DeviceCallback;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import com.hitomi.cmlibrary.OnMenuStatusListener;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

public abstract class DeviceMenuFragmentBase extends BaseTrackerActivity {

    /**
     * Set on each showDeviceActions call and invoked by View On Map, so it holds the callback of
     * the menu opened last.
     */
    public DeviceCallback mapCallback;

    private void handleDeviceAction(Gson gson, Device device, String text) {
        // Switches on the headers built in showDeviceActions; text that matches no case does
        // nothing.
        switch (text) {
            case "Send SMS":
                sendSmsToDevice(device);
                break;
            case "View Device":
                startWithJsonExtras(gson, device, null,
                        TRKL_DeviceShowActivity.class, false);
                break;
            case "Call Driver":
                callDriver(device);
                break;
            case "Reports":
                startWithStringExtras(gson.toJson(device, Device.class),
                        null, TRKL_ReportActivity.class, false);
                break;
            case "Documents":
                startWithStringExtras(gson.toJson(device, Device.class),
                        null, TRKL_DeviceGenericUpdatesActivity.class, false);
                break;
            case "View On Map":
                mapCallback.accept(device);
                break;
            case "Charts":
                startWithStringExtras(gson.toJson(device, Device.class),
                        null, TRKL_DeviceChartActivity.class, false);
                break;
            }
    }

    private void callDriver(Device device) {
        // Dials the contact as stored; the menu offers Call Driver only when the contact is
        // non-null.
        dialPhoneNumber(device.getContact());
    }

    /**
     * The device lists' "View On Map": the device's live map, as DeviceMenuActivityBase's
     * navigateToDevice opens it; in service provider mode a device without a blocked position is
     * refused, and a plain device carries none.
     */
    protected void navigateToDevice(Gson gson, Device device) {
        if (TRKL_DashboardActivity.serviceProviderMode) {
            showErrorMessage("Kindly contact your service provider.");
            return;
        }
        startWithJsonExtras(gson, device, null, TRKL_MapPerDeviceActivity.class, false);
    }

    private void handleMenuItem(Gson gson, Device device
            , List<TextWithImage> list, AlertDialog dialog, int index) {
        // The index the circle menu reports is the entry's position in list, since submenus are
        // added in list order.
        String text = list.get(index).getHeader();
        handleDeviceAction(gson, device, text);
        dialog.dismiss();
    }

    private void sendSmsToDevice(Device device) {
        if (ValueChecks.isBlank(device.getPhone())) {
            showErrorMessage("Device Phone Number is Empty");
            return;
        }
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
        // +91 is prefixed to the stored phone for the smsto: URI; blank phones are stopped above.
        smsIntent.setData(Uri.parse("smsto:+91" + device.getPhone()));
        startActivity(smsIntent);
    }

    private void showCircleMenu(Gson gson, Device device, List<TextWithImage> list) {
        // Same dialog as DeviceMenuActivityBase's circle menu. The header shows the device name
        // with driver, closing the menu dismisses the dialog, and the menu opens immediately over
        // a transparent background.
        View deviceActionsDialog = getLayoutInflater().inflate(R.layout.trkl_dialog_device_cum_position_menu, null);
        CircleMenu circleMenu = deviceActionsDialog.findViewById(R.id.circle_menu);
        TextView dialogHeader = deviceActionsDialog.findViewById(R.id.dialogHeader);
        dialogHeader.setText(device.getDeviceNameWithDriver());
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(deviceActionsDialog);
        circleMenu.setMainMenu(Color.parseColor("#F6F7FD"), R.drawable.icon_menu, R.drawable.icon_cancel);
        for (TextWithImage textWithImage : list) {
            circleMenu.addSubMenu(Color.parseColor(textWithImage.getColor()), textWithImage.getDrawable());
        }
        circleMenu.setOnMenuSelectedListener(index -> handleMenuItem(gson, device, list, dialog, index)).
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

    public void showDeviceActions(DeviceCallback callback, Gson gson, User user, Device device) {
        // Stored before the menu is shown so View On Map finds it set.
        this.mapCallback = callback;
        List<TextWithImage> list = new ArrayList<>();
        list.add(new TextWithImage("View On Map", R.drawable.map_yellow, "#FFFFFF"));
        // A device counts as expired only when it has an expiration time that is already past; one
        // with no expiration time never does.
        boolean isExpired = ValueChecks.hasValue(device.getExpirationTime()) && device.getExpirationTime().isBeforeNow();
        // Expired devices, and users with reports disabled, get no Reports or Charts entries.
        if (!user.getBoolean("ui.disableReport") && !isExpired) {
            list.add(new TextWithImage("Reports", R.drawable.alert_white, "#258CFF"));
            list.add(new TextWithImage("Charts", R.drawable.ic_insert_chart_black_48dp, "#088A29"));
        }
        // Send SMS and View Device are offered to every user here, with no role check.
        list.add(new TextWithImage("Send SMS", R.drawable.send_sms, "#FFFFFF"));
        list.add(new TextWithImage("View Device", R.drawable.pencil_white, "#8A39FF"));
        if (!user.getBoolean("ui.restrictDeviceDocuments")) {
            list.add(new TextWithImage("Documents", R.drawable.ic_assignment_white_48dp, "#FF6A00"));
        }
        if (device.getContact() != null) {
            list.add(new TextWithImage("Call Driver", R.drawable.call, "#F6F7FD"));
        }
        showCircleMenu(gson, device, list);
    }
}
