/*
 * Looks up each view that TRKL_DeviceCheckAPIActivity shows and stores it straight into the
 * activity's field of the same name, after the base binding has run. If an id is missing from the
 * layout or holds another view type, the lookup throws and the screen cannot start.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the position details, the refresh button and the command list of
 * TRKL_DeviceCheckAPIActivity; every view is required.
 */
public class TRKL_DeviceCheckAPIActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    /**
     * Runs once with the activity and the root of its inflated layout. By the time it returns,
     * every field below is set, so the activity can use them right away.
     */
    public TRKL_DeviceCheckAPIActivity_ViewBinding(TRKL_DeviceCheckAPIActivity target, View source) {
        super(target, source.getContext());
        // The quoted field name is used only in the exception text, so a failed lookup names the
        // broken field. The lookups do not depend on each other, so their order does not matter.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.txtPingTime = Utils.findRequiredViewAsType(source, R.id.txtPingTime, "field 'txtPingTime'", TextView.class);
        target.txtLatLng = Utils.findRequiredViewAsType(source, R.id.txtLatLng, "field 'txtLatLng'", TextView.class);
        target.txtPingAddress = Utils.findRequiredViewAsType(source, R.id.txtPingAddress, "field 'txtPingAddress'", TextView.class);
        target.txtSpeed = Utils.findRequiredViewAsType(source, R.id.txtSpeed, "field 'txtSpeed'", TextView.class);
        target.txtAttributes = Utils.findRequiredViewAsType(source, R.id.txtAttributes, "field 'txtAttributes'", TextView.class);
        target.btnRefresh = Utils.findRequiredViewAsType(source, R.id.btnRefresh, "field 'btnRefresh'", Button.class);
        target.commandRecyclerView = Utils.findRequiredViewAsType(source, R.id.commandRecyclerView, "field 'commandRecyclerView'", RecyclerView.class);
    }
}
