/*
 * Fills the device-edit screen's fields from a root view: the toolbar, the name and contact
 * inputs, the category spinner, the document list, and the add and save buttons. Each is looked up
 * by id and checked for its type, after the superclass constructor receives the root view's
 * context.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the device fields, the document list and the add and save buttons of
 * TRKL_DeviceGenericUpdatesActivity; every view is required.
 */
public class TRKL_DeviceGenericUpdatesActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public TRKL_DeviceGenericUpdatesActivity_ViewBinding(TRKL_DeviceGenericUpdatesActivity target, View source) {
        super(target, source.getContext());
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
        target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", EditText.class);
        // The category view must be a MaterialSpinner; a view of another type under this id fails
        // the required-type check.
        target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", MaterialSpinner.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'", FloatingActionButton.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    }
}
