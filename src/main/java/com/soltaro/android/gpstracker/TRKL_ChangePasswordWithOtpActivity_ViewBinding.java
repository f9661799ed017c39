package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

public class TRKL_ChangePasswordWithOtpActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    public TRKL_ChangePasswordWithOtpActivity_ViewBinding(TRKL_ChangePasswordWithOtpActivity target, View source) {
        super(target, source.getContext());
        target.txtOtp = Utils.findRequiredViewAsType(source, R.id.txtOtp, "field 'txtOtp'", EditText.class);
        target.txtNewPassword = Utils.findRequiredViewAsType(source, R.id.txtNewPassword, "field 'txtNewPassword'", EditText.class);
        target.txtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.txtConfirmPassword, "field 'txtConfirmPassword'", EditText.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    }
}
