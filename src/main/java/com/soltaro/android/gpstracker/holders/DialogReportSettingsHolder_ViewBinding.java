package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

/**
 * Binds all ten views of a DialogReportSettingsHolder in its constructor and releases them in
 * unbind.
 */
public class DialogReportSettingsHolder_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind so that a repeated call can be detected.
   */
  private DialogReportSettingsHolder target;
  
  /**
   * Every lookup is required, so each id must exist in the layout with the stated type. The quoted
   * name identifies the field when a lookup fails.
   */
  public DialogReportSettingsHolder_ViewBinding(DialogReportSettingsHolder target, View source) {
    this.target = target;
    
    target.btnUpdate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btnUpdate, "field 'btnUpdate'", Button.class);
    target.textMinimalParkingDuration = ViewFinder.findRequiredViewAsType(source, R.ViewIds.textMinimalParkingDuration, "field 'textMinimalParkingDuration'", EditText.class);
    target.textMinimalPingDuration = ViewFinder.findRequiredViewAsType(source, R.ViewIds.textMinimalPingDuration, "field 'textMinimalPingDuration'", EditText.class);
    target.textMinimalTripDuration = ViewFinder.findRequiredViewAsType(source, R.ViewIds.textMinimalTripDuration, "field 'textMinimalTripDuration'", EditText.class);
    target.textMinimalTripDistance = ViewFinder.findRequiredViewAsType(source, R.ViewIds.textMinimalTripDistance, "field 'textMinimalTripDistance'", EditText.class);
    target.textMinimalStopDuration = ViewFinder.findRequiredViewAsType(source, R.ViewIds.textMinimalStopDuration, "field 'textMinimalStopDuration'", EditText.class);
    // The layout fields must be LinearLayout elements in the layout, or binding fails.
    target.minimalParkingDurationLayout = ViewFinder.findRequiredViewAsType(source, R.ViewIds.minimalParkingDurationLayout, "field 'minimalParkingDurationLayout'", LinearLayout.class);
    target.minimalPingDurationLayout = ViewFinder.findRequiredViewAsType(source, R.ViewIds.minimalPingDurationLayout, "field 'minimalPingDurationLayout'", LinearLayout.class);
    target.minimalTripDistanceLayout = ViewFinder.findRequiredViewAsType(source, R.ViewIds.minimalTripDistanceLayout, "field 'minimalTripDistanceLayout'", LinearLayout.class);
    target.minimalTripDurationLayout = ViewFinder.findRequiredViewAsType(source, R.ViewIds.minimalTripDurationLayout, "field 'minimalTripDurationLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogReportSettingsHolder target = this.target;
    // Unbind may run only once; the second call throws an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // The cleared fields must match the constructor's assignments; any field left out keeps
    // holding its view.
    target.btnUpdate = null;
    target.textMinimalParkingDuration = null;
    target.textMinimalPingDuration = null;
    target.textMinimalTripDuration = null;
    target.textMinimalTripDistance = null;
    target.textMinimalStopDuration = null;
    target.minimalParkingDurationLayout = null;
    target.minimalPingDurationLayout = null;
    target.minimalTripDistanceLayout = null;
    target.minimalTripDurationLayout = null;
  }
}
