/*
 * Binds the password screen's toolbar, three password inputs and submit button to views under
 * source by id, casting each to its field type. A missing or wrongly typed view throws at bind
 * time.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

public class TRKL_ResetPasswordActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_ResetPasswordActivity target;

    public TRKL_ResetPasswordActivity_ViewBinding(TRKL_ResetPasswordActivity target, View source) {
        super(target, source.getContext());
        this.target = target;
        target.toolbar = (Toolbar)Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtPassword = (EditText)Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
        // Two field names differ from their ids: newTxtPassword reads txtNewPassword and
        // confirmNewTxtPassword reads txtConfirmPassword.
        target.newTxtPassword = (EditText)Utils.findRequiredViewAsType(source, R.id.txtNewPassword, "field 'newTxtPassword'", EditText.class);
        target.confirmNewTxtPassword = (EditText)Utils.findRequiredViewAsType(source, R.id.txtConfirmPassword, "field 'confirmNewTxtPassword'", EditText.class);
        // The submit field is looked up by the btnUpdate id, so the layout's submit button must
        // carry that id.
        target.btnSubmit = (Button)Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnSubmit'", Button.class);
    }
}
