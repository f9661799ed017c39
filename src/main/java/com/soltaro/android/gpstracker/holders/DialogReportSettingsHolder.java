/*
 * Binds the report-settings dialog: an update button, five inputs for parking, ping, stop and trip
 * duration and for trip distance, and four row layouts. It adds no behaviour of its own; the
 * caller reads the inputs through getters and wires the button.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.co.trackline.trackline.gpstracker.R;

public class DialogReportSettingsHolder {

  @BindView(R.id.btnUpdate)
  Button btnUpdate;

  @BindView(R.id.textMinimalParkingDuration)
  EditText textMinimalParkingDuration;

  @BindView(R.id.textMinimalPingDuration)
  EditText textMinimalPingDuration;

  @BindView(R.id.textMinimalStopDuration)
  EditText textMinimalStopDuration;

  @BindView(R.id.textMinimalTripDistance)
  EditText textMinimalTripDistance;

  @BindView(R.id.textMinimalTripDuration)
  EditText textMinimalTripDuration;

  /**
   * The four row layouts have no getters, so only code in this package can reach them. The
   * stop-duration input has no row layout of its own.
   */
  @BindView(R.id.minimalParkingDurationLayout)
  LinearLayout minimalParkingDurationLayout;

  @BindView(R.id.minimalPingDurationLayout)
  LinearLayout minimalPingDurationLayout;

  @BindView(R.id.minimalTripDistanceLayout)
  LinearLayout minimalTripDistanceLayout;

  @BindView(R.id.minimalTripDurationLayout)
  LinearLayout minimalTripDurationLayout;

  /**
   * This one call sets all ten fields. After the binding is unbound, every getter returns null.
   */
  public DialogReportSettingsHolder(View view) {
    ButterKnife.bind(this, view);
  }

  public Button getBtnUpdate() {
    return btnUpdate;
  }

  public EditText getTextMinimalParkingDuration() {
    return textMinimalParkingDuration;
  }

  public EditText getTextMinimalPingDuration() {
    return textMinimalPingDuration;
  }

  public EditText getTextMinimalStopDuration() {
    return textMinimalStopDuration;
  }

  public EditText getTextMinimalTripDistance() {
    return textMinimalTripDistance;
  }

  public EditText getTextMinimalTripDuration() {
    return textMinimalTripDuration;
  }
}
