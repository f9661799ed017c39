/*
 * Connects the ten view fields of a DialogReportSettingsHolder to views in a dialog layout, and
 * releases them on unbind. The constructor resolves each id in turn from source and writes the
 * result into the holder. unbind drops the holder from target and nulls the same ten fields, so
 * the holder no longer keeps views of a closed dialog reachable.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogReportSettingsHolder_ViewBinding implements Unbinder {

  /**
   * The holder being filled, non-null only between construction and the first unbind().
   */
  private DialogReportSettingsHolder target;
  
  public DialogReportSettingsHolder_ViewBinding(DialogReportSettingsHolder target, View source) {
    this.target = target;
    
    // Each lookup requires a view of this id and type. A failure stops the constructor, leaving
    // the fields set so far assigned and the rest still null.
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    target.textMinimalParkingDuration = Utils.findRequiredViewAsType(source, R.id.textMinimalParkingDuration, "field 'textMinimalParkingDuration'", EditText.class);
    target.textMinimalPingDuration = Utils.findRequiredViewAsType(source, R.id.textMinimalPingDuration, "field 'textMinimalPingDuration'", EditText.class);
    target.textMinimalTripDuration = Utils.findRequiredViewAsType(source, R.id.textMinimalTripDuration, "field 'textMinimalTripDuration'", EditText.class);
    target.textMinimalTripDistance = Utils.findRequiredViewAsType(source, R.id.textMinimalTripDistance, "field 'textMinimalTripDistance'", EditText.class);
    target.textMinimalStopDuration = Utils.findRequiredViewAsType(source, R.id.textMinimalStopDuration, "field 'textMinimalStopDuration'", EditText.class);
    // The four rows are looked up as LinearLayout, so each of these ids must belong to a
    // LinearLayout or a subclass of it.
    target.minimalParkingDurationLayout = Utils.findRequiredViewAsType(source, R.id.minimalParkingDurationLayout, "field 'minimalParkingDurationLayout'", LinearLayout.class);
    target.minimalPingDurationLayout = Utils.findRequiredViewAsType(source, R.id.minimalPingDurationLayout, "field 'minimalPingDurationLayout'", LinearLayout.class);
    target.minimalTripDistanceLayout = Utils.findRequiredViewAsType(source, R.id.minimalTripDistanceLayout, "field 'minimalTripDistanceLayout'", LinearLayout.class);
    target.minimalTripDurationLayout = Utils.findRequiredViewAsType(source, R.id.minimalTripDurationLayout, "field 'minimalTripDurationLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DialogReportSettingsHolder target = this.target;
    // unbind works once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // This list mirrors the constructor's lookups. Keep the two in step when a field is added or
    // removed.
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
