package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import viewbinding.ViewFinder;

/**
 * Binds the eight info window views; lookups are required, so the layout must contain all of them.
 */
public class EventInfoWindowViewHolder_ViewBinding implements Unbinder {
  private EventInfoWindowViewHolder target;

  public EventInfoWindowViewHolder_ViewBinding(EventInfoWindowViewHolder target, View source) {
    this.target = target;

    target.txtEventTime = ViewFinder.findRequiredView(source, R.ViewIds.txtEventTime, "field 'txtEventTime'", TextView.class);
    target.txtGeofenceName = ViewFinder.findRequiredView(source, R.ViewIds.txtGeofenceName, "field 'txtGeofenceName'", TextView.class);
    target.txtMaintenanceName = ViewFinder.findRequiredView(source, R.ViewIds.txtMaintenanceName, "field 'txtMaintenanceName'", TextView.class);
    target.txtNote = ViewFinder.findRequiredView(source, R.ViewIds.txtNote, "field 'txtNote'", TextView.class);
    target.txtAlarmType = ViewFinder.findRequiredView(source, R.ViewIds.txtAlarmType, "field 'txtAlarmType'", TextView.class);
    target.txtAddress = ViewFinder.findRequiredView(source, R.ViewIds.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtExtraText = ViewFinder.findRequiredView(source, R.ViewIds.txtExtraText, "field 'txtExtraText'", TextView.class);
    target.dialogHeader = ViewFinder.findRequiredView(source, R.ViewIds.dialogHeader, "field 'dialogHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    EventInfoWindowViewHolder target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtEventTime = null;
    target.txtGeofenceName = null;
    target.txtMaintenanceName = null;
    target.txtNote = null;
    target.txtAlarmType = null;
    target.txtAddress = null;
    target.txtExtraText = null;
    target.dialogHeader = null;
  }
}
