/*
 * Resolves the three views a DialogRouteSettingsHolder uses, requiring each by id and type. unbind
 * nulls them again so the holder stops referring to them.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogRouteSettingsHolder_ViewBinding implements Unbinder {

  private DialogRouteSettingsHolder target;
  
  public DialogRouteSettingsHolder_ViewBinding(DialogRouteSettingsHolder target, View source) {
    this.target = target;
    
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    target.textMinimalStopDuration = Utils.findRequiredViewAsType(source, R.id.textMinimalStopDuration, "field 'textMinimalStopDuration'", EditText.class);
    // spinnerEventsType must be a MultiSpinnerSearch, since setupEventTypes calls its search, text
    // and item setters.
    target.spinnerEventsType = Utils.findRequiredViewAsType(source, R.id.spinnerEventsType, "field 'spinnerEventsType'", MultiSpinnerSearch.class);
  }

  @Override
  public void unbind() {
    DialogRouteSettingsHolder target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.btnUpdate = null;
    target.textMinimalStopDuration = null;
    target.spinnerEventsType = null;
  }
}
