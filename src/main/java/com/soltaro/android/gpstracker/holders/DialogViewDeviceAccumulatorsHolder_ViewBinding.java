/*
 * Connects the six widget fields of DialogViewDeviceAccumulatorsHolder to the views with matching
 * ids inside a layout, and disconnects them again. The constructor finds each id under source and
 * casts it to the field's type. ButterKnife's findRequiredViewAsType throws if a view is missing
 * or has another type. unbind can succeed only once; after it, every field it set is null again.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogViewDeviceAccumulatorsHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind checks this to detect a second call.
   */
  private DialogViewDeviceAccumulatorsHolder target;

  public DialogViewDeviceAccumulatorsHolder_ViewBinding(
      DialogViewDeviceAccumulatorsHolder target, View source) {
    this.target = target;

    // The two device fields are EditText inputs, while txtDistance and txtHours below are plain
    // TextView labels, so the class given here must match the layout.
    target.txtDeviceDistance = Utils.findRequiredViewAsType(source, R.id.txtDeviceDistance, "field 'txtDeviceDistance'", EditText.class);
    target.txtDeviceHours = Utils.findRequiredViewAsType(source, R.id.txtDeviceHours, "field 'txtDeviceHours'", EditText.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtHours = Utils.findRequiredViewAsType(source, R.id.txtHours, "field 'txtHours'", TextView.class);
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogViewDeviceAccumulatorsHolder target = this.target;
    // A second unbind fails loudly instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDeviceDistance = null;
    target.txtDeviceHours = null;
    target.txtDistance = null;
    target.txtHours = null;
    target.dialogHeader = null;
    target.btnUpdate = null;
  }
}
