package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

/**
 * Fills the announcement holder's fields by id from the inflated dialog view.
 */
public class DialogAnnouncementHolder_ViewBinding implements Unbinder {
  private DialogAnnouncementHolder target;

  public DialogAnnouncementHolder_ViewBinding(DialogAnnouncementHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType fail here, so the layout
    // must contain all three views.
    target.dialogHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.autolinkTextView = ViewFinder.findRequiredViewAsType(source, R.ViewIds.autolinkTextView, "field 'autolinkTextView'", TextView.class);
    target.btnUpdate = ViewFinder.findRequiredViewAsType(source, R.ViewIds.btnUpdate, "field 'btnUpdate'", Button.class);
  }

}
