/*
 * Looks up each widget of the user detail screen in the inflated source view and assigns it to the
 * matching field of the activity, so the activity can fill and use them once binding is done.
 * Binding happens once, in the constructor, before the activity touches any of these fields.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the toolbar, the user's detail texts and the Edit and Delete cards of
 * TRKL_UserShowActivity. Every view is required, and a missing or mistyped id fails when binding
 * runs.
 */
public class TRKL_UserShowActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    private TRKL_UserShowActivity target;

    public TRKL_UserShowActivity_ViewBinding(TRKL_UserShowActivity target, View source) {
        // The parent binding gets the activity and the source's context, and runs before any field
        // below is set.
        super(target, source.getContext());
        this.target = target;

        // The string argument only labels the field in the failure message; the id and the class
        // decide what is found and what it is cast to, here CardView.
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", CardView.class);
        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", CardView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", TextView.class);
        // Field names need not match ids: txtFirstName and txtLastName come from txtFName and
        // txtLName, so renaming either side means editing this line.
        target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txtFName, "field 'txtFirstName'", TextView.class);
        target.txtLastName = Utils.findRequiredViewAsType(source, R.id.txtLName, "field 'txtLastName'", TextView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", TextView.class);
        target.txtCreation = Utils.findRequiredViewAsType(source, R.id.txtCreation, "field 'txtCreation'", TextView.class);
        target.txtExpiration = Utils.findRequiredViewAsType(source, R.id.txtExpiration, "field 'txtExpiration'", TextView.class);
        target.txtZoom = Utils.findRequiredViewAsType(source, R.id.txtZoom, "field 'txtZoom'", TextView.class);
        target.textTotalDevices = Utils.findRequiredViewAsType(source, R.id.textTotalDevices, "field 'textTotalDevices'", TextView.class);
        target.textUserLimit = Utils.findRequiredViewAsType(source, R.id.textUserLimit, "field 'textUserLimit'", TextView.class);
        target.textDeviceLimit = Utils.findRequiredViewAsType(source, R.id.textDeviceLimit, "field 'textDeviceLimit'", TextView.class);
    }
}
