/*
 * Fills the five label fields of StopInfoWindowViewHolder from the views with matching ids under
 * source, and nulls them on unbind. Each lookup casts to TextView and throws if the id is absent,
 * so the layout needs the start-time and duration labels even when the holder hides them.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class StopInfoWindowViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as released.
   */
  private StopInfoWindowViewHolder target;

  public StopInfoWindowViewHolder_ViewBinding(
      StopInfoWindowViewHolder target, View source) {
    this.target = target;

    target.txtStopTime = Utils.findRequiredViewAsType(source, R.id.txtStopTime, "field 'txtStopTime'", TextView.class);
    target.txtStopAddress = Utils.findRequiredViewAsType(source, R.id.txtStopAddress, "field 'txtStopAddress'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtStopDuration = Utils.findRequiredViewAsType(source, R.id.txtStopDuration, "field 'txtStopDuration'", TextView.class);
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    StopInfoWindowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.txtStopTime = null;
    target.txtStopAddress = null;
    target.txtStartTime = null;
    target.txtStopDuration = null;
    target.dialogHeader = null;
  }
}
