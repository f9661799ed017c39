/*
 * Binds each DeviceCumPosition into a home-screen row with a vehicle icon. When a position exists,
 * the row also shows its address, the time in the user's zone, speed, today's distance and a set
 * of status icons. Without a position, the row reports expiry or connection status instead and
 * hides the icon strip while keeping its space. The time zone and privilege flag are read from the
 * user once, at construction, so a later change to the user's settings needs a new adapter.
 * Tapping the speaker icon reads the address aloud through the Speech library.
 */
package com.soltaro.android.gpstracker.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.AndroidUiUtils;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.soltaro.android.gpstracker.utils.VehicleIconResolver;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;
import java.util.TimeZone;

import net.gotev.speech.Speech;
import net.gotev.speech.TextToSpeechCallback;

import org.joda.time.DateTime;

public class HomeDeviceQuickAdapter extends BaseQuickAdapter<DeviceCumPosition, BaseViewHolder> {

    private final TimeZone timeZone;
    /**
     * True for privileged users; together with the user's report.showNetworkStatus setting, it
     * decides whether the satellite and online icons appear.
     */
    private final boolean showNetworkStatus;
    private final Context context;
    private final User user;

    public HomeDeviceQuickAdapter(Context context, User user, List data) {
        super(R.layout.trkl_list_item_device_position, data);
        this.user = user;
        this.timeZone = ReportFormats.getUserTimeZone(user);
        this.context = context;
        showNetworkStatus = UserPermissions.isPrivileged(user);
    }

    /**
     * Shows the true or false icon for a flag the caller computes; it is used where the flag does
     * not come from position attributes, as with GPS validity.
     */
    private void setToggleIcon(BaseViewHolder helper, int id, int trueIcon, int falseIcon, boolean toggle, boolean hidden) {
        ImageView toggleIcon = helper.getView(id);
        if (!hidden) {
            toggleIcon.setVisibility(View.VISIBLE);
            toggleIcon.setImageResource(toggle ? trueIcon : falseIcon);
        } else {
            toggleIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike setToggleIcon, this also hides the icon when the position lacks the attribute, so a
     * device that never reports "door" shows no door icon rather than a false one.
     */
    private void setAttributeToggle(BaseViewHolder helper, DeviceCumPosition item, int id, String key, int trueIcon, int falseIcon, boolean hidden) {
        ImageView toggle = helper.getView(id);
        if (!hidden && item.getPosition().attributesContainskey(key)) {
            toggle.setVisibility(View.VISIBLE);
            toggle.setImageResource(item.getPosition().getBooleanValue(key) ? trueIcon : falseIcon);
        } else {
            toggle.setVisibility(View.GONE);
        }
    }

    /**
     * Speaks the current address; any exception from the speech engine is caught and ignored, and
     * the callbacks only log progress.
     */
    private void onSpeakAddress(DeviceCumPosition item, View target) {
        try {
            Speech.getInstance()
                    .say(item.getPosition().getAddress() + "", new TextToSpeechCallback() {
                        @Override
                        public void onStart() {
                            Log.i("speech","speech started");
                        }

                        @Override
                        public void onCompleted() {
                            Log.i("speech","speech completed");
                        }

                        @Override
                        public void onError() {
                            Log.i("speech","speech error");
                        }
                    });
        } catch (Exception e) {

        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceCumPosition item) {

        helper.setText(R.id.txtName, item.getDeviceNameWithDriver());
        String iconKey = VehicleIconResolver.getVehicleIconKey(user,
                item.getPosition(),
                null,
                item.getDevice(),
                false, false);
        ImageView img = (ImageView) helper.getView(R.id.img);
        img.setImageResource(AndroidUiUtils.getDrawableId(context, iconKey));
        // The expiry text and the speech icon start hidden on every bind and are shown again only
        // by the branches below, since recycled rows keep their last visibility.
        helper.getView(R.id.txtExpiration).setVisibility(View.GONE);
        ImageView speech = (ImageView) helper.getView(R.id.speechAddress);

        speech.setVisibility(View.GONE);
        if (item.getPosition() != null) {
            helper.getView(R.id.flowLayout).setVisibility(View.VISIBLE);
            helper.setText(R.id.txtPingAddress, item.getPosition().getAddress() + "")
                    .setText(R.id.txtPingTime, ReportFormats.formatTimeInZone(timeZone, item.getPosition().getServerTime()))
                    .setText(R.id.speed, ReportFormats.formatPositionSpeed(user, item.getPosition(), true))
                    .setText(R.id.distance, ReportFormats.formatAttributeDistance(user, item.getPosition(), "todayDistance", false));

            setAttributeToggle(helper, item, R.id.ignitionToggle, "ignition", R.drawable.ignition_on, R.drawable.ignition_off, false);
            setAttributeToggle(helper, item, R.id.batteryToggle, "charge", R.drawable.battery_charge, R.drawable.battery_discharge, false);
            setAttributeToggle(helper, item, R.id.acToggle, "ac", R.drawable.ac_on, R.drawable.ac_off, false);
            setAttributeToggle(helper, item, R.id.doorToggle, "door", R.drawable.door_close, R.drawable.door_open, false);

            // The satellite and online icons appear for privileged users or when the user's
            // report.showNetworkStatus flag is set; the lock icon appears only if the device's
            // commandPermission flag is set.
            boolean showSignalAndOnline = showNetworkStatus || user.getBoolean("report.showNetworkStatus");
            setToggleIcon(helper, R.id.validToggle, R.drawable.ic_satellite_on, R.drawable.ic_satellite_off, item.getPosition().isValid(), !showSignalAndOnline);
            setAttributeToggle(helper, item, R.id.onlineToggle, "deviceOnline", R.drawable.ic_device_online, R.drawable.ic_device_offline, !showSignalAndOnline);
            setAttributeToggle(helper, item, R.id.lockToggle, "blocked", R.drawable.locked, R.drawable.unlocked, !item.getDevice().getBoolean("commandPermission"));

            // The speech button is offered only for a non-blank address, so it is never asked to
            // speak an empty one.
            if (ValueChecks.isNotBlank(item.getPosition().getAddress())) {
                speech.setVisibility(View.VISIBLE);
                speech.setOnClickListener(view -> onSpeakAddress(item, view));
            }
        } else {
            // This expiry includes the pre-expiry period. A past expiry takes precedence over the
            // connection message: an online device whose expiry has already passed shows "Device
            // Expired!".
            DateTime expiry = item.getDevice().getExpiryTimeIncludingPreExpiry();
            if (ValueChecks.hasValue(expiry) && expiry.isBeforeNow()) {
                helper.setText(R.id.txtPingAddress, "Device Expired!")
                        .setText(R.id.txtPingTime, "")
                        .setText(R.id.speed, ReportFormats.formatSpeed(user, 0, true));
            } else {
                // Otherwise the text depends only on whether the device status equals "online"; a
                // null device or null status counts as not working.
                helper.setText(R.id.txtPingAddress, item.getDevice() != null && item.getDevice().getStatus() != null && item.getDevice().getStatus().equals("online") ?
                                "Device internet is working" : "Device internet is not working")
                        .setText(R.id.txtPingTime, "No Data")
                        .setText(R.id.speed, ReportFormats.formatSpeed(user, 0, true));

            }

            // Shown for expired and still-valid devices alike whenever an expiry exists.
            if (ValueChecks.hasValue(item.getDevice().getExpiryTimeIncludingPreExpiry())) {
                helper.setVisible(R.id.txtExpiration, true);
                helper.setText(R.id.txtExpiration, "Expiry: " + ReportFormats.formatTime(user, item.getDevice().getExpiryTimeIncludingPreExpiry()));
            }


            helper.setText(R.id.distance, ReportFormats.formatDistance(user, 0, false));
            // INVISIBLE rather than GONE keeps the icon strip's space, so rows with and without
            // positions have the same layout.
            helper.getView(R.id.flowLayout).setVisibility(View.INVISIBLE);
        }
    }
}
