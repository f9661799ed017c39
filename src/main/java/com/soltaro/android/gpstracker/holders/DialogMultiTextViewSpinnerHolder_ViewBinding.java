package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jaredrummler.materialspinner.MaterialSpinner;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

/**
 * Looks up each of the fourteen views by id and type from the inflated source view.
 */
public class DialogMultiTextViewSpinnerHolder_ViewBinding implements Unbinder {
  private DialogMultiTextViewSpinnerHolder target;

  public DialogMultiTextViewSpinnerHolder_ViewBinding(DialogMultiTextViewSpinnerHolder target,
      View source) {
    this.target = target;

    // The polyline layout and its distance field are bound like the other views, so both must
    // exist in every layout used with this holder.
    target.polylineLinearLayout = ViewFinder.findRequiredViewAsType(source, R.ViewIds.polylineLinearLayout, "field 'polylineLinearLayout'", LinearLayout.class);
    target.txtPolylineDistance = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtPolylineDistance, "field 'txtPolylineDistance'", EditText.class);
    target.txtName = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtName, "field 'txtName'", EditText.class);
    target.txtHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtHeader, "field 'txtHeader'", TextView.class);
    target.txtName1 = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtName1, "field 'txtName1'", EditText.class);
    target.txtHeader1 = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtHeader1, "field 'txtHeader1'", TextView.class);
    target.dialogHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.spinnerHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.spinnerHeader, "field 'spinnerHeader'", TextView.class);
    target.spinner = ViewFinder.findRequiredViewAsType(source, R.ViewIds.spinner, "field 'spinner'", MaterialSpinner.class);
    // spinnerCalendar is a separate view from spinner, so the two need distinct ids.
    target.spinnerCalendar = ViewFinder.findRequiredViewAsType(source, R.ViewIds.spinnerCalendar, "field 'spinnerCalendar'", MaterialSpinner.class);
    target.btnUpdate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btnUpdate, "field 'btnUpdate'", Button.class);
    target.btn1 = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btn1, "field 'btn1'", Button.class);
    target.btn2 = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btn2, "field 'btn2'", Button.class);
    target.btn3 = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btn3, "field 'btn3'", Button.class);
  }

}
