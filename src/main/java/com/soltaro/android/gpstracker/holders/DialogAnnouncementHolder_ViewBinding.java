/*
 * Fills and clears the view fields of a DialogAnnouncementHolder. The constructor looks up each
 * required view by id inside the source view and casts it to the field's type. unbind drops the
 * target and nulls those fields.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogAnnouncementHolder_ViewBinding implements Unbinder {
  private DialogAnnouncementHolder target;

  public DialogAnnouncementHolder_ViewBinding(DialogAnnouncementHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists or it has the wrong type, and
    // names the field from this string in the message.
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.autolinkTextView = Utils.findRequiredViewAsType(source, R.id.autolinkTextView, "field 'autolinkTextView'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogAnnouncementHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogHeader = null;
    target.autolinkTextView = null;
    target.btnUpdate = null;
  }

}
