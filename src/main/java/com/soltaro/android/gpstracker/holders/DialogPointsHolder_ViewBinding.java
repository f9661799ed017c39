/*
 * Fills the fifteen view fields of a DialogPointsHolder from a dialog view, and clears them again
 * on unbind. The holder's constructor calls ButterKnife.bind, which builds this binding, so all
 * these lookups finish before populatePoints touches the fields. Each lookup requires its view to
 * exist with the stated type.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogPointsHolder_ViewBinding implements Unbinder {

  /**
   * The holder being filled, kept until unbind() clears it.
   */
  private DialogPointsHolder target;
  
  public DialogPointsHolder_ViewBinding(DialogPointsHolder target, View source) {
    this.target = target;
    
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.textUserMaidenPoints = Utils.findRequiredViewAsType(source, R.id.textUserMaidenPoints, "field 'textUserMaidenPoints'", TextView.class);
    target.textUserRenewalPoints = Utils.findRequiredViewAsType(source, R.id.textUserRenewalPoints, "field 'textUserRenewalPoints'", TextView.class);
    target.textDeviceMaidenPoints = Utils.findRequiredViewAsType(source, R.id.textDeviceMaidenPoints, "field 'textDeviceMaidenPoints'", TextView.class);
    target.textDeviceRenewalPoints = Utils.findRequiredViewAsType(source, R.id.textDeviceRenewalPoints, "field 'textDeviceRenewalPoints'", TextView.class);
    // The four ...Points inputs must be EditText or subclasses of it, since the holder attaches
    // text watchers to them and may change their input type.
    target.txtUserMaidenPoints = Utils.findRequiredViewAsType(source, R.id.txtUserMaidenPoints, "field 'txtUserMaidenPoints'", EditText.class);
    target.txtUserRenewalPoints = Utils.findRequiredViewAsType(source, R.id.txtUserRenewalPoints, "field 'txtUserRenewalPoints'", EditText.class);
    target.txtDeviceMaidenPoints = Utils.findRequiredViewAsType(source, R.id.txtDeviceMaidenPoints, "field 'txtDeviceMaidenPoints'", EditText.class);
    target.txtDeviceRenewalPoints = Utils.findRequiredViewAsType(source, R.id.txtDeviceRenewalPoints, "field 'txtDeviceRenewalPoints'", EditText.class);
    target.txtUserMaidenRate = Utils.findRequiredViewAsType(source, R.id.txtUserMaidenRate, "field 'txtUserMaidenRate'", EditText.class);
    target.txtUserRenewalRate = Utils.findRequiredViewAsType(source, R.id.txtUserRenewalRate, "field 'txtUserRenewalRate'", EditText.class);
    target.txtDeviceMaidenRate = Utils.findRequiredViewAsType(source, R.id.txtDeviceMaidenRate, "field 'txtDeviceMaidenRate'", EditText.class);
    target.txtDeviceRenewalRate = Utils.findRequiredViewAsType(source, R.id.txtDeviceRenewalRate, "field 'txtDeviceRenewalRate'", EditText.class);
    target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemarks, "field 'txtRemarks'", EditText.class);
    // btnUpdate must be a Button. The holder only exposes it through a getter and sets no listener
    // itself.
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogPointsHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Nulls all fifteen fields. Watchers the holder attached stay on the EditText views
    // themselves, because only the holder's references are dropped here.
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
