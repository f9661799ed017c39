/*
 * Connects each widget field of the report-scheduler editing screen to its view in the inflated
 * layout. Every view is looked up by resource id under the source view and cast to the field's
 * declared type. The constructor does all the work at once: it hands the target and the source's
 * context to the parent binding, then assigns the toolbar, button, text inputs, spinners, date
 * picker, toggle and layout containers in a fixed sequence. No listeners are set here, so click
 * handling for these widgets has to live in the activity.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;

import in.co.trackline.trackline.gpstracker.R;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

public class TRKL_ReportSchedulersActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    /**
     * Activity whose fields this binding fills; the reference is kept after construction.
     */
    private TRKL_ReportSchedulersActivity target;

    /**
     * Requires every listed id to exist in the source hierarchy with the matching class.
     * ButterKnife's required lookup throws when a view is absent or of another type, naming the
     * field from the description string. A layout change that drops or retypes any of these views
     * therefore fails at bind time, not later when the field is used.
     */
    public TRKL_ReportSchedulersActivity_ViewBinding(TRKL_ReportSchedulersActivity target, View source) {
        // The parent binding receives the context of the view tree rather than the view itself.
        super(target, source.getContext());
        this.target = target;
        target.toolbar = (Toolbar)Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.btnUpdate = (Button)Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
        target.chooseTimes = (ImageView)Utils.findRequiredViewAsType(source, R.id.chooseTimes, "field 'chooseTimes'", ImageView.class);
        target.txtName = (EditText)Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
        target.txtDescription = (EditText)Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", EditText.class);
        target.txtDestinations = (EditText)Utils.findRequiredViewAsType(source, R.id.txtDestinations, "field 'txtDestinations'", EditText.class);
        target.textMinimalParkingDuration = (EditText)Utils.findRequiredViewAsType(source, R.id.textMinimalParkingDuration, "field 'textMinimalParkingDuration'", EditText.class);
        target.textMinimalPingDuration = (EditText)Utils.findRequiredViewAsType(source, R.id.textMinimalPingDuration, "field 'textMinimalPingDuration'", EditText.class);
        target.textMinimalTripDuration = (EditText)Utils.findRequiredViewAsType(source, R.id.textMinimalTripDuration, "field 'textMinimalTripDuration'", EditText.class);
        target.textMinimalTripDistance = (EditText)Utils.findRequiredViewAsType(source, R.id.textMinimalTripDistance, "field 'textMinimalTripDistance'", EditText.class);
        target.textMinimalStopDuration = (EditText)Utils.findRequiredViewAsType(source, R.id.textMinimalStopDuration, "field 'textMinimalStopDuration'", EditText.class);
        target.spinnerReportType = (MaterialSpinner)Utils.findRequiredViewAsType(source, R.id.spinnerReportType, "field 'spinnerReportType'", MaterialSpinner.class);
        target.spinnerReportFormat = (MaterialSpinner)Utils.findRequiredViewAsType(source, R.id.spinnerReportFormat, "field 'spinnerReportFormat'", MaterialSpinner.class);
        target.spinnerReportDataTimeframe = (MaterialSpinner)Utils.findRequiredViewAsType(source, R.id.spinnerReportDataTimeframe, "field 'spinnerReportDataTimeframe'", MaterialSpinner.class);
        target.textExpirationTime = (TextView)Utils.findRequiredViewAsType(source, R.id.textExpirationTime, "field 'textExpirationTime'", TextView.class);
        // The expiration input must be declared in the layout as the picker-backed
        // DatePickerEditText; a plain EditText there would fail the typed lookup.
        target.txtSchedulerExpirationTime = (DatePickerEditText)Utils.findRequiredViewAsType(source, R.id.txtSchedulerExpirationTime, "field 'txtSchedulerExpirationTime'", DatePickerEditText.class);
        target.txtTimes = (TextView)Utils.findRequiredViewAsType(source, R.id.txtTimes, "field 'txtTimes'", TextView.class);
        target.disabledToggle = (JellyToggleButton)Utils.findRequiredViewAsType(source, R.id.disabledToggle, "field 'disabledToggle'", JellyToggleButton.class);
        // These five containers wrap the minimal parking, ping, trip-distance, trip-duration and
        // stop-duration inputs; the layout must use LinearLayout for each one.
        target.minimalParkingDurationLayout = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.minimalParkingDurationLayout, "field 'minimalParkingDurationLayout'", LinearLayout.class);
        target.minimalPingDurationLayout = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.minimalPingDurationLayout, "field 'minimalPingDurationLayout'", LinearLayout.class);
        target.minimalTripDistanceLayout = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.minimalTripDistanceLayout, "field 'minimalTripDistanceLayout'", LinearLayout.class);
        target.minimalTripDurationLayout = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.minimalTripDurationLayout, "field 'minimalTripDurationLayout'", LinearLayout.class);
        target.minimalStopDurationLayout = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.minimalStopDurationLayout, "field 'minimalStopDurationLayout'", LinearLayout.class);
        // The events-type container is bound separately from its spinner, which is bound below.
        target.eventsTypeLayout = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.eventsTypeLayout, "field 'eventsTypeLayout'", LinearLayout.class);
        // Devices, groups and event types use searchable multi-select spinners rather than
        // MaterialSpinner, so each id must resolve to a MultiSpinnerSearch.
        target.spinnerDevices = (MultiSpinnerSearch)Utils.findRequiredViewAsType(source, R.id.spinnerDevices, "field 'spinnerDevices'", MultiSpinnerSearch.class);
        target.spinnerGroups = (MultiSpinnerSearch)Utils.findRequiredViewAsType(source, R.id.spinnerGroups, "field 'spinnerGroups'", MultiSpinnerSearch.class);
        target.spinnerEventsType = (MultiSpinnerSearch)Utils.findRequiredViewAsType(source, R.id.spinnerEventsType, "field 'spinnerEventsType'", MultiSpinnerSearch.class);
        target.devicesLayout = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.devicesLayout, "field 'devicesLayout'", LinearLayout.class);
        target.groupsLayout = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.groupsLayout, "field 'groupsLayout'", LinearLayout.class);
    }
}
