package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

/**
 * Fills the points dialog fields; every view is required and must match its declared type.
 */
public class DialogMyPointsHolder_ViewBinding implements Unbinder {
  private DialogMyPointsHolder target;

  public DialogMyPointsHolder_ViewBinding(DialogMyPointsHolder target, View source) {
    this.target = target;

    // The text fields are assigned in a different order from their declarations; the order has no
    // effect because each lookup is independent.
    target.dialogHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.txtUserMaidenPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtUserMaidenPoints, "field 'txtUserMaidenPoints'", TextView.class);
    target.txtUserRenewalPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtUserRenewalPoints, "field 'txtUserRenewalPoints'", TextView.class);
    target.txtDeviceMaidenPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtDeviceMaidenPoints, "field 'txtDeviceMaidenPoints'", TextView.class);
    target.txtDeviceRenewalPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtDeviceRenewalPoints, "field 'txtDeviceRenewalPoints'", TextView.class);
    target.btnUpdate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btnUpdate, "field 'btnUpdate'", Button.class);
  }

}
