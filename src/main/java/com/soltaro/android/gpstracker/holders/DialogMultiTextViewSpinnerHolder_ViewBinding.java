/*
 * Fills and clears the fourteen view fields of a DialogMultiTextViewSpinnerHolder. The constructor
 * finds each required view by id in the source view and casts it to the field's type; a missing id
 * or wrong type stops construction with an exception naming the field. unbind drops the target and
 * nulls every field it filled.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jaredrummler.materialspinner.MaterialSpinner;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogMultiTextViewSpinnerHolder_ViewBinding implements Unbinder {
  private DialogMultiTextViewSpinnerHolder target;

  public DialogMultiTextViewSpinnerHolder_ViewBinding(DialogMultiTextViewSpinnerHolder target,
      View source) {
    this.target = target;

    // The fields are set in declaration order, but each lookup stands alone, so the order does not
    // matter.
    target.polylineLinearLayout = Utils.findRequiredViewAsType(source, R.id.polylineLinearLayout, "field 'polylineLinearLayout'", LinearLayout.class);
    target.txtPolylineDistance = Utils.findRequiredViewAsType(source, R.id.txtPolylineDistance, "field 'txtPolylineDistance'", EditText.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", TextView.class);
    target.txtName1 = Utils.findRequiredViewAsType(source, R.id.txtName1, "field 'txtName1'", EditText.class);
    target.txtHeader1 = Utils.findRequiredViewAsType(source, R.id.txtHeader1, "field 'txtHeader1'", TextView.class);
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.spinnerHeader = Utils.findRequiredViewAsType(source, R.id.spinnerHeader, "field 'spinnerHeader'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.spinnerCalendar = Utils.findRequiredViewAsType(source, R.id.spinnerCalendar, "field 'spinnerCalendar'", MaterialSpinner.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", Button.class);
  }

  @Override
  public void unbind() {
    DialogMultiTextViewSpinnerHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no references to the
    // views.
    target.polylineLinearLayout = null;
    target.txtPolylineDistance = null;
    target.txtName = null;
    target.txtHeader = null;
    target.txtName1 = null;
    target.txtHeader1 = null;
    target.dialogHeader = null;
    target.spinnerHeader = null;
    target.spinner = null;
    target.spinnerCalendar = null;
    target.btnUpdate = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
  }
}
