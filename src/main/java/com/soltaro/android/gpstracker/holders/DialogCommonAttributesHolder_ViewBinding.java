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

import binding.ViewFinder;

/**
 * Binds every view of the attributes dialog and connects the txtValue text field to inputText.
 */
public class DialogCommonAttributesHolder_ViewBinding implements Unbinder {
  private DialogCommonAttributesHolder target;

  private View view;

  private TextWatcher textWatcher;

  public DialogCommonAttributesHolder_ViewBinding(final DialogCommonAttributesHolder target, View source) {
    this.target = target;

    // The view is looked up once and then cast, because the raw view is also needed to attach the
    // watcher.
    view = ViewFinder.findRequiredView(source, R.ViewIds.txtValue, "field 'txtValue' and method 'inputText'");
    target.txtValue = ViewFinder.castView(view, R.ViewIds.txtValue, "field 'txtValue'", EditText.class);

    // Only afterTextChanged forwards the edit, so inputText sees the finished text after every
    // change, including text set in code.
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
    // The watcher is attached before the remaining fields are bound, but it only fires on a later
    // text change.
    target.txtValueHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtValueHeader, "field 'txtValueHeader'", TextView.class);
    target.dialogHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.spinnerHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.spinnerHeader, "field 'spinnerHeader'", TextView.class);
    target.spinner = ViewFinder.findRequiredViewAsType(source, R.ViewIds.spinner, "field 'spinner'", MaterialSpinner.class);
    target.spinnerValues = ViewFinder.findRequiredViewAsType(source, R.ViewIds.spinnerValues, "field 'spinnerValues'", MaterialSpinner.class);
    target.buttonToggle = ViewFinder.findRequiredViewAsType(source, R.ViewIds.buttonToggle, "field 'buttonToggle'", JellyToggleButton.class);
    target.spinnerBackground = ViewFinder.findRequiredViewAsType(source, R.ViewIds.spinnerBackground, "field 'spinnerBackground'", LinearLayout.class);
    target.btnUpdate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btnUpdate, "field 'btnUpdate'", Button.class);
  }

}
