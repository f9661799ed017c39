/*
 * Fills the toolbar, device list and add button fields of TRKL_DeviceCollectionActivity from its
 * inflated layout. It throws if any of the three is missing or has another type.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the toolbar, the device list and the add button of TRKL_DeviceCollectionActivity; every
 * view is required.
 */
public class TRKL_DeviceCollectionActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    /**
     * Runs after the base binding so the activity's inherited bindings exist first. Each lookup
     * below names its field in the exception, so a layout change that drops an id shows which one.
     */
    public TRKL_DeviceCollectionActivity_ViewBinding(TRKL_DeviceCollectionActivity target, View source) {
        super(target, source.getContext());
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'", FloatingActionButton.class);
    }
}
