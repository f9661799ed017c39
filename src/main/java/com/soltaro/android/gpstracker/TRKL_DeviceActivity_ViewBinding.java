/*
 * Looks up each view of the device form by id and assigns it to the matching field of
 * TRKL_DeviceActivity. The parent binding is set up first, from the view's context.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the device form of TRKL_DeviceActivity; every view is required.
 */
public class TRKL_DeviceActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public TRKL_DeviceActivity_ViewBinding(TRKL_DeviceActivity target, View source) {
        // The parent binding receives only the context, not the view.
        super(target, source.getContext());
        // Each lookup throws when the id is missing or the view has another type, naming the field
        // in the message. The fields must not be private, since they are assigned directly.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
        target.txtIMEI = Utils.findRequiredViewAsType(source, R.id.txtIMEI, "field 'txtIMEI'", EditText.class);
        target.barcodeScan = Utils.findRequiredViewAsType(source, R.id.barcodeScan, "field 'barcodeScan'", ImageView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", EditText.class);
        target.spinnerModel = Utils.findRequiredViewAsType(source, R.id.spinnerModel, "field 'spinnerModel'", MaterialSpinner.class);
        target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", EditText.class);
        target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", MaterialSpinner.class);
        target.txtSpeedLimit = Utils.findRequiredViewAsType(source, R.id.txtSpeedLimit, "field 'txtSpeedLimit'", EditText.class);
        target.txtFuelMileage = Utils.findRequiredViewAsType(source, R.id.txtFuelMileage, "field 'txtFuelMileage'", EditText.class);
        target.txtDriverName = Utils.findRequiredViewAsType(source, R.id.txtDriverName, "field 'txtDriverName'", EditText.class);
        target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemarks, "field 'txtRemarks'", EditText.class);
        // The save button is bound last; its click listener is set by the activity, not here.
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    }
}
