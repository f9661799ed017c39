/*
 * Stores the address field and the OTP button of the inflated layout in the activity's fields
 * before onCreate sets their listeners; a missing id or another view type stops with an exception
 * naming the field.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

public class TRKL_EmailOtpActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    public TRKL_EmailOtpActivity_ViewBinding(TRKL_EmailOtpActivity target, View source) {
        super(target, source.getContext());
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
        target.btnOtp = Utils.findRequiredViewAsType(source, R.id.btnOtp, "field 'btnOtp'", Button.class);
    }
}
