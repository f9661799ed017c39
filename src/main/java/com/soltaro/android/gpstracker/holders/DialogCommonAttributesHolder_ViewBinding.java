/*
 * Connects a DialogCommonAttributesHolder to its layout. The constructor finds each required view
 * by id, casts it into the holder's fields, and attaches a TextWatcher to txtValue that forwards
 * every finished edit to the holder's inputText. unbind detaches that watcher and drops this
 * object's references, but leaves the holder's view fields as they are.
 */
package com.soltaro.android.gpstracker.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nightonke.jellytogglebutton.JellyToggleButton;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogCommonAttributesHolder_ViewBinding implements Unbinder {
  private DialogCommonAttributesHolder target;

  /**
   * Kept so unbind can remove the watcher from the same view it was added to.
   */
  private View view;

  private TextWatcher textWatcher;

  public DialogCommonAttributesHolder_ViewBinding(final DialogCommonAttributesHolder target, View source) {
    this.target = target;

    // The message names both the field and the method, since this one view serves both.
    view = Utils.findRequiredView(source, R.id.txtValue, "field 'txtValue' and method 'inputText'");
    target.txtValue = Utils.castView(view, R.id.txtValue, "field 'txtValue'", EditText.class);

    // Only afterTextChanged forwards the text, so inputText receives the text as it stands once
    // each edit is complete.
    this.textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override
      public void afterTextChanged(Editable arg0) {
        target.inputText(arg0);
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    // The remaining views are only looked up and cast; none of them gets a listener here.
    target.txtValueHeader = Utils.findRequiredViewAsType(source, R.id.txtValueHeader, "field 'txtValueHeader'", TextView.class);
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.spinnerHeader = Utils.findRequiredViewAsType(source, R.id.spinnerHeader, "field 'spinnerHeader'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.spinnerValues = Utils.findRequiredViewAsType(source, R.id.spinnerValues, "field 'spinnerValues'", MaterialSpinner.class);
    target.buttonToggle = Utils.findRequiredViewAsType(source, R.id.buttonToggle, "field 'buttonToggle'", JellyToggleButton.class);
    target.spinnerBackground = Utils.findRequiredViewAsType(source, R.id.spinnerBackground, "field 'spinnerBackground'", LinearLayout.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogCommonAttributesHolder target = this.target;
    // Calling unbind twice fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    ((TextView) view).removeTextChangedListener(textWatcher);
    textWatcher = null;
    view = null;
  }
}
