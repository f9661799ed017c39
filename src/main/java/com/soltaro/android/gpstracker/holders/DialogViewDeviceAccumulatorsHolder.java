package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Holds the views of the device accumulators dialog: header, two editable inputs, two labels and
 * the update button.
 */
public class DialogViewDeviceAccumulatorsHolder {

  @BindView
  Button btnUpdate;

  @BindView
  TextView dialogHeader;

  @BindView
  EditText txtDeviceDistance;

  @BindView
  EditText txtDeviceHours;

  @BindView
  TextView txtDistance;

  @BindView TextView txtHours;

  /**
   * Every field stays null until this bind call has run.
   */
  public DialogViewDeviceAccumulatorsHolder(View view) {
    ButterKnife.bind(this, view);
  }

  public Button getBtnUpdate() {
    return btnUpdate;
  }

  public TextView getDialogHeader() {
    return dialogHeader;
  }

  public EditText getTxtDeviceDistance() {
    return txtDeviceDistance;
  }

  public EditText getTxtDeviceHours() {
    return txtDeviceHours;
  }

  public TextView getTxtDistance() {
    return txtDistance;
  }

  public TextView getTxtHours() {
    return txtHours;
  }
}
