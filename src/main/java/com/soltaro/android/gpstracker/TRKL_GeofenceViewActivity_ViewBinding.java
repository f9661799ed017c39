package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.MapView;

import in.co.trackline.trackline.gpstracker.R;

import q0.c_2;

/**
 * Binds the toolbar and map view of the geofence screen by id. It throws if the layout lacks
 * either view.
 */
public class TRKL_GeofenceViewActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_GeofenceViewActivity target;

    public TRKL_GeofenceViewActivity_ViewBinding(TRKL_GeofenceViewActivity target, View view) {
        super(target, view.getContext());
        this.target = target;

        target.toolbar = c_2.d(view,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mMap = c_2.d(view,
                R.id.mapLite, "field 'mMap'", MapView.class);
    }

}
