/*
 * Binds the per-device map activity's buttons, path seek bar, text views and speed dial to its
 * fields, after the base class has bound its own. Every lookup is required, so a layout missing
 * any of these ids fails at bind time with a message naming the field. The speed dial also gets a
 * click listener that calls the activity's onViewClicked, and the clicked view is kept in
 * speedDialView.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.leinardi.android.speeddial.SpeedDialView;
import com.soltaro.android.gpstracker.views.BoxedVerticalSeekBar;

import in.co.trackline.trackline.gpstracker.R;

public class TRKL_MapPerDeviceActivity_ViewBinding extends MapBottomDetailsActivity_ViewBinding {
    private TRKL_MapPerDeviceActivity activity;

    /**
     * Holds the speed dial view that carries the click listener, separate from the typed field set
     * on the activity.
     */
    private View speedDialView;

    public TRKL_MapPerDeviceActivity_ViewBinding(TRKL_MapPerDeviceActivity activity, View view) {
        super(activity, view);

        this.activity = activity;

        // backButton and radarLocButton are bound as LinearLayout here, not as floating buttons as
        // on the all-devices screen.
        activity.backButton = Utils.findRequiredViewAsType(view, R.id.backButton, "field 'backButton'", LinearLayout.class);
        activity.radarLocButton = Utils.findRequiredViewAsType(view, R.id.radarLocButton, "field 'radarLocButton'", LinearLayout.class);
        activity.pathButton = Utils.findRequiredViewAsType(view, R.id.pathButton, "field 'pathButton'", FloatingActionButton.class);
        activity.pathSpeedButton = Utils.findRequiredViewAsType(view, R.id.pathSpeedButton, "field 'pathSpeedButton'", FloatingActionButton.class);
        activity.currentButton = Utils.findRequiredViewAsType(view, R.id.currentButton, "field 'currentButton'", FloatingActionButton.class);
        activity.pathAnimationButton = Utils.findRequiredViewAsType(view, R.id.pathAnimationButton, "field 'pathAnimationButton'", FloatingActionButton.class);
        activity.eventShowHideButton = Utils.findRequiredViewAsType(view, R.id.eventShowHideButton, "field 'eventShowHideButton'", FloatingActionButton.class);
        activity.geofenceButton = Utils.findRequiredViewAsType(view, R.id.geofenceButton, "field 'geofenceButton'", FloatingActionButton.class);
        activity.mapTypeButton = Utils.findRequiredViewAsType(view, R.id.mapTypeButton, "field 'mapTypeButton'", FloatingActionButton.class);
        activity.mapStyleButton = Utils.findRequiredViewAsType(view, R.id.mapStyleButton, "field 'mapStyleButton'", FloatingActionButton.class);
        activity.trafficButton = Utils.findRequiredViewAsType(view, R.id.trafficButton, "field 'trafficButton'", FloatingActionButton.class);
        activity.fetchCommandsButton = Utils.findRequiredViewAsType(view, R.id.fetchCommandsButton, "field 'fetchCommandsButton'", FloatingActionButton.class);
        activity.eventButton = Utils.findRequiredViewAsType(view, R.id.eventButton, "field 'eventButton'", FloatingActionButton.class);
        activity.parkingButton = Utils.findRequiredViewAsType(view, R.id.parkingButton, "field 'parkingButton'", FloatingActionButton.class);
        activity.pathBoxedVerticalSeekBar = Utils.findRequiredViewAsType(view, R.id.pathBoxedVerticalSeekBar, "field 'pathBoxedVerticalSeekBar'", BoxedVerticalSeekBar.class);
        activity.totalDistance = Utils.findRequiredViewAsType(view, R.id.totalDistance, "field 'totalDistance'", TextView.class);
        activity.lastPingAddress = Utils.findRequiredViewAsType(view, R.id.lastPingAddress, "field 'lastPingAddress'", TextView.class);
        activity.deviceAndAddressInfo = Utils.findRequiredViewAsType(view, R.id.deviceAndAddressInfo, "field 'deviceAndAddressInfo'", LinearLayout.class);
        activity.deviceName = Utils.findRequiredViewAsType(view, R.id.deviceName, "field 'deviceName'", TextView.class);

        // Lookup and type check are split into findRequiredView and castView because the same view
        // also needs a listener; the description names both the field and the method for the error
        // message.
        View view2 = Utils.findRequiredView(view, R.id.speedDial, "field 'speedDial' and method 'onViewClicked'");
        activity.speedDial = Utils.castView(view2, R.id.speedDial, "field 'speedDial'", SpeedDialView.class);
        speedDialView = view2;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap calls onViewClicked only once.
        speedDialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View subView) {
                activity.onViewClicked();
            }
        });
    }


}
