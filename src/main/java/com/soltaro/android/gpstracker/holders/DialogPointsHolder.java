/*
 * Backs a points dialog for a user. It shows four current balances, user and device, each for
 * maiden and renewal, and keeps each balance's label in step with the signed change typed into the
 * paired input. After binding, populatePoints hands each input/label pair to refreshAndWatch.
 * refreshAndWatch draws the label once and then attaches a TextWatcher that redraws it after every
 * edit. updateLabel builds the label text from the stored balance and the input as parsed by the
 * activity. The rate and remarks inputs and the update button are only exposed through getters,
 * for the caller to read and wire.
 */
package com.soltaro.android.gpstracker.holders;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltaro.android.gpstracker.TRKL_UserActivity;
import com.soltaro.android.gpstracker.mvp.model.User;

import in.co.trackline.trackline.gpstracker.R;

public class DialogPointsHolder {

  @BindView(R.id.btnUpdate)
  Button btnUpdate;

  @BindView(R.id.dialogHeader)
  TextView dialogHeader;

  @BindView(R.id.textDeviceMaidenPoints)
  TextView textDeviceMaidenPoints;

  @BindView(R.id.textDeviceRenewalPoints)
  TextView textDeviceRenewalPoints;

  @BindView(R.id.textUserMaidenPoints)
  TextView textUserMaidenPoints;

  @BindView(R.id.textUserRenewalPoints)
  TextView textUserRenewalPoints;

  /**
   * The four ...Points inputs each pair with the text... label of the same suffix. The ...Rate
   * inputs and txtRemarks get no watcher or label here.
   */
  @BindView(R.id.txtDeviceMaidenPoints)
  EditText txtDeviceMaidenPoints;

  @BindView(R.id.txtDeviceMaidenRate)
  EditText txtDeviceMaidenRate;

  @BindView(R.id.txtDeviceRenewalPoints)
  EditText txtDeviceRenewalPoints;

  @BindView(R.id.txtDeviceRenewalRate)
  EditText txtDeviceRenewalRate;

  @BindView(R.id.txtRemarks)
  EditText txtRemarks;

  @BindView(R.id.txtUserMaidenPoints)
  EditText txtUserMaidenPoints;

  @BindView(R.id.txtUserMaidenRate)
  EditText txtUserMaidenRate;

  @BindView(R.id.txtUserRenewalPoints)
  EditText txtUserRenewalPoints;

  @BindView(R.id.txtUserRenewalRate)
  EditText txtUserRenewalRate;

  /**
   * Supplies strings, number parsing and label setting for updateLabel.
   */
  private TRKL_UserActivity activity;
  /**
   * Read only in populatePoints. Its balances are passed on as long values, so later changes to
   * this User do not reach the labels.
   */
  private User user;
  /**
   * When true, each watched input is switched to signed numeric entry so a negative change can be
   * typed. When false, the layout's own input type is left alone.
   */
  private boolean signedInput;

  public DialogPointsHolder(View view, User user, TRKL_UserActivity activity, boolean signedInput) {
    // Binding must come first, because populatePoints reads the view fields, which are null until
    // bind has run.
    ButterKnife.bind(this, view);

    this.activity = activity;
    this.user = user;
    this.signedInput = signedInput;
    populatePoints();
  }

  /**
   * Sets the input type here, so signed entry applies only to the four watched inputs and not to
   * the rate or remarks fields.
   */
  private void addWatcher(
      EditText input, TextView label, long version, String title) {

    if (signedInput) {
      input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

    input.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void afterTextChanged(Editable s) {
            // Recomputes the whole label from version and the current text rather than from the
            // edit itself. A setText made in code triggers it too.
            updateLabel(input, label, version, title);
          }

          @Override
          public void beforeTextChanged(
              CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(
              CharSequence s, int start, int before, int count) {}
        });
  }

  private void refreshAndWatch(EditText editText,
                               TextView textView,
                               long version,
                               String s) {
    // Draws the label before the watcher is attached, so the balance shows even before the user
    // types anything.
    updateLabel(editText, textView, version, s);
    addWatcher(editText, textView, version, s);
  }

  private void populatePoints() {
    //Maiden
    refreshAndWatch(txtUserMaidenPoints,
                    textUserMaidenPoints,
                    user.getUserMaidenPoints(),
                    activity.getString(R.string.trkl_user_maiden_points));

    //Renewal
    refreshAndWatch(txtUserRenewalPoints,
                    textUserRenewalPoints,
                    user.getUserRevivalPoints(),
                    activity.getString(R.string.trkl_user_renewal_points));

    //Maiden
    refreshAndWatch(txtDeviceMaidenPoints,
                    textDeviceMaidenPoints,
                    user.getDeviceMaidenPoints(),
                    activity.getString(R.string.trkl_device_maiden_points));

    //Renewal
    refreshAndWatch(txtDeviceRenewalPoints,
                    textDeviceRenewalPoints,
                    user.getDeviceRevivalPoints(),
                    activity.getString(R.string.trkl_device_renewal_points));

  }

  /**
   * Example: with reason "Maiden", version 100 and input parsed as -30, delta is -30 and the label
   * reads "Maiden ( 100 - 30 = 70 ) ". If delta is 0, neither branch runs and the label is just
   * "Maiden ( 100 ) ".
   */
  private void updateLabel(EditText input, TextView label, long version, String reason) {
    long delta = activity.parseLongText(input);
    StringBuilder builder = new StringBuilder(reason);
    builder.append(" ( ").append(version);

    if (delta > 0) {
      builder.append(" + ").append(delta).append(" = ").append(version + delta);
    }
    else if (delta < 0) {
      // Prints the magnitude after a separate minus sign, so the text reads "- 30" rather than "+
      // -30". The total still uses version + delta.
      builder.append(" - ").append(-delta).append(" = ").append(version + delta);
    }

    builder.append(" ) ");
    // The StringBuilder itself is handed to the activity, not a String.
    activity.setObjectTextView(label, builder);
  }

  /**
   * These getters give the caller the bound views, so it can read the inputs and attach the update
   * action.
   */
  public Button getBtnUpdate() {
    return btnUpdate;
  }

  public TextView getDialogHeader() {
    return dialogHeader;
  }

  public EditText getTxtDeviceMaidenPoints() {
    return txtDeviceMaidenPoints;
  }

  public EditText getTxtDeviceMaidenRate() {
    return txtDeviceMaidenRate;
  }

  public EditText getTxtDeviceRenewalPoints() {
    return txtDeviceRenewalPoints;
  }

  public EditText getTxtDeviceRenewalRate() {
    return txtDeviceRenewalRate;
  }

  public EditText getTxtRemarks() {
    return txtRemarks;
  }

  public EditText getTxtUserMaidenPoints() {
    return txtUserMaidenPoints;
  }

  public EditText getTxtUserMaidenRate() {
    return txtUserMaidenRate;
  }

  public EditText getTxtUserRenewalPoints() {
    return txtUserRenewalPoints;
  }

  public EditText getTxtUserRenewalRate() {
    return txtUserRenewalRate;
  }
}
