package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

/**
 * Binds the views of a DialogPointsHolder in its constructor and clears them in unbind.
 */
public class DialogPointsHolder_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind so that a repeated call can be detected.
   */
  private DialogPointsHolder target;
  
  /**
   * Each lookup is required, so the layout must contain all fifteen ids with matching view types.
   * The quoted text names the field in the error message when a view is missing.
   */
  public DialogPointsHolder_ViewBinding(DialogPointsHolder target, View source) {
    this.target = target;
    
    target.dialogHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.textUserMaidenPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.textUserMaidenPoints, "field 'textUserMaidenPoints'", TextView.class);
    target.textUserRenewalPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.textUserRenewalPoints, "field 'textUserRenewalPoints'", TextView.class);
    target.textDeviceMaidenPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.textDeviceMaidenPoints, "field 'textDeviceMaidenPoints'", TextView.class);
    target.textDeviceRenewalPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.textDeviceRenewalPoints, "field 'textDeviceRenewalPoints'", TextView.class);
    // These four EditText fields must be bound before DialogPointsHolder calls populatePoints,
    // because it reads their text and attaches listeners to them.
    target.txtUserMaidenPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtUserMaidenPoints, "field 'txtUserMaidenPoints'", EditText.class);
    target.txtUserRenewalPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtUserRenewalPoints, "field 'txtUserRenewalPoints'", EditText.class);
    target.txtDeviceMaidenPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtDeviceMaidenPoints, "field 'txtDeviceMaidenPoints'", EditText.class);
    target.txtDeviceRenewalPoints = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtDeviceRenewalPoints, "field 'txtDeviceRenewalPoints'", EditText.class);
    target.txtUserMaidenRate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtUserMaidenRate, "field 'txtUserMaidenRate'", EditText.class);
    target.txtUserRenewalRate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtUserRenewalRate, "field 'txtUserRenewalRate'", EditText.class);
    target.txtDeviceMaidenRate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtDeviceMaidenRate, "field 'txtDeviceMaidenRate'", EditText.class);
    target.txtDeviceRenewalRate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtDeviceRenewalRate, "field 'txtDeviceRenewalRate'", EditText.class);
    target.txtRemarks = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtRemarks, "field 'txtRemarks'", EditText.class);
    target.btnUpdate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogPointsHolder target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // This list must mirror the constructor's assignments; a field left out here keeps its view
    // reference after unbind.
    target.dialogHeader = null;
    target.textUserMaidenPoints = null;
    target.textUserRenewalPoints = null;
    target.textDeviceMaidenPoints = null;
    target.textDeviceRenewalPoints = null;
    target.txtUserMaidenPoints = null;
    target.txtUserRenewalPoints = null;
    target.txtDeviceMaidenPoints = null;
    target.txtDeviceRenewalPoints = null;
    target.txtUserMaidenRate = null;
    target.txtUserRenewalRate = null;
    target.txtDeviceMaidenRate = null;
    target.txtDeviceRenewalRate = null;
    target.txtRemarks = null;
    target.btnUpdate = null;
  }
}
