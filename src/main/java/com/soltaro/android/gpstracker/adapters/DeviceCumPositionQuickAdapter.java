/*
 * Binds each device with its latest position into a live-status row: name, vehicle icon, address,
 * time, speed, today's distance and attribute icons. With a position, the row shows these values
 * and a speaker icon that reads the address aloud; without one, it shows expiry or connection text
 * and zero speed and distance. Whether the satellite and online icons appear depends on a
 * privilege flag fixed at construction and on the user's report setting. matches is the filter
 * test this class supplies to its JackQuickAdapter base.
 */
package com.soltaro.android.gpstracker.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.AndroidUiUtils;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.soltaro.android.gpstracker.utils.VehicleIconResolver;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import net.gotev.speech.Speech;

import org.joda.time.DateTime;

public class DeviceCumPositionQuickAdapter extends JackQuickAdapter<DeviceCumPosition>{


    private final User user;
    private final Context context;
    /**
     * Computed once from the user in the constructor, so a later change to the user's privileges
     * does not reach rows of this adapter.
     */
    private final boolean networkStatusEnabled;

    public DeviceCumPositionQuickAdapter(Context context, User user, List<DeviceCumPosition> data) {
        super(R.layout.trkl_list_item_device_position, data);
        this.user = user;
        this.context = context;
        this.networkStatusEnabled = UserPermissions.isPrivileged(user);

    }

    /**
     * Shows or hides an icon for a boolean already known: skipAttribute hides it; otherwise value
     * picks the success or failure drawable. Used for the GPS validity flag, which is a position
     * field rather than an attribute.
     */
    private void setToggleImage(BaseViewHolder helper, int imageId, int imgResourceIdSuccess, int imgResourceIdFailure, boolean value, boolean skipAttribute){
        ImageView imgView = helper.getView(imageId);
        if(!skipAttribute) {
            imgView.setVisibility(View.VISIBLE);
            imgView.setImageResource(value ? imgResourceIdSuccess : imgResourceIdFailure);
        } else {
            imgView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the boolean from the position's attributes under key; a missing key hides the icon
     * instead of showing the failure drawable, so a position without an ac attribute shows no AC
     * icon at all. Needs a non-null position.
     */
    private void setAttributeToggle(BaseViewHolder helper, DeviceCumPosition item, int imageId, String key, int imgResourceIdSuccess, int imgResourceIdFailure, boolean skipAttribute){
        ImageView imgView = helper.getView(imageId);
        if(skipAttribute || !item.getPosition().attributesContainskey(key)) {
            imgView.setVisibility(View.GONE);
        } else {
            imgView.setVisibility(View.VISIBLE);
            boolean value = item.getPosition().getBooleanValue(key);
            imgView.setImageResource(value ? imgResourceIdSuccess : imgResourceIdFailure);
        }
    }

    /**
     * The view argument is not used. Any exception from the speech call is caught and dropped, so
     * a failed tap has no visible effect.
     */
    private void speakAddress(DeviceCumPosition item, View view){
        try {
            Speech.getInstance().say("" + item.getPosition().getAddress(), new SpeechListener(this));
        } catch (Exception ignore){}
    }


    @Override
    protected void convert(BaseViewHolder helper, DeviceCumPosition item) {
        helper.setText(R.id.txtName, item.getDeviceNameWithDriver());

        // The icon name is resolved from user, position and device, then looked up as a drawable
        // resource by that name.
        String iconKey = VehicleIconResolver.getVehicleIconKey(user, item.getPosition(), null, item.getDevice(), false, false);
        ImageView imgVehicle = helper.getView(R.id.img);
        imgVehicle.setImageResource(AndroidUiUtils.getDrawableId(context, iconKey));

        // The expiry text and the speaker icon are hidden on every bind because recycled rows may
        // carry them from an earlier item; the branches below show them again only when needed.
        TextView txtExpiration = helper.getView(R.id.txtExpiration);
        txtExpiration.setVisibility(View.GONE);

        ImageView speechAddress = helper.getView(R.id.speechAddress);
        speechAddress.setVisibility(View.GONE);

        if(item.getPosition() != null) {
            helper.getView(R.id.flowLayout).setVisibility(View.VISIBLE);
            helper.setText(R.id.distance, ReportFormats.formatAttributeDistance(user, item.getPosition(), "todayDistance", false));
            helper.setText(R.id.txtPingAddress, "" + item.getPosition().getAddress())
                    .setText(R.id.txtPingTime, ReportFormats.formatServerTime(user, item.getPosition()))
                    .setText(R.id.speed, ReportFormats.formatPositionSpeed(user, item.getPosition(), true));

            setAttributeToggle(helper, item, R.id.ignitionToggle, "ignition", R.drawable.ignition_on, R.drawable.ignition_off, false);
            setAttributeToggle(helper, item, R.id.batteryToggle, "charge", R.drawable.battery_charge, R.drawable.battery_discharge, false);
            setAttributeToggle(helper, item, R.id.acToggle, "ac", R.drawable.ac_on, R.drawable.ac_off, false);
            setAttributeToggle(helper, item, R.id.doorToggle, "door", R.drawable.door_close, R.drawable.door_open, false);
            // Network status toggles are shown only to privileged users or when the user's report setting allows it
            if(!this.networkStatusEnabled && !user.getBoolean("report.showNetworkStatus")) {
                setToggleImage(helper, R.id.validToggle, R.drawable.ic_satellite_on, R.drawable.ic_satellite_off, item.getPosition().isValid(), true);
                setAttributeToggle(helper, item, R.id.onlineToggle, "deviceOnline", R.drawable.ic_device_online, R.drawable.ic_device_offline, true);
            } else {
                setToggleImage(helper, R.id.validToggle, R.drawable.ic_satellite_on, R.drawable.ic_satellite_off, item.getPosition().isValid(), false);
                setAttributeToggle(helper, item, R.id.onlineToggle, "deviceOnline", R.drawable.ic_device_online, R.drawable.ic_device_offline, false);
            }
            // The lock icon reflects the blocked attribute only when the device has
            // commandPermission; otherwise it is hidden.
            setAttributeToggle(helper, item, R.id.lockToggle, "blocked", R.drawable.locked, R.drawable.unlocked, !item.getDevice().getBoolean("commandPermission"));
            // The speaker icon and its listener are set only for a non-blank address; the lambda
            // captures this item, and each bind sets it again for the row's new item.
            if(ValueChecks.isNotBlank(item.getPosition().getAddress())){
                speechAddress.setVisibility(View.VISIBLE);
                speechAddress.setOnClickListener(v -> speakAddress(item, v));
            }
        } else {
            // Without a position, the row explains why. An expiry time in the past means the
            // device has expired; otherwise the device status decides between the two connection
            // messages, and only the exact string online counts as working.
            DateTime expiryTimeIncludingPreExpiry = item.getDevice().getExpiryTimeIncludingPreExpiry();
            if(ValueChecks.hasValue(expiryTimeIncludingPreExpiry)) {
                txtExpiration.setVisibility(View.VISIBLE);
                txtExpiration.setText("Expiry: " + ReportFormats.formatTime(user, item.getDevice().getExpiryTimeIncludingPreExpiry()));
            }

            // For example, an expiry one day ago shows Device Expired!, while an expiry tomorrow,
            // or no expiry at all, falls through to the connection message.
            if(ValueChecks.hasValue(expiryTimeIncludingPreExpiry) && expiryTimeIncludingPreExpiry.isBeforeNow()) {
                helper.setText(R.id.txtPingAddress, "Device Expired!")
                        .setText(R.id.txtPingTime, "")
                        .setText(R.id.speed, ReportFormats.formatSpeed(user, 0.0, true));
            } else {
                helper.setText(R.id.txtPingAddress,
                        (item.getDevice() != null && item.getDevice().getStatus() != null
                                && item.getDevice().getStatus().equals("online")) ? "Device internet is working"
                                : "Device internet is not working")
                        .setText(R.id.txtPingTime, "No Data")
                        .setText(R.id.speed, ReportFormats.formatSpeed(user, 0.0, true));
            }
            helper.setText(R.id.distance, ReportFormats.formatDistance(user, 0.0, false));
            // Collapsed here and made visible again at the top of the other branch, which keeps
            // recycled rows consistent.
            helper.getView(R.id.flowLayout).setVisibility(View.GONE);
        }
    }

    /**
     * An item passes when the device name, contact, unique ID or phone, or the position address
     * when there is a position, matches the filter through containsIgnoreSpaces; a null item or
     * device never matches.
     */
    @Override
    boolean matches(DeviceCumPosition item, String filter) {
        return item != null
                && item.getDevice() != null
                && (containsIgnoreSpaces(item.getDevice().getName(), filter)
                    || containsIgnoreSpaces(item.getDevice().getContact(), filter)
                    || containsIgnoreSpaces(item.getDevice().getUniqueId(), filter)
                    || containsIgnoreSpaces(item.getDevice().getPhone(), filter)
                    || (item.getPosition()!= null && containsIgnoreSpaces(item.getPosition().getAddress(), filter)));
    }
}
