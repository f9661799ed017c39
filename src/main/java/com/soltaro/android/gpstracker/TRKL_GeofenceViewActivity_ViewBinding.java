/*
 * Binds the toolbar and the map view of the geofence view activity by view id. ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has a different type, so a layout without
 * these ids fails here, at bind time.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.MapView;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class TRKL_GeofenceViewActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_GeofenceViewActivity target;

    public TRKL_GeofenceViewActivity_ViewBinding(TRKL_GeofenceViewActivity target, View view) {
        super(target, view.getContext());
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mMap = Utils.findRequiredViewAsType(view,
                R.id.mapLite, "field 'mMap'", MapView.class);
    }

}
