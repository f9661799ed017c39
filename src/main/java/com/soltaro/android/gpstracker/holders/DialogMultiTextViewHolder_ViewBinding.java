package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

/**
 * Fills the two-field dialog by id; all six views must be present or binding fails.
 */
public class DialogMultiTextViewHolder_ViewBinding implements Unbinder {
  private DialogMultiTextViewHolder target;

  public DialogMultiTextViewHolder_ViewBinding(DialogMultiTextViewHolder target, View source) {
    this.target = target;

    // txtName and txtName1 must be distinct ids, or both fields would point to the same view.
    target.txtName = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtName, "field 'txtName'", EditText.class);
    target.txtHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtHeader, "field 'txtHeader'", TextView.class);
    target.txtName1 = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtName1, "field 'txtName1'", EditText.class);
    target.txtHeader1 = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtHeader1, "field 'txtHeader1'", TextView.class);
    target.dialogHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.btnUpdate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btnUpdate, "field 'btnUpdate'", Button.class);
  }

}
