/*
 * Butter Knife binding that runs the base binding and then finds the back, map type and traffic
 * buttons in the given view and assigns them to the activity's fields.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class TRKL_MapPerEventActivity_ViewBinding extends MapBottomDetailsActivity_ViewBinding {
    private TRKL_MapPerEventActivity activity;

    public TRKL_MapPerEventActivity_ViewBinding(TRKL_MapPerEventActivity activity, View view) {
        super(activity, view);
        this.activity = activity;
        // A required lookup fails when an id is missing or has another type, so the layout must
        // contain all three buttons.
        activity.backButton = Utils.findRequiredViewAsType(view, R.id.backButton, "field 'backButton'", FloatingActionButton.class);
        activity.mapTypeButton = Utils.findRequiredViewAsType(view, R.id.mapTypeButton, "field 'mapTypeButton'", FloatingActionButton.class);
        activity.trafficButton = Utils.findRequiredViewAsType(view, R.id.trafficButton, "field 'trafficButton'", FloatingActionButton.class);
    }

}
