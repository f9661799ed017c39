/*
 * Fills the eight label fields of EventInfoWindowViewHolder from the views with matching ids under
 * source, and nulls them on unbind. Each lookup casts to TextView and throws if the id is absent
 * or the view is not a TextView. A layout used with that holder must therefore contain every one
 * of these ids, including the rows the holder may hide.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class EventInfoWindowViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the fields were already released.
   */
  private EventInfoWindowViewHolder target;

  public EventInfoWindowViewHolder_ViewBinding(EventInfoWindowViewHolder target, View source) {
    this.target = target;

    target.txtEventTime = Utils.findRequiredViewAsType(source, R.id.txtEventTime, "field 'txtEventTime'", TextView.class);
    target.txtGeofenceName = Utils.findRequiredViewAsType(source, R.id.txtGeofenceName, "field 'txtGeofenceName'", TextView.class);
    target.txtMaintenanceName = Utils.findRequiredViewAsType(source, R.id.txtMaintenanceName, "field 'txtMaintenanceName'", TextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", TextView.class);
    target.txtAlarmType = Utils.findRequiredViewAsType(source, R.id.txtAlarmType, "field 'txtAlarmType'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtExtraText = Utils.findRequiredViewAsType(source, R.id.txtExtraText, "field 'txtExtraText'", TextView.class);
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    EventInfoWindowViewHolder target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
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
