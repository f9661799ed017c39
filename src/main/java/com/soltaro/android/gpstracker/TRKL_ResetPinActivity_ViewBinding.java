/*
 * Wires the reset-PIN screen's views into the activity's fields. Each view is looked up by id
 * inside source with Utils.findRequiredViewAsType. The lookup fails with a message naming the
 * field if the view is missing or of another type, and the base binder receives source's context.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.mukesh.OtpView;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

/**
 * Binder
 */

public class TRKL_ResetPinActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    /**
     * Kept so the activity the views were assigned to stays reachable from the binding.
     */
    private TRKL_ResetPinActivity target;

    public TRKL_ResetPinActivity_ViewBinding(TRKL_ResetPinActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", EditText.class);
        target.txtPin = Utils.findRequiredViewAsType(source, R.id.txtPin, "field 'txtPin'", OtpView.class);
        target.confirmPin = Utils.findRequiredViewAsType(source, R.id.confirmPin, "field 'confirmPin'", OtpView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnSubmit'", Button.class);
    }
}
