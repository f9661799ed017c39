/*
 * Binds the document row holder: the constructor looks up five required views in the row by ID and
 * assigns them to the holder's fields, and unbind sets those fields back to null. Each lookup goes
 * through Utils.findRequiredViewAsType with a description of the field it fills.
 */
package com.soltaro.android.gpstracker.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

import it.sephiroth.android.library.numberpicker.NumberPicker;

import butterknife.internal.Utils;

public class DeviceDocumentAttributesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceDocumentAttributesAdapter.ViewHolder target;

  public DeviceDocumentAttributesAdapter$ViewHolder_ViewBinding(
      DeviceDocumentAttributesAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name describes the binding in the error raised when the view cannot be
    // found.
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.expirationDatePicker = Utils.findRequiredViewAsType(source, R.id.expirationDatePicker, "field 'expirationDatePicker'", DatePickerEditText.class);
    target.beforeDayPicker = Utils.findRequiredViewAsType(source, R.id.beforeDayPicker, "field 'beforeDayPicker'", NumberPicker.class);
    target.afterDayPicker = Utils.findRequiredViewAsType(source, R.id.afterDayPicker, "field 'afterDayPicker'", NumberPicker.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", Button.class);
  }

  @Override
  public void unbind() {
    DeviceDocumentAttributesAdapter.ViewHolder target = this.target;
    // unbind may run only once: target is cleared before the fields, so a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editName = null;
    target.expirationDatePicker = null;
    target.beforeDayPicker = null;
    target.afterDayPicker = null;
    target.cancel = null;
  }
}
