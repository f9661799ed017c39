/*
 * Fills a bottom sheet of vehicle readings from the attributes of one Position, with values
 * formatted for the given User. populateOBDData is the entry point: distances go through
 * ReportFormats, the last CAN time through formatLastCan, durations through setDurationText, and
 * coded values through setMappedText. The lookup tables of localized labels are built on every
 * call. setBooleanText and setMappedText fall back to a not-available label when an attribute is
 * absent, while the plain numeric readings at the end are written directly. The constructor must
 * bind the views before populateOBDData runs.
 */
package com.soltaro.android.gpstracker.holders;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ExpiryUtils;
import com.soltaro.android.gpstracker.utils.ReportFormats;

import in.co.trackline.trackline.gpstracker.R;

import java.util.HashMap;

import org.joda.time.DateTime;

/**
 * Holds only views and keeps nothing about a position between calls.
 */
public class DialogOBDDataHolder {

    @BindView(R.id.bottom_sheet) NestedScrollView bottomSheet;

    @BindView(R.id.txtEngineOilTemp) TextView txtEngineOilTemp;
    @BindView(R.id.engineOilTemp) TextView engineOilTemp;

    @BindView(R.id.container2) LinearLayout container2;
    @BindView(R.id.customLinearLayout) LinearLayout customLinearLayout;
    @BindView(R.id.todayContainer1) LinearLayout todayContainer1;

    @BindView(R.id.txtAcbs) TextView txtAcbs;
    @BindView(R.id.acbs) TextView acbs;
    @BindView(R.id.txtAds) TextView txtAds;
    @BindView(R.id.ads) TextView ads;
    @BindView(R.id.txtBls) TextView txtBls;
    @BindView(R.id.bls) TextView bls;
    @BindView(R.id.txtHls) TextView txtHls;
    @BindView(R.id.hls) TextView hls;
    @BindView(R.id.txtHlsMode) TextView txtHlsMode;
    @BindView(R.id.hlsMode) TextView hlsMode;
    @BindView(R.id.txtIhls) TextView txtIhls;
    @BindView(R.id.ihls) TextView ihls;
    @BindView(R.id.txtIhlsHazard) TextView txtIhlsHazard;

    @BindView(R.id.ihlsHazard) TextView ihlsHazard;
    @BindView(R.id.bcm) TextView bcm;
    @BindView(R.id.bcmText) TextView bcmText;
    @BindView(R.id.seatBelt) TextView seatBelt;
    @BindView(R.id.gearPosition) TextView gearPosition;

    @BindView(R.id.obdOdometer) TextView obdOdometer;
    @BindView(R.id.txtServiceOdometer) TextView txtServiceOdometer;
    @BindView(R.id.serviceOdometer) TextView serviceOdometer;
    @BindView(R.id.dte) TextView dte;
    @BindView(R.id.dteText) TextView dteText;
    @BindView(R.id.lastCan) TextView lastCan;
    @BindView(R.id.rses) TextView rses;
    @BindView(R.id.ttc) TextView ttc;
    @BindView(R.id.stateOfChargeHeader) TextView stateOfChargeHeader;
    @BindView(R.id.stateOfCharge) TextView stateOfCharge;
    @BindView(R.id.fuelLevel) TextView fuelLevel;
    @BindView(R.id.fuelType) TextView fuelType;
    @BindView(R.id.throttle) TextView throttle;
    @BindView(R.id.milliEngineLoad) TextView milliEngineLoad;
    @BindView(R.id.txtMilliEngineLoad) TextView txtMilliEngineLoad;
    @BindView(R.id.rpm) TextView rpm;
    @BindView(R.id.mafaf) TextView mafaf;

    @BindView(R.id.coolantTemp) TextView coolantTemp;

    @BindView(R.id.ignitionContainer) LinearLayout ignitionContainer;

    @BindView(R.id.acContainer) LinearLayout acContainer;

    public DialogOBDDataHolder(View parent) {
        // Binds every annotated field, so each of these ids must exist in the parent view.
        ButterKnife.bind(this, parent);
    }

    public String formatLastCan(Position position, User user) {
        String lastCanAttr = position.getString("lastCan");

        DateTime lastCanDate = null;

        if (lastCanAttr != null) {
            lastCanDate = ExpiryUtils.parseDate(lastCanAttr);
        }

        // A missing attribute and one that parseDate cannot turn into a date both end in the "N.A"
        // text.
        if (lastCanDate != null) {
            // The time is shown in the zone that ReportFormats.getUserTimeZone gives for this
            // user.
            return ReportFormats.formatTimeInZone(ReportFormats.getUserTimeZone(user), lastCanDate);
        }

        return "N.A";
    }

    public void setDurationText(TextView textView, long durInt) {
        // A null view is ignored.
        if (textView != null) {
            // Joining with "" turns the formatted duration into a String for setText.
            String duration = "" + ReportFormats.formatDuration(durInt);
            textView.setText(duration);
        }
    }

    public void setBooleanText(TextView textView, Position position, String attrName, String onLabel, String offLabel, String naLabel) {
        if (textView != null) {
            // The flag is read only when the key exists, so an absent attribute shows naLabel
            // instead of some default boolean.
            if (position.attributesContainskey(attrName)) {
                boolean value = position.getBoolean(attrName);
                String stringValue = value ? onLabel: offLabel;
                String text = "" + stringValue;
                textView.setText(text);
            } else {
                String text = "" + naLabel;
                textView.setText(text);
            }
        }
    }

    // Shows the label mapped to the attribute's integer code, or the fallback when the attribute is absent
    public void setMappedText(TextView textView, Position position, String attrName,  HashMap<Integer, String> stringSupplier, String naString) {
        if (textView != null) {
            if (position.attributesContainskey(attrName)) {
                Integer value = position.getInteger(attrName);
                // The integer code is the map key. For example, code 2 looked up in hlsMap gives
                // the trkl_on label.
                String stringValue = stringSupplier.get(value);
                String text = "" + stringValue;
                textView.setText(text);
            } else {
                String text = "" + naString;
                textView.setText(text);
            }
        }
    }

    /**
     * Each coded field follows the same steps: build a code-to-label map from the context's string
     * resources, then pass it to setMappedText with the trkl_na fallback.
     */
    public void populateOBDData(Context context, Position position, User user) {
        // All three distances are formatted by ReportFormats for this user, from the named
        // attribute, with the same false flag.
        obdOdometer.setText(ReportFormats.formatAttributeDistance(user, position, "obdOdometer", false));
        serviceOdometer.setText(ReportFormats.formatAttributeDistance(user, position, "serviceOdometer", false));
        dte.setText(ReportFormats.formatAttributeDistance(user, position, "dte", false));
        lastCan.setText(formatLastCan(position, user));

        // rses and ttc are read as longs and shown as durations via formatDuration.
        setDurationText(rses, position.getLong("rses"));
        setDurationText(ttc, position.getLong("ttc"));

        setBooleanText(bls, position, "bls", BaseTrackerActivity.getStringResource(context, "trkl_on"), BaseTrackerActivity.getStringResource(context, "trkl_off"), BaseTrackerActivity.getStringResource(context, "trkl_na"));

        // Codes 1 and 2 both read as on here, while hlsModeMap below splits the same two codes
        // into low and high beam.
        HashMap<Integer, String> hlsMap = new HashMap<>();

        hlsMap.put(0, BaseTrackerActivity.getStringResource(context, "trkl_off"));
        hlsMap.put(1, BaseTrackerActivity.getStringResource(context, "trkl_on"));
        hlsMap.put(2, BaseTrackerActivity.getStringResource(context, "trkl_on"));

        setMappedText(hls, position, "hls", hlsMap, BaseTrackerActivity.getStringResource(context, "trkl_na"));

        HashMap<Integer, String> hlsModeMap = new HashMap<>();

        hlsModeMap.put(0, BaseTrackerActivity.getStringResource(context, "trkl_off"));
        hlsModeMap.put(1, BaseTrackerActivity.getStringResource(context, "trkl_hls_low_beam"));
        hlsModeMap.put(2, BaseTrackerActivity.getStringResource(context, "trkl_hls_high_beam"));

        // Reads the same "hls" attribute as the hls view. For example, hls = 2 shows on in hls and
        // high beam in hlsMode.
        setMappedText(hlsMode, position, "hls", hlsModeMap, BaseTrackerActivity.getStringResource(context, "trkl_na"));

        HashMap<Integer, String> fuelTypeMap = new HashMap<>();

        // Code 0 shows the same not-available label as a missing attribute. Codes 9 to 18 have no
        // entry in this map.
        fuelTypeMap.put(0, BaseTrackerActivity.getStringResource(context, "trkl_na"));
        fuelTypeMap.put(1, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_gasoline"));
        fuelTypeMap.put(2, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_methanol"));
        fuelTypeMap.put(3, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_ethanol"));
        fuelTypeMap.put(4, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_diesel"));

        fuelTypeMap.put(5, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_lpg"));
        fuelTypeMap.put(6, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_cng"));
        fuelTypeMap.put(7, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_propane"));

        fuelTypeMap.put(8, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_electric"));

        fuelTypeMap.put(19, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_hybrid_diesel"));
        fuelTypeMap.put(20, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_hybrid_electric"));
        fuelTypeMap.put(21, BaseTrackerActivity.getStringResource(context, "trkl_fuel_type_hybrid_ec_engine"));

        setMappedText(fuelType, position, "fuelType", fuelTypeMap, BaseTrackerActivity.getStringResource(context, "trkl_na"));

        HashMap<Integer, String> adsMap = new HashMap<>();

        adsMap.put(0, BaseTrackerActivity.getStringResource(context, "trkl_ads_closed"));
        adsMap.put(1, BaseTrackerActivity.getStringResource(context, "trkl_ads_driver_open"));
        adsMap.put(2, BaseTrackerActivity.getStringResource(context, "trkl_ads_passenger_open"));

        setMappedText(ads, position, "ads", adsMap, BaseTrackerActivity.getStringResource(context, "trkl_na"));

        HashMap<Integer, String> ihlsMap = new HashMap<>();

        // Codes 1 and 2 name the left or right indicator, and codes 0 and 3 both show off here.
        // Code 3 is the one the hazard view below shows as on.
        ihlsMap.put(0, BaseTrackerActivity.getStringResource(context, "trkl_off"));
        ihlsMap.put(1, BaseTrackerActivity.getStringResource(context, "trkl_ihls_left_on"));
        ihlsMap.put(2, BaseTrackerActivity.getStringResource(context, "trkl_ihls_right_on"));
        ihlsMap.put(3, BaseTrackerActivity.getStringResource(context, "trkl_off"));

        setMappedText(ihls, position, "ihls", ihlsMap, BaseTrackerActivity.getStringResource(context, "trkl_na"));

        HashMap<Integer, String> ihlsHazardMap = new HashMap<>();

        ihlsHazardMap.put(0, BaseTrackerActivity.getStringResource(context, "trkl_off"));
        ihlsHazardMap.put(1, BaseTrackerActivity.getStringResource(context, "trkl_off"));
        ihlsHazardMap.put(2, BaseTrackerActivity.getStringResource(context, "trkl_off"));
        ihlsHazardMap.put(3, BaseTrackerActivity.getStringResource(context, "trkl_on"));

        // Reads the "ihls" attribute again, but only code 3 shows on. So ihls = 3 reads off in
        // ihls and on in ihlsHazard.
        setMappedText(ihlsHazard, position, "ihls", ihlsHazardMap, BaseTrackerActivity.getStringResource(context, "trkl_na"));

        HashMap<Integer, String> bcmMap = new HashMap<>();

        bcmMap.put(0, BaseTrackerActivity.getStringResource(context, "trkl_off"));
        bcmMap.put(1, BaseTrackerActivity.getStringResource(context, "trkl_slow_charging"));
        bcmMap.put(2, BaseTrackerActivity.getStringResource(context, "trkl_fast_charging"));

        setMappedText(bcm, position, "bcm", bcmMap, BaseTrackerActivity.getStringResource(context, "trkl_na"));

        HashMap<Integer, String> seatBeltMap = new HashMap<>();

        seatBeltMap.put(0, BaseTrackerActivity.getStringResource(context, "trkl_disengaged"));
        seatBeltMap.put(1, BaseTrackerActivity.getStringResource(context, "trkl_engaged"));

        // The seat-belt view is fed from the "dsbs" attribute, not an attribute named after the
        // view.
        setMappedText(seatBelt, position, "dsbs", seatBeltMap, BaseTrackerActivity.getStringResource(context, "trkl_na"));

        HashMap<Integer, String> gearPositionMap = new HashMap<>();

        gearPositionMap.put(0, BaseTrackerActivity.getStringResource(context, "trkl_gear_neutral_mode"));
        gearPositionMap.put(1, BaseTrackerActivity.getStringResource(context, "trkl_gear_reverse_mode"));
        gearPositionMap.put(2, BaseTrackerActivity.getStringResource(context, "trkl_gear_drive_mode"));
        gearPositionMap.put(3, BaseTrackerActivity.getStringResource(context, "trkl_gear_sport_mode"));

        setMappedText(gearPosition, position, "gearPosition", gearPositionMap, BaseTrackerActivity.getStringResource(context, "trkl_na"));

        // These readings skip the attributesContainskey check used above. For an absent attribute,
        // the view shows whatever Position's getter returns, followed by the unit text.
        acbs.setText("" + position.getInteger("acbs"));
        stateOfCharge.setText(position.getInteger("soc") + " %");
        fuelLevel.setText(position.getInteger("fuel") + " %");
        throttle.setText(position.getInteger("throttle") + " %");
        milliEngineLoad.setText(position.getInteger("engineLoad") + " %");
        rpm.setText("" + position.getInteger("rpm"));
        // mafaf is read as a double and followed by the grams-per-second label; the two
        // temperatures below are integers followed by the degree-Celsius label.
        mafaf.setText(position.getDouble("mafaf") + " " + BaseTrackerActivity.getStringResource(context, "trkl_gram_per_second"));
        engineOilTemp.setText(position.getInteger("eot") + " " + BaseTrackerActivity.getStringResource(context, "trkl_degree_celsius"));
        coolantTemp.setText(position.getInteger("coolantTemp") + " " + BaseTrackerActivity.getStringResource(context, "trkl_degree_celsius"));
    }
}
