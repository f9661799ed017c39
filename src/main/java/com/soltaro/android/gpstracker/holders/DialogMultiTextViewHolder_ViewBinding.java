/*
 * Fills and clears the six view fields of a DialogMultiTextViewHolder. The constructor finds each
 * required view by id in the source view and casts it to the field's type. unbind drops the target
 * and nulls every field it set.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogMultiTextViewHolder_ViewBinding implements Unbinder {
  private DialogMultiTextViewHolder target;

  public DialogMultiTextViewHolder_ViewBinding(DialogMultiTextViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, naming the field from
    // this string in the message.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.txtHeader, "field 'txtHeader'", TextView.class);
    target.txtName1 = Utils.findRequiredViewAsType(source, R.id.txtName1, "field 'txtName1'", EditText.class);
    target.txtHeader1 = Utils.findRequiredViewAsType(source, R.id.txtHeader1, "field 'txtHeader1'", TextView.class);
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogMultiTextViewHolder target = this.target;
    // A repeat unbind throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields releases its references to the views.
    target.txtName = null;
    target.txtHeader = null;
    target.txtName1 = null;
    target.txtHeader1 = null;
    target.dialogHeader = null;
    target.btnUpdate = null;
  }
}
