/*
 * Base activity that fills a map screen's bottom sheet with a tracked device's latest position:
 * speed, ping times, status icons, distances, fuel figures and daily durations. Subclasses supply
 * the layout through resolveLayout, and onCreate then binds the views and takes the
 * BottomSheetBehavior from the bound sheet. setUser has to run before any bind or sheet call,
 * because those read the stored user and time zone. bindDetails is the main entry: it calls
 * bindPosition for speed, ping header and icons, then overwrites some ping fields depending on
 * onlyTrips. Sheet state follows the user's ui.trackingOnly flag, and addSheetCallback scrolls the
 * map camera as the sheet settles open or closed.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ExpiryUtils;
import com.soltaro.android.gpstracker.utils.PositionStatus;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.github.marlonlom.utilities.timeago.TimeAgoMessages;

import in.co.trackline.trackline.gpstracker.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

import org.joda.time.DateTime;

import mvp.view.SummaryListView;

public abstract class MapBottomDetailsActivity extends BaseActivity implements SummaryListView {

    @BindView(R.id.acContainer)
    LinearLayout acContainer;

    @BindView(R.id.acSinceText)
    TextView acSinceText;

    @BindView(R.id.acSinceTime)
    TextView acSinceTime;

    @BindView(R.id.acToggle)
    ImageView acToggle;

    @BindView(R.id.averageTodayFuel)
    TextView averageTodayFuel;
    /**
     * Created in onCreate from bottom_sheet after ButterKnife binding; every sheet method below
     * dereferences it, so none of them may run before onCreate.
     */
    BottomSheetBehavior bottomSheetBehavior;

    @BindView(R.id.batteryToggle)
    ImageView batteryToggle;

    @BindView(R.id.bottom_ping_only_layout)
    LinearLayout bottom_ping_only_layout;

    @BindView(R.id.bottom_sheet)
    NestedScrollView bottom_sheet;

    @BindView(R.id.customKey1)
    TextView customKey1;

    @BindView(R.id.customKey2)
    TextView customKey2;

    @BindView(R.id.customLinearLayout)
    LinearLayout customLinearLayout;

    @BindView(R.id.distance)
    TextView distance;

    @BindView(R.id.distanceFromLastStop)
    TextView distanceFromLastStop;

    @BindView(R.id.doorToggle)
    ImageView doorToggle;

    @BindView(R.id.fuelConsumedContainer)
    LinearLayout fuelConsumedContainer;

    @BindView(R.id.ignitionContainer)
    LinearLayout ignitionContainer;

    @BindView(R.id.ignitionSinceText)
    TextView ignitionSinceText;

    @BindView(R.id.ignitionSinceTime)
    TextView ignitionSinceTime;

    @BindView(R.id.ignitionToggle)
    ImageView ignitionToggle;

    @BindView(R.id.lastPingAgo)
    TextView lastPingAgo;

    @BindView(R.id.lastPingAgoText)
    TextView lastPingAgoText;

    @BindView(R.id.lastPingTime)
    TextView lastPingTime;

    @BindView(R.id.lastPingTimeHeader)
    TextView lastPingTimeHeader;

    @BindView(R.id.lastPingTimeHeaderOnly)
    TextView lastPingTimeHeaderOnly;

    @BindView(R.id.lastPingTimeOnly)
    TextView lastPingTimeOnly;

    @BindView(R.id.lockToggle)
    ImageView lockToggle;
    /**
     * Read by onCreate right after resolveLayout and passed to setContentView, so the subclass has
     * to store a real layout resource by then, for example through setLayoutId.
     */
    protected int layoutId;

    @BindView(R.id.odometer)
    TextView odometer;

    @BindView(R.id.onlineToggle)
    ImageView onlineToggle;

    @BindView(R.id.speed)
    TextView speed;

    @BindView(R.id.todayAcOffTime)
    TextView todayAcOffTime;

    @BindView(R.id.todayAcOnTime)
    TextView todayAcOnTime;

    @BindView(R.id.todayFuelContainer)
    LinearLayout todayFuelContainer;

    @BindView(R.id.todayIdleTime)
    TextView todayIdleTime;

    @BindView(R.id.todayIgnitionOffTime)
    TextView todayIgnitionOffTime;

    @BindView(R.id.todayIgnitionOnTime)
    TextView todayIgnitionOnTime;

    @BindView(R.id.todayMaxSpeed)
    TextView todayMaxSpeed;

    @BindView(R.id.todayMileageFuel)
    TextView todayMileageFuel;

    @BindView(R.id.todayMileageFuelContainer)
    LinearLayout todayMileageFuelContainer;

    @BindView(R.id.todayRunningTime)
    TextView todayRunningTime;

    @BindView(R.id.todayStoppedTime)
    TextView todayStoppedTime;

    @BindView(R.id.totalEngineHours)
    TextView totalEngineHours;

    @BindView(R.id.totalMileageFuel)
    TextView totalMileageFuel;

    @BindView(R.id.totalMileageFuelContainer)
    LinearLayout totalMileageFuelContainer;
    /**
     * The user's zone, taken in setUser; the ping times shown in the sheet are formatted in it.
     */
    TimeZone timeZone;
    /**
     * Stored by applySheetState from its third argument and read later by
     * setSheetStateWithCallback to decide whether the ping-only layout appears; stays 0 until
     * applySheetState runs.
     */
    int trackingState;

    @BindView(R.id.txtAverageTodayFuel)
    TextView txtAverageTodayFuel;

    @BindView(R.id.txtDistance)
    TextView txtDistance;

    @BindView(R.id.txtFuel)
    TextView txtFuel;

    @BindView(R.id.txtTodayAcOffTime)
    TextView txtTodayAcOffTime;

    @BindView(R.id.txtTodayAcOnTime)
    TextView txtTodayAcOnTime;

    @BindView(R.id.txtTodayIdleTime)
    TextView txtTodayIdleTime;

    @BindView(R.id.txtTodayIgnitionOffTime)
    TextView txtTodayIgnitionOffTime;

    @BindView(R.id.txtTodayIgnitionOnTime)
    TextView txtTodayIgnitionOnTime;

    @BindView(R.id.txtTodayMaxSpeed)
    TextView txtTodayMaxSpeed;

    @BindView(R.id.txtTodayMileageFuel)
    TextView txtTodayMileageFuel;

    @BindView(R.id.txtTodayRunningTime)
    TextView txtTodayRunningTime;

    @BindView(R.id.txtTodayStoppedTime)
    TextView txtTodayStoppedTime;

    @BindView(R.id.validToggle)
    ImageView validToggle;
    /**
     * Set only by setUser; bindPosition, applySheetState and setSheetStateWithCallback dereference
     * it, so calling any of them first throws a NullPointerException.
     */
    private User user;
    Position lastPosition = null;
    /**
     * True for privileged users; bindPosition ORs it with the user's report.showNetworkStatus
     * setting to decide whether the satellite and online icons show.
     */
    private boolean showNetworkStatus = false;
    /**
     * Remembers which end the sheet last settled at, so the slide callback calls setSheetExpanded
     * and scrolls the camera once per transition instead of on every onSlide at offset 1 or 0.
     */
    public boolean sheetExpanded = false;

    /**
     * The null check lets layouts without a bottom_ping_only_layout view skip the call quietly.
     */
    private void setPingOnlyVisibility(int i2) {
        LinearLayout linearLayout = this.bottom_ping_only_layout;
        if (linearLayout != null) {
            linearLayout.setVisibility(i2);
        }
    }

    /**
     * z2 hides the icon outright; otherwise z picks the image, i2 when true and i3 when false. For
     * example a valid fix with z2 false shows ic_satellite_on.
     */
    private void setToggleImage(ImageView imageView, boolean z, int i2, int i3, boolean z2) {
        if (!z2) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(!z ? i3 : i2);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Hidden when z forces it or when the position lacks the attribute, so a device that never
     * reports "door" shows no door icon at all. When present, the attribute's boolean picks i2 for
     * true and i3 for false.
     */
    private void setAttributeToggle(Position position, ImageView imageView, String str, int i2, int i3, boolean z) {
        if (z || !position.attributesContainskey(str)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(!position.getBooleanValue(str).booleanValue() ? i3 : i2);
        }
    }

    /**
     * i3 does double duty: it is stored as trackingState and, passed through
     * dpToPixelsFromResources, becomes the peek height. i2 is the BottomSheetBehavior state and z
     * decides whether the sheet may be hidden.
     */
    public void applySheetState(boolean z, int i2, int i3) {
        this.trackingState = i3;
        // Tracking-only users get no detail sheet; it is hidden, and the ping-only layout is shown
        // unless i3 is 0.
        if (this.user.getBoolean("ui.trackingOnly")) {
            collapseSheet(null);
            if (i3 != 0) {
                setPingOnlyVisibility(View.VISIBLE);
            }
        } else {
            // The ping-only strip is hidden whenever the full sheet is in use.
            setPingOnlyVisibility(View.GONE);
            this.bottomSheetBehavior.setState(i2);
            this.bottomSheetBehavior.setHideable(z);
            this.bottomSheetBehavior.setPeekHeight(dpToPixelsFromResources(i3));
        }
    }

    /**
     * Called when the user taps the "Get Value" fuel link set up in bindDetails; the subclass
     * decides how the reading is requested.
     */
    protected abstract void requestDeviceFuel(Device device);

    /**
     * Click adapter for the lambda in bindDetails; only the device is forwarded.
     */
    private void onGetFuelClick(Device device, View view) {
        requestDeviceFuel(device);
    }

    /**
     * Writes the same text to the sheet's ping time and the ping-only strip so the two stay in
     * step.
     */
    private void setLastPingTime(String str) {
        this.lastPingTime.setText(str);
        this.lastPingTimeOnly.setText(str);
    }

    /**
     * The ping-only header copy may be absent from the layout, hence the null check; the main
     * header is always written.
     */
    private void setLastPingTimeHeader(String str) {
        this.lastPingTimeHeader.setText(str);
        TextView textView = this.lastPingTimeHeaderOnly;
        if (textView != null) {
            textView.setText(str);
        }
    }

    /**
     * The SummaryListView list callbacks have empty bodies here, so these lists never reach the
     * sheet; a subclass may override any of them.
     */
    @Override
    public void showAssets(List list) {
    }

    @Override
    public void showCategories(List list) {
    }

    @Override
    public void showCards(List list) {
    }

    @Override
    public void showLabels(List list) {
    }

    @Override
    public void showNodes(List list) {
    }

    @Override
    public void showQueues(List list) {
    }

    @Override
    public void showValues(List list) {
    }

    @Override
    public void showRegions(List list) {
    }

    /**
     * When the presenter finishes loading only the progress dialog is removed; nothing in the
     * sheet is refreshed here.
     */
    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * Sets state 5, BottomSheetBehavior.STATE_HIDDEN, so the sheet leaves the screen instead of
     * dropping to its peek height.
     */
    public void collapseSheet(final GoogleMap actionCallback) {
        this.bottomSheetBehavior.setState(5);
    }

    /**
     * Current local time cut to the whole minute: 13 and 14 are Calendar.SECOND and
     * Calendar.MILLISECOND, so 10:15:42.500 becomes 10:15:00.000.
     */
    protected DateTime getCurrentDate() {
        Calendar instance = Calendar.getInstance();
        instance.set(13, 0);
        instance.set(14, 0);
        return new DateTime(instance.getTime());
    }

    /**
     * Start of today in Joda's default time zone, not in the user's timeZone field.
     */
    protected DateTime getStartOfDay() {
        return new DateTime().withTimeAtStartOfDay();
    }

    /**
     * Subclasses store their layout id here; onCreate calls it just before setContentView.
     */
    protected abstract void resolveLayout();

    /**
     * Thin wrapper over ReportFormats.formatDuration so subclasses and bindDetails share one
     * duration format.
     */
    public String formatDuration(long time) {
        return ReportFormats.formatDuration(time);
    }

    @Override
    public void showEntries(List list) {
    }

    /**
     * Binds speed, the fix time in the user's zone, the ping header and the status icon row from
     * one position, using the stored user rather than a passed one.
     */
    public void bindPosition(Device device, Position position, boolean isDevicesAssets) {
        boolean showStatus = false;
        this.speed.setText(ReportFormats.formatPositionSpeed(this.user, position, false));
        this.lastPingTime.setText(ReportFormats.formatTimeInZone(this.timeZone, position.getFixTime()));
        boolean invalid = !position.isValid();
        boolean booleanValue = position.getBoolean("deviceLagging");
        // Only privileged users see why a ping may be doubtful; everyone else always gets the
        // plain header. For example a privileged user with an invalid, non-lagging fix gets
        // trkl_ping_time_invalid, and invalid plus lagging gives the combined string.
        if (!invalid && !booleanValue || !UserPermissions.isPrivileged(this.user)) {
            setLastPingTimeHeader(getString(R.string.trkl_ping_time));
        } else if (invalid && booleanValue) {
            setLastPingTimeHeader(getString(R.string.trkl_ping_time_invalid_lagging));
        } else if (invalid) {
            setLastPingTimeHeader(getString(R.string.trkl_ping_time_invalid));
        } else {
            setLastPingTimeHeader(getString(R.string.trkl_ping_time_lagging));
        }
        // These four attribute icons are never forced hidden (last argument false); each shows
        // only when the position reports its attribute.
        setAttributeToggle(position, this.ignitionToggle, "ignition", R.drawable.ignition_on, R.drawable.ignition_off, false);
        setAttributeToggle(position, this.batteryToggle, "charge", R.drawable.battery_charge, R.drawable.battery_discharge, false);
        setAttributeToggle(position, this.acToggle, "ac", R.drawable.ac_on, R.drawable.ac_off, false);
        setAttributeToggle(position, this.doorToggle, "door", R.drawable.door_close, R.drawable.door_open, false);
        // Network status shows for privileged users, via setUser, or when the user's own
        // report.showNetworkStatus flag is on.
        if (this.showNetworkStatus || this.user.getBoolean("report.showNetworkStatus")) {
            showStatus = true;
        }
        ImageView imageView = this.validToggle;
        boolean valid = position.isValid();
        int i2 = R.drawable.ic_satellite_on;
        int i3 = R.drawable.ic_satellite_off;
        // The satellite icon follows isValid rather than an attribute, so it always shows while
        // status is on, unlike onlineToggle, which also needs the deviceOnline attribute.
        setToggleImage(imageView, valid, i2, i3, !showStatus);
        setAttributeToggle(position, this.onlineToggle, "deviceOnline", R.drawable.ic_device_online, R.drawable.ic_device_offline, !showStatus);
        // The lock icon reflects the "blocked" attribute and is hidden unless the device has
        // commandPermission.
        setAttributeToggle(position, this.lockToggle, "blocked", R.drawable.locked, R.drawable.unlocked, !device.getBoolean("commandPermission"));
    }

    @Override
    public void showGrids(List list) {
    }

    @Override
    public void showHeaders(List list) {
    }

    /**
     * Fills the whole sheet from one position. onlyTrips switches captions to the "day" wording,
     * hides the fuel-consumed block and shows fix time with a plain time-ago; otherwise server
     * time, an idle-since text and a PositionStatus label are used. _user drives unit formatting
     * here, while bindPosition reads the stored user.
     */
    public void bindDetails(User _user, Device device, String lastPingTime, Position position, boolean onlyTrips) {
        // The custom row appears if any of the three keys exists, and all three fields are then
        // filled through getCustomString.
        if (position.attributesContainskey("mtCustom1") || position.attributesContainskey("mtCustom2") || position.attributesContainskey("fuel")) {
            this.customLinearLayout.setVisibility(View.VISIBLE);
            this.customKey1.setText(position.getCustomString("mtCustom1", true, false));
            this.customKey2.setText(position.getCustomString("mtCustom2", true, false));
            this.txtFuel.setText(position.getCustomString("fuel", false, true));
        } else {
            this.customLinearLayout.setVisibility(View.GONE);
        }
        this.odometer.setText(ReportFormats.formatAttributeDistance(_user, position, "totalDistance", false));
        this.distance.setText(ReportFormats.formatAttributeDistance(_user, position, "todayDistance", false));
        // Set now, but replaced below by the PositionStatus label when onlyTrips is false and a
        // label exists.
        this.lastPingAgoText.setText(lastPingTime);
        // Has to run before the trip or non-trip branch at the end, which overwrites the
        // lastPingTime text that bindPosition writes.
        bindPosition(device, position, onlyTrips);
        if (onlyTrips) {
            this.fuelConsumedContainer.setVisibility(View.GONE);
        } else {
            this.fuelConsumedContainer.setVisibility(View.VISIBLE);
            // Three cases: a computed todayFuel value shows in green and is not clickable; a raw
            // fuel reading without it becomes an underlined blue "Get Value" link; neither hides
            // the row.
            if (position.attributesContainskey("todayFuel")) {
                this.todayFuelContainer.setVisibility(View.VISIBLE);
                this.averageTodayFuel.setText("~ " + ReportFormats.formatAttributeVolume(_user, position, "todayFuel", false));
                this.averageTodayFuel.setTextColor(ContextCompat.getColor(this, R.color.green_dark));
                // Clears any "Get Value" listener left over from binding an earlier position into
                // the same view.
                this.averageTodayFuel.setOnClickListener(null);
            } else if (position.attributesContainskey("fuel")) {
                this.todayFuelContainer.setVisibility(View.VISIBLE);
                this.averageTodayFuel.setText("Get Value");
                // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, ORed in so the existing paint flags are
                // kept.
                this.averageTodayFuel.setPaintFlags(this.averageTodayFuel.getPaintFlags() | 8);
                this.averageTodayFuel.setTextColor(ContextCompat.getColor(this, R.color.blue_dark));
                this.averageTodayFuel.setOnClickListener(view -> MapBottomDetailsActivity.this.onGetFuelClick(device, view));
            } else {
                this.todayFuelContainer.setVisibility(View.GONE);
            }
            // Today's and total mileage-based fuel rows show or hide together, keyed only on
            // todayMileageFuelConsumed; the total value is read from mileageFuelConsumed.
            if (position.attributesContainskey("todayMileageFuelConsumed")) {
                this.todayMileageFuelContainer.setVisibility(View.VISIBLE);
                this.todayMileageFuel.setText("~ " + ReportFormats.formatAttributeVolume(_user, position, "todayMileageFuelConsumed", false));
                this.totalMileageFuelContainer.setVisibility(View.VISIBLE);
                this.totalMileageFuel.setText("~ " + ReportFormats.formatAttributeVolume(_user, position, "mileageFuelConsumed", false));
            } else {
                this.todayMileageFuelContainer.setVisibility(View.GONE);
                this.totalMileageFuelContainer.setVisibility(View.GONE);
            }
        }
        this.totalEngineHours.setText(formatDuration(position.getLong("hours")) + "");
        this.distanceFromLastStop.setText(ReportFormats.formatAttributeDistance(_user, position, "distanceFromLastStop", false));
        this.todayMaxSpeed.setText(ReportFormats.formatSpeed(_user, position.getDouble("todayMaxSpeed"), false));
        setDurationText(this.todayRunningTime, position.getLong("todayRunningTime"));
        setDurationText(this.todayStoppedTime, position.getLong("todayStoppedTime"));
        setDurationText(this.todayIdleTime, position.getLong("todayIdleTime"));
        // The ignition rows appear when either daily total exists; setSinceText then picks the on
        // or off since-duration.
        if (position.attributesContainskey("todayIgnitionOnTime") || position.attributesContainskey("todayIgnitionOffTime")) {
            this.ignitionContainer.setVisibility(View.VISIBLE);
            setDurationText(this.todayIgnitionOnTime, position.getLong("todayIgnitionOnTime"));
            setDurationText(this.todayIgnitionOffTime, position.getLong("todayIgnitionOffTime"));
            setSinceText(this.ignitionSinceTime, this.ignitionSinceText, getString(R.string.trkl_ignitionOnSince), getString(R.string.trkl_ignitionOffSince), position.getLong("ignitionOnSince"), position.getLong("ignitionOffSince"));
        } else {
            this.ignitionContainer.setVisibility(View.GONE);
        }
        if (position.attributesContainskey("todayAcOnTime") || position.attributesContainskey("todayAcOffTime")) {
            this.acContainer.setVisibility(View.VISIBLE);
            setDurationText(this.todayAcOnTime, position.getLong("todayAcOnTime"));
            setDurationText(this.todayAcOffTime, position.getLong("todayAcOffTime"));
            setSinceText(this.acSinceTime, this.acSinceText, getString(R.string.trkl_acOnSince), getString(R.string.trkl_acOffSince), position.getLong("acOnSince"), position.getLong("acOffSince"));
        } else {
            this.acContainer.setVisibility(View.GONE);
        }
        if (onlyTrips) {
            this.txtTodayMaxSpeed.setText(getString(R.string.trkl_dayMaxSpeed));
            this.txtDistance.setText(getString(R.string.trkl_day_distance));
            this.txtTodayAcOnTime.setText(getString(R.string.trkl_dayAcOnTime));
            this.txtTodayAcOffTime.setText(getString(R.string.trkl_dayAcOffTime));
            this.txtTodayIgnitionOnTime.setText(getString(R.string.trkl_dayIgnitionOnTime));
            this.txtTodayIgnitionOffTime.setText(getString(R.string.trkl_dayIgnitionOffTime));
            this.txtTodayMileageFuel.setText(getString(R.string.trkl_dayMileageConsumedFuel));
            this.txtAverageTodayFuel.setText(getString(R.string.trkl_dayFuel));
            this.txtTodayRunningTime.setText(getString(R.string.trkl_dayRunningTime));
            this.txtTodayStoppedTime.setText(getString(R.string.trkl_dayStoppedTime));
            this.txtTodayIdleTime.setText(getString(R.string.trkl_dayIdleTime));
            this.lastPingAgoText.setText(lastPingTime);
            // Relative time counted from the fix time, matching the fix time written just below.
            this.lastPingAgo.setText(TimeAgo.using(position.getFixTime().getMillis()) + "");
            setLastPingTime(ReportFormats.formatTimeInZone(this.timeZone, position.getFixTime()));
        } else {
            this.txtTodayMaxSpeed.setText(getString(R.string.trkl_todayMaxSpeed));
            this.txtDistance.setText(getString(R.string.trkl_today_distance));
            this.txtTodayAcOnTime.setText(getString(R.string.trkl_todayAcOnTime));
            this.txtTodayAcOffTime.setText(getString(R.string.trkl_todayAcOffTime));
            this.txtTodayIgnitionOnTime.setText(getString(R.string.trkl_todayIgnitionOnTime));
            this.txtTodayIgnitionOffTime.setText(getString(R.string.trkl_todayIgnitionOffTime));
            this.txtTodayMileageFuel.setText(getString(R.string.trkl_todayMileageConsumedFuel));
            this.txtAverageTodayFuel.setText(getString(R.string.trkl_todayFuel));
            this.txtTodayRunningTime.setText(getString(R.string.trkl_todayRunningTime));
            this.txtTodayStoppedTime.setText(getString(R.string.trkl_todayStoppedTime));
            this.txtTodayIdleTime.setText(getString(R.string.trkl_todayIdleTime));

            // Resolution order: no idleAtTime gives "Not found"; moving gives "Running"; otherwise
            // a since-style phrase built from the since_messages bundle in English, plus any
            // remaining-time suffix from ExpiryUtils.
            String labelText = "Not found";
            if (position.getIdleAtTime() != null) {
                if (position.getBooleanValue("motion")) {
                    labelText = "Running";
                } else {
                    TimeAgoMessages.Builder builder = new TimeAgoMessages.Builder();
                    // ResourceBundle.getBundle throws MissingResourceException if since_messages
                    // cannot be found.
                    builder.setInnerBundle(ResourceBundle.getBundle("since_messages", Locale.ENGLISH));
                    TimeAgoMessages config = builder.build();
                    DateTime idleDateTime = position.getIdleAtTime();
                    labelText = TimeAgo.using(idleDateTime.getMillis(), config);

                    String expiryText = ExpiryUtils.formatTimeRemaining(idleDateTime, new DateTime());
                    if (expiryText != null) {
                        labelText = labelText + expiryText;
                    }
                }
            }
            this.lastPingAgo.setText(labelText);
            // Outside trip mode the server time is shown, replacing the fix time that bindPosition
            // wrote.
            setLastPingTime(ReportFormats.formatTimeInZone(this.timeZone, position.getServerTime()));
            // A non-null status label wins over both the caption set earlier and the idle text
            // computed above.
            PositionStatus.StatusLabel label = PositionStatus.getStatusLabel(this, _user, position);
            if (label != null) {
                this.lastPingAgoText.setText(label.getLabel());
                this.lastPingAgo.setText(label.getTime());
            }
        }
    }

    /**
     * Shows onTime when it is non-zero, else offTime, each with its caption. For example onTime 0
     * and offTime 90 shows formatDuration(90) next to offString. Only tempTimeView is
     * null-checked, so textView has to be present.
     */
    public void setSinceText(TextView tempTimeView, TextView textView, String onString, String offString, long onTime, long offTime) {
        if (tempTimeView != null) {
            if (onTime != 0) {
                tempTimeView.setText(ReportFormats.formatDuration(onTime) + "");
                textView.setText(onString);
                return;
            }
            tempTimeView.setText(ReportFormats.formatDuration(offTime) + "");
            textView.setText(offString);
        }
    }

    /**
     * Skips layouts that lack the view; the empty-string concatenation just makes the result a
     * String.
     */
    public void setDurationText(TextView textView, long lastDuration) {
        if (textView != null) {
            textView.setText(ReportFormats.formatDuration(lastDuration) + "");
        }
    }

    @Override
    public void showOptions(List list) {
    }

    @Override
    public void showOutputs(List list) {
    }

    @Override
    public void showRules(List list) {
    }

    @Override
    public void showUnits(List list) {
    }

    @Override
    public void showUpdates(List list) {
    }

    @Override
    public void showVersions(List list) {
    }

    @Override
    public void showWidgets(List list) {
    }

    @Override
    public void showYears(List list) {
    }

    /**
     * Called from the slide callback with the new state once the sheet settles fully open or
     * closed.
     */
    protected abstract void setSheetExpanded(boolean z);

    public void setLayoutId(int i2) {
        this.layoutId = i2;
    }

    /**
     * Has to run before any bind or sheet method; it also derives the privilege flag and the time
     * zone those methods read.
     */
    public void setUser(User _user) {
        this.user = _user;
        this.showNetworkStatus = UserPermissions.isPrivileged(_user);
        this.timeZone = ReportFormats.getUserTimeZone(_user);
    }

    /**
     * Only offsets 1.0 and 0.0 reached while the state is 2, STATE_SETTLING, count, so a sheet
     * dragged and left part-way never moves the camera.
     */
    public void addSheetCallback(final GoogleMap actionCallback) {
        this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Moves the map offset once the settling sheet reaches fully expanded or collapsed
            @Override
            public void onSlide(View view, float f2) {
                GoogleMap actionCallback2;
                GoogleMap actionCallback3;
                if (MapBottomDetailsActivity.this.bottomSheetBehavior.getState() == 2) {
                    if (f2 == 1.0f) {
                        MapBottomDetailsActivity mapBottomSheetPositionFragment = MapBottomDetailsActivity.this;
                        // The flag makes the expand branch run once; later onSlide calls at 1.0
                        // fall through without scrolling again.
                        if (!mapBottomSheetPositionFragment.sheetExpanded) {
                            mapBottomSheetPositionFragment.sheetExpanded = true;
                            mapBottomSheetPositionFragment.setSheetExpanded(true);
                            actionCallback2 = actionCallback;
                            if (actionCallback2 != null) {
                                // The scroll amount is MapCameraHelper.pixelOffsetY passed through
                                // dpToPixelsFromResources; with a null map the camera stays put
                                // but the expanded state is still recorded.
                                actionCallback2.animateCamera(CameraUpdateFactory.scrollBy(0.0f, MapBottomDetailsActivity.this.dpToPixelsFromResources(MapCameraHelper.pixelOffsetY)));
                                return;
                            }
                            return;
                        }
                    }
                    if (f2 == 0.0f) {
                        MapBottomDetailsActivity mapBottomSheetPositionFragment2 = MapBottomDetailsActivity.this;
                        if (mapBottomSheetPositionFragment2.sheetExpanded) {
                            mapBottomSheetPositionFragment2.sheetExpanded = false;
                            mapBottomSheetPositionFragment2.setSheetExpanded(false);
                            actionCallback3 = actionCallback;
                            if (actionCallback3 != null) {
                                // Collapsing scrolls by MapCameraHelper.alternateOffset instead,
                                // so the two directions use separate offsets.
                                actionCallback3.animateCamera(CameraUpdateFactory.scrollBy(0.0f, MapBottomDetailsActivity.this.dpToPixelsFromResources(MapCameraHelper.alternateOffset)));
                            }
                        }
                    }
                }
            }

            // State changes need no handling; all the work happens in onSlide.
            @Override
            public void onStateChanged(View view, int i2) {
            }
        });
    }

    /**
     * Same tracking-only rule as applySheetState, but it reuses the trackingState stored there,
     * and otherwise opens the sheet with state 3, STATE_EXPANDED, without touching hideable or
     * peek height.
     */
    public void setSheetStateWithCallback(final GoogleMap actionCallback) {
        if (this.user.getBoolean("ui.trackingOnly")) {
            collapseSheet(actionCallback);
            if (this.trackingState != 0) {
                setPingOnlyVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        setPingOnlyVisibility(View.GONE);
        this.bottomSheetBehavior.setState(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: resolveLayout sets layoutId, setContentView inflates it, ButterKnife.bind
        // needs the inflated views, and BottomSheetBehavior.from needs bottom_sheet bound and laid
        // out in a CoordinatorLayout, or it throws IllegalArgumentException.
        resolveLayout();
        setContentView(this.layoutId);
        ButterKnife.bind(this);
        this.bottomSheetBehavior = BottomSheetBehavior.from(this.bottom_sheet);
    }
}
