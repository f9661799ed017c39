/*
 * Builds the content of a map info window for one event, binding the labels from a given view and
 * filling them from EventInfoWindowData. The header, address and time are always written. The
 * alarm, maintenance, geofence and note rows appear only when the event carries that attribute,
 * and are otherwise hidden with GONE. A final row shows a type-specific detail line for five known
 * event types. All filling happens in the constructor, so the view is complete once the holder
 * exists.
 */
package com.soltaro.android.gpstracker.holders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltaro.android.gpstracker.mvp.model.Event;
import com.soltaro.android.gpstracker.mvp.model.EventInfoWindowData;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Holds event information window views.
 */
public class EventInfoWindowViewHolder {
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtEventTime)
    TextView txtEventTime;
    @BindView(R.id.txtGeofenceName)
    TextView txtGeofenceName;
    @BindView(R.id.txtMaintenanceName)
    TextView txtMaintenanceName;
    @BindView(R.id.txtNote)
    TextView txtNote;
    @BindView(R.id.txtAlarmType)
    TextView txtAlarmType;
    @BindView(R.id.txtExtraText)
    TextView txtExtraText;
    @BindView(R.id.dialogHeader)
    TextView dialogHeader;

    public EventInfoWindowViewHolder(Context context, View view, EventInfoWindowData data) {
        // Binding must come first; every setText below writes to a field that this call fills.
        ButterKnife.bind(this, view);
        Event event = data.getEvent();
        dialogHeader.setText(data.getHeader());
        txtAddress.setText(data.getReportPositionMinorData().getAddress());
        // Time comes from the event's server time, shown in the time zone carried by data, after a
        // localized label and ": ".
        txtEventTime.setText(context.getResources().getText(R.string.trkl_time) + ": " +
                ReportFormats.formatTimeInZone(
                        data.getTimeZone(), event.getServerTime()));
        // Each optional row is shown only if its key exists. Otherwise it is set to GONE so the
        // window leaves no empty line.
        if (event.attributesContainskey("alarm")) {
            String alarmType = event.getString("alarm");
            txtAlarmType.setVisibility(View.VISIBLE);
            txtAlarmType.setText(context.getResources().getText(R.string.trkl_alarm_types) + ": " + alarmType);
        } else {
            txtAlarmType.setVisibility(View.GONE);
        }
        if (event.attributesContainskey("maintenanceName")) {
            String maintenanceName = event.getString("maintenanceName");
            txtMaintenanceName.setVisibility(View.VISIBLE);
            txtMaintenanceName.setText(context.getResources().getText(R.string.sharedMaintenance) + ": " + maintenanceName);
        } else {
            txtMaintenanceName.setVisibility(View.GONE);
        }
        if (event.attributesContainskey("geofenceName")) {
            String geofenceName = event.getString("geofenceName");
            txtGeofenceName.setVisibility(View.VISIBLE);
            txtGeofenceName.setText(context.getResources().getText(R.string.sharedGeofence) + ": " + geofenceName);
        } else {
            txtGeofenceName.setVisibility(View.GONE);
        }
        if (event.attributesContainskey("note")) {
            String note = event.getString("note");
            txtNote.setVisibility(View.VISIBLE);
            txtNote.setText(context.getResources().getText(R.string.sharedGeofence) + ": " + note);
        } else {
            txtNote.setVisibility(View.GONE);
        }
        // Stays null for unknown types, which later hides the detail row.
        String extraText = null;
        // Checked first because switching on a null String would throw.
        if (event.getType() != null) {
            String type = event.getType();
            switch (type) {
                case "deviceOverstay":
                    // Example: with overstayDetectTime 30 this yields "Overstayed more than 30
                    // mins".
                    extraText = "Overstayed more than " + event.getInteger("overstayDetectTime") + " mins";
                    break;
                case "deviceIdle":
                    extraText = "Idle more than " + event.getInteger("idleDetectTime") + " mins";
                    break;
                case "deviceOverspeed":
                    extraText = "Overspeed Value: " + ReportFormats.formatSpeed(
                            data.getUser(), event.getDouble("speed"), false);
                    break;
                // Both fuel cases format the amount with the user's volume settings and pass true
                // as the third argument, unlike the speed case.
                case "deviceFuelDrop":
                    extraText = "Fuel Drop: " + ReportFormats.formatVolume(
                            data.getUser(), event.getDouble("fuelDropped"), true);
                    break;
                case "deviceRefuel":
                    extraText = "Fuel Gain: " + ReportFormats.formatVolume(
                            data.getUser(), event.getDouble("fuelGained"), true);
                    break;
                default:
                    break;
            }
        }
        // A null or blank extraText, as left by the default branch, hides the row.
        if (ValueChecks.isNotBlank(extraText)) {
            txtExtraText.setVisibility(View.VISIBLE);
            txtExtraText.setText(extraText);
        } else {
            txtExtraText.setVisibility(View.GONE);
        }
    }
}
