/*
 * Fills the activity's toolbar and recyclerView fields from the inflated layout; this must run
 * before onCreate uses them, and a missing id or wrong view type stops it with an exception naming
 * the field.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the toolbar and the device list of TRKL_DeviceStateWiseCollectionActivity; both views are
 * required.
 */
public class TRKL_DeviceStateWiseCollectionActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public TRKL_DeviceStateWiseCollectionActivity_ViewBinding(TRKL_DeviceStateWiseCollectionActivity target, View source) {
        // The superclass is handed the target and the layout's own context first.
        super(target, source.getContext());
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }
}
