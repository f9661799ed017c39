package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import viewbinding.ViewFinder;

/**
 * Binds the four DialogViewHolder views by id. Any missing view or type mismatch fails when the
 * binding is built.
 */
public class DialogViewHolder_ViewBinding implements Unbinder {
  private DialogViewHolder target;

  public DialogViewHolder_ViewBinding(DialogViewHolder target, View source) {
    this.target = target;

    target.txtName = ViewFinder.findRequiredView(source, R.ViewIds.txtName, "field 'txtName'", EditText.class);
    target.txtHeader = ViewFinder.findRequiredView(source, R.ViewIds.txtHeader, "field 'txtHeader'", TextView.class);
    target.dialogHeader = ViewFinder.findRequiredView(source, R.ViewIds.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.btnUpdate = ViewFinder.findRequiredView(source, R.ViewIds.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogViewHolder target = this.target;
    // Guards against unbinding twice; the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the views held by the holder, and any getter then returns null.
    target.txtName = null;
    target.txtHeader = null;
    target.dialogHeader = null;
    target.btnUpdate = null;
  }
}
