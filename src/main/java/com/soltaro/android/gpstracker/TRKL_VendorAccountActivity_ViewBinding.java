/*
 * Finds every widget of the vendor account screen in the source view and assigns each to its field
 * on the activity. It then attaches one click listener to the Update, Credit, Debit and Operation
 * buttons, which forwards the clicked view to onViewClicked; that method tells the buttons apart
 * by id.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the vendor account screen and routes its four buttons to onViewClicked.
 */
public class TRKL_VendorAccountActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  public TRKL_VendorAccountActivity_ViewBinding(final TRKL_VendorAccountActivity target, View source) {
    // The parent binding runs first with the activity and the source's context, before any field
    // is set.
    super(target, source.getContext());

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", TextView.class);
    target.txtAccountBalance = Utils.findRequiredViewAsType(source, R.id.txtAccountBalance, "field 'txtAccountBalance'", TextView.class);
    target.editDeviceRate = Utils.findRequiredViewAsType(source, R.id.editDeviceRate, "field 'editDeviceRate'", EditText.class);
    target.editUserRate = Utils.findRequiredViewAsType(source, R.id.editUserRate, "field 'editUserRate'", EditText.class);
    target.editMinimumThresholdBalance = Utils.findRequiredViewAsType(source, R.id.editMinimumThresholdBalance, "field 'editMinimumThresholdBalance'", EditText.class);
    target.editRemarks = Utils.findRequiredViewAsType(source, R.id.editRemarks, "field 'editRemarks'", EditText.class);
    target.checkDirectVendor = Utils.findRequiredViewAsType(source, R.id.checkDirectVendor, "field 'checkDirectVendor'", CheckBox.class);
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.editAmount, "field 'editAmount'", EditText.class);
    target.btnOperation = Utils.findRequiredViewAsType(source, R.id.btnOperation, "field 'btnOperation'", Button.class);
    target.layoutActions = Utils.findRequiredViewAsType(source, R.id.layoutActions, "field 'layoutActions'", LinearLayout.class);
    // A single debouncing listener serves all four buttons, so a click that closely follows
    // another, even on a different button, is dropped.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    };
    // btnOperation is both bound to a field above and given this listener; the three other buttons
    // are only looked up here and kept nowhere.
    for (int id : new int[]{R.id.btnUpdate, R.id.btnCredit, R.id.btnDebit, R.id.btnOperation}) {
      Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(listener);
    }
  }
}
