/*
 * Fills and clears the six view fields of a DialogMyPointsHolder. The constructor finds each
 * required view by id in the source view and casts it to the field's type. unbind drops the target
 * and nulls each of those fields.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogMyPointsHolder_ViewBinding implements Unbinder {
  private DialogMyPointsHolder target;

  public DialogMyPointsHolder_ViewBinding(DialogMyPointsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, naming the
    // field from this string in the message.
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.txtUserMaidenPoints = Utils.findRequiredViewAsType(source, R.id.txtUserMaidenPoints, "field 'txtUserMaidenPoints'", TextView.class);
    target.txtUserRenewalPoints = Utils.findRequiredViewAsType(source, R.id.txtUserRenewalPoints, "field 'txtUserRenewalPoints'", TextView.class);
    target.txtDeviceMaidenPoints = Utils.findRequiredViewAsType(source, R.id.txtDeviceMaidenPoints, "field 'txtDeviceMaidenPoints'", TextView.class);
    target.txtDeviceRenewalPoints = Utils.findRequiredViewAsType(source, R.id.txtDeviceRenewalPoints, "field 'txtDeviceRenewalPoints'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogMyPointsHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all six fields leaves the holder with no references to the views.
    target.dialogHeader = null;
    target.txtUserMaidenPoints = null;
    target.txtUserRenewalPoints = null;
    target.txtDeviceMaidenPoints = null;
    target.txtDeviceRenewalPoints = null;
    target.btnUpdate = null;
  }
}
