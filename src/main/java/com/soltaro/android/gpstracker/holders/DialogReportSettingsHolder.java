package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the inputs of the report settings dialog. The four layout fields can only be reached from
 * inside this package, since they have no getters.
 */
public class DialogReportSettingsHolder {

  @BindView
  Button btnUpdate;

  @BindView
  EditText textMinimalParkingDuration;

  @BindView
  EditText textMinimalPingDuration;

  @BindView
  EditText textMinimalStopDuration;

  @BindView
  EditText textMinimalTripDistance;

  @BindView
  EditText textMinimalTripDuration;

  @BindView
  LinearLayout minimalParkingDurationLayout;

  @BindView
  LinearLayout minimalPingDurationLayout;

  @BindView
  LinearLayout minimalTripDistanceLayout;

  @BindView
  LinearLayout minimalTripDurationLayout;

  /**
   * All fields are filled by the bind call, so they are null until this constructor has run.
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
