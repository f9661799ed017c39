/*
 * Connects the views in a parent layout to the matching fields of DialogNotificationHolder, which
 * is why those fields are package-private. ButterKnife.bind(this, parent) in the holder's
 * constructor finds this class by the holder's class name plus the _ViewBinding suffix and runs
 * its constructor. unbind later releases the same fields.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;

import in.co.trackline.trackline.gpstracker.R;

public class DialogNotificationHolder_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind, which sets it to null and uses that to detect a second call.
   */
  private DialogNotificationHolder target;

  public DialogNotificationHolder_ViewBinding(DialogNotificationHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has a different type. So the layout must contain all fifteen views, each of the
    // declared type.
    target.dialogHeader = Utils.findRequiredViewAsType(source, R.id.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.spinnerHeader = Utils.findRequiredViewAsType(source, R.id.spinnerHeader, "field 'spinnerHeader'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", MaterialSpinner.class);
    target.alarmTypeSpinnerHeader = Utils.findRequiredViewAsType(source, R.id.alarmTypeSpinnerHeader, "field 'alarmTypeSpinnerHeader'", TextView.class);
    target.alarmTypeSpinnerLinearLayout = Utils.findRequiredViewAsType(source, R.id.alarmTypeSpinnerLinearLayout, "field 'alarmTypeSpinnerLinearLayout'", LinearLayout.class);
    target.spinnerAlarm = Utils.findRequiredViewAsType(source, R.id.spinnerAlarm, "field 'spinnerAlarm'", MultiSpinnerSearch.class);
    target.notificationAlwaysToggle = Utils.findRequiredViewAsType(source, R.id.notificationAlwaysToggle, "field 'notificationAlwaysToggle'", JellyToggleButton.class);
    target.notificationWebToggle = Utils.findRequiredViewAsType(source, R.id.notificationWebToggle, "field 'notificationWebToggle'", JellyToggleButton.class);
    target.notificationMailToggle = Utils.findRequiredViewAsType(source, R.id.notificationMailToggle, "field 'notificationMailToggle'", JellyToggleButton.class);
    target.notificationSmsToggle = Utils.findRequiredViewAsType(source, R.id.notificationSmsToggle, "field 'notificationSmsToggle'", JellyToggleButton.class);
    target.notificationFirebaseToggle = Utils.findRequiredViewAsType(source, R.id.notificationFirebaseToggle, "field 'notificationFirebaseToggle'", JellyToggleButton.class);
    target.vendorToggle = Utils.findRequiredViewAsType(source, R.id.vendorToggle, "field 'vendorToggle'", JellyToggleButton.class);
    target.consumerToggle = Utils.findRequiredViewAsType(source, R.id.consumerToggle, "field 'consumerToggle'", JellyToggleButton.class);
    target.spinnerCalendar = Utils.findRequiredViewAsType(source, R.id.spinnerCalendar, "field 'spinnerCalendar'", MaterialSpinner.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogNotificationHolder target = this.target;
    // A second unbind throws here instead of going through the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference stops the holder from keeping the layout's views alive. Any
    // later use of those fields then throws a NullPointerException.
    target.dialogHeader = null;
    target.spinnerHeader = null;
    target.spinner = null;
    target.alarmTypeSpinnerHeader = null;
    target.alarmTypeSpinnerLinearLayout = null;
    target.spinnerAlarm = null;
    target.notificationAlwaysToggle = null;
    target.notificationWebToggle = null;
    target.notificationMailToggle = null;
    target.notificationSmsToggle = null;
    target.notificationFirebaseToggle = null;
    target.vendorToggle = null;
    target.consumerToggle = null;
    target.spinnerCalendar = null;
    target.btnUpdate = null;
  }
}
