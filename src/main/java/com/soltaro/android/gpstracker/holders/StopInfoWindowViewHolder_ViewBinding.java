package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import viewbinding.ViewFinder;

/**
 * Binds the five stop window views; missing ones fail immediately.
 */
public class StopInfoWindowViewHolder_ViewBinding implements Unbinder {
  private StopInfoWindowViewHolder target;

  public StopInfoWindowViewHolder_ViewBinding(
      StopInfoWindowViewHolder target, View source) {
    this.target = target;

    target.txtStopTime = ViewFinder.findRequiredView(source, R.ViewIds.txtStopTime, "field 'txtStopTime'", TextView.class);
    target.txtStopAddress = ViewFinder.findRequiredView(source, R.ViewIds.txtStopAddress, "field 'txtStopAddress'", TextView.class);
    target.txtStartTime = ViewFinder.findRequiredView(source, R.ViewIds.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtStopDuration = ViewFinder.findRequiredView(source, R.ViewIds.txtStopDuration, "field 'txtStopDuration'", TextView.class);
    target.dialogHeader = ViewFinder.findRequiredView(source, R.ViewIds.dialogHeader, "field 'dialogHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    StopInfoWindowViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStopTime = null;
    target.txtStopAddress = null;
    target.txtStartTime = null;
    target.txtStopDuration = null;
    target.dialogHeader = null;
  }
}
