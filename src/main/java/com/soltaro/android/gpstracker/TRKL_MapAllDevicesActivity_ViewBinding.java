/*
 * Binds the all-devices activity's recycler view and six floating buttons to its fields after the
 * base binding has run; each lookup throws if the view is missing or has another type, naming the
 * field in the error.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

import in.co.trackline.trackline.gpstracker.R;

public class TRKL_MapAllDevicesActivity_ViewBinding extends MapBottomDetailsActivity_ViewBinding {
    private TRKL_MapAllDevicesActivity activity;

    public TRKL_MapAllDevicesActivity_ViewBinding(TRKL_MapAllDevicesActivity activity, View view) {
        // super binds the fields declared for MapBottomDetailsActivity before these subclass
        // fields are set.
        super(activity, view);

        this.activity = activity;

        activity.recyclerView = (MultiSnapRecyclerView) Utils.findRequiredViewAsType(view, R.id.devicesList, "field 'recyclerView'", MultiSnapRecyclerView.class);
        activity.backButton = (FloatingActionButton) Utils.findRequiredViewAsType(view, R.id.backButton, "field 'backButton'", FloatingActionButton.class);
        activity.currentButton = (FloatingActionButton) Utils.findRequiredViewAsType(view, R.id.currentButton, "field 'currentButton'", FloatingActionButton.class);
        activity.mapTypeButton = (FloatingActionButton) Utils.findRequiredViewAsType(view, R.id.mapTypeButton, "field 'mapTypeButton'", FloatingActionButton.class);
        activity.trafficButton = (FloatingActionButton) Utils.findRequiredViewAsType(view, R.id.trafficButton, "field 'trafficButton'", FloatingActionButton.class);
        activity.geofenceButton = (FloatingActionButton) Utils.findRequiredViewAsType(view, R.id.geofenceButton, "field 'geofenceButton'", FloatingActionButton.class);
        activity.mapStyleButton = (FloatingActionButton) Utils.findRequiredViewAsType(view, R.id.mapStyleButton, "field 'mapStyleButton'", FloatingActionButton.class);
    }


}
