/*
 * Binds a dialog holding a RangeBar, a header and an update button. It sets the bar to label its
 * values with an x suffix, so a value of 2 shows as 2x.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appyvet.materialrangebar.RangeBar;

import in.co.trackline.trackline.gpstracker.R;

public class DialogRangeBarViewHolder {

  @BindView(R.id.btnUpdate)
  Button btnUpdate;

  @BindView(R.id.dialogHeader)
  TextView dialogHeader;

  @BindView(R.id.rangeBar)
  RangeBar rangeBar;

  public DialogRangeBarViewHolder(View view) {
    ButterKnife.bind(this, view);
    // The formatter is set after bind because rangeBar is null before it.
    rangeBar.setFormatter(DialogRangeBarViewHolder::appendUnit);
  }

  private static String appendUnit(String value) {
    return value + "x";
  }

  public Button getBtnUpdate() {
    return btnUpdate;
  }

  public TextView getDialogHeader() {
    return dialogHeader;
  }

  public RangeBar getRangeBar() {
    return rangeBar;
  }
}
