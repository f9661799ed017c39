/*
 * Wires the device detail screen's views: the constructor looks up each id in the inflated layout
 * and stores the typed view in the matching package-visible field of the activity, so the activity
 * can read those fields only after this binding has run.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the device details and the edit and delete buttons of TRKL_DeviceShowActivity; every view
 * is required.
 */
public class TRKL_DeviceShowActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public TRKL_DeviceShowActivity_ViewBinding(TRKL_DeviceShowActivity target, View source) {
        // The superclass gets the target and the layout's context before any lookup. Each
        // description string, such as "field 'txtName'", is what ButterKnife puts in its exception
        // when an id is absent from this layout or the view has another type.
        super(target, source.getContext());
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
        target.txtIMEI = Utils.findRequiredViewAsType(source, R.id.txtIMEI, "field 'txtIMEI'", TextView.class);
        target.txtDeviceModel = Utils.findRequiredViewAsType(source, R.id.txtDeviceModel, "field 'txtDeviceModel'", TextView.class);
        target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'txtPhone'", TextView.class);
        target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", TextView.class);
        target.txtVehicleCategory = Utils.findRequiredViewAsType(source, R.id.txtVehicleCategory, "field 'txtVehicleCategory'", TextView.class);
        target.txtDriverName = Utils.findRequiredViewAsType(source, R.id.txtDriverName, "field 'txtDriverName'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtLastUpdate = Utils.findRequiredViewAsType(source, R.id.txtLastUpdate, "field 'txtLastUpdate'", TextView.class);
        target.txtCreation = Utils.findRequiredViewAsType(source, R.id.txtCreation, "field 'txtCreation'", TextView.class);
        target.txtExpiration = Utils.findRequiredViewAsType(source, R.id.txtExpiration, "field 'txtExpiration'", TextView.class);
        target.txtPreExpiration = Utils.findRequiredViewAsType(source, R.id.txtPreExpiration, "field 'txtPreExpiration'", TextView.class);
        target.txtApiExpiry = Utils.findRequiredViewAsType(source, R.id.txtApiExpiry, "field 'txtApiExpiry'", TextView.class);
        // The two buttons are only bound here; no click listener is set by this class.
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", Button.class);
    }
}
