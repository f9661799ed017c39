/*
 * Looks up the three views of a DialogRangeBarViewHolder by id, requiring each to exist with its
 * stated type, and nulls them again in unbind so the holder stops referring to them.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.appyvet.materialrangebar.RangeBar;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogRangeBarViewHolder_ViewBinding implements Unbinder {

  private DialogRangeBarViewHolder target;
  
  public DialogRangeBarViewHolder_ViewBinding(DialogRangeBarViewHolder target, View source) {
    this.target = target;
    
    // rangeBar must be a RangeBar, because the holder's constructor calls setFormatter on it right
    // after this lookup returns.
    target.rangeBar = Utils.findRequiredViewAsType(source, R.id.rangeBar, "field 'rangeBar'", RangeBar.class);
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogRangeBarViewHolder target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.rangeBar = null;
    target.dialogHeader = null;
    target.btnUpdate = null;
  }
}
