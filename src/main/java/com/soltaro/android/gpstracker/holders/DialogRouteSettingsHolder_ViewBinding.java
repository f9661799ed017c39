package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.soltaro.android.gpstracker.views.MultiSpinnerSearch;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

/**
 * Binds the three views of a DialogRouteSettingsHolder in its constructor and clears them in
 * unbind.
 */
public class DialogRouteSettingsHolder_ViewBinding implements Unbinder {

  private DialogRouteSettingsHolder target;
  
  /**
   * All three lookups are required. spinnerEventsType must be a MultiSpinnerSearch in the layout,
   * or binding fails.
   */
  public DialogRouteSettingsHolder_ViewBinding(DialogRouteSettingsHolder target, View source) {
    this.target = target;
    
    target.btnUpdate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btnUpdate, "field 'btnUpdate'", Button.class);
    target.textMinimalStopDuration = ViewFinder.findRequiredViewAsType(source, R.ViewIds.textMinimalStopDuration, "field 'textMinimalStopDuration'", EditText.class);
    target.spinnerEventsType = ViewFinder.findRequiredViewAsType(source, R.ViewIds.spinnerEventsType, "field 'spinnerEventsType'", MultiSpinnerSearch.class);
  }

  @Override
  public void unbind() {
    DialogRouteSettingsHolder target = this.target;
    // A second call to unbind throws an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Only the fields that the constructor assigned are cleared here.
    target.btnUpdate = null;
    target.textMinimalStopDuration = null;
    target.spinnerEventsType = null;
  }
}
