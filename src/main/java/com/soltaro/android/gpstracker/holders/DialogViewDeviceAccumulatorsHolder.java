/*
 * Binds the device-accumulators dialog: two EditText inputs, txtDeviceDistance and txtDeviceHours,
 * two TextViews, txtDistance and txtHours, a header and an update button. Each view is handed to
 * the caller through a getter; the holder adds no listeners or formatting of its own.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.co.trackline.trackline.gpstracker.R;

public class DialogViewDeviceAccumulatorsHolder {

  @BindView(R.id.btnUpdate)
  Button btnUpdate;

  @BindView(R.id.dialogHeader)
  TextView dialogHeader;

  @BindView(R.id.txtDeviceDistance)
  EditText txtDeviceDistance;

  @BindView(R.id.txtDeviceHours)
  EditText txtDeviceHours;

  @BindView(R.id.txtDistance)
  TextView txtDistance;

  @BindView(R.id.txtHours) TextView txtHours;

  /**
   * ButterKnife.bind fills all six fields here. The layout must hold each id with a matching view
   * type, or binding fails before any getter can be used.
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
