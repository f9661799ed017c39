package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nightonke.jellytogglebutton.JellyToggleButton;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

/**
 * Binder
 */

public class TRKL_ServerActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_ServerActivity target;

    /**
     * Fills every annotated field of the server settings screen from the inflated layout. A
     * missing id fails the bind instead of leaving a null field.
     */
    public TRKL_ServerActivity_ViewBinding(TRKL_ServerActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.toolbar = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.serverRegistrationToggle = ViewFinder.findRequiredView(source, R.id.serverRegistrationToggle, "field 'serverRegistrationToggle'", JellyToggleButton.class);
        target.twelveToggle = ViewFinder.findRequiredView(source, R.id.twelveToggle, "field 'twelveToggle'", JellyToggleButton.class);
        target.readOnlyToggle = ViewFinder.findRequiredView(source, R.id.readOnlyToggle, "field 'readOnlyToggle'", JellyToggleButton.class);
        target.serverForceSettingsToggle = ViewFinder.findRequiredView(source, R.id.serverForceSettingsToggle, "field 'serverForceSettingsToggle'", JellyToggleButton.class);
        target.limitCommandsToggle = ViewFinder.findRequiredView(source, R.id.limitCommandsToggle, "field 'limitCommandsToggle'", JellyToggleButton.class);
        target.deviceReadOnlyToggle = ViewFinder.findRequiredView(source, R.id.deviceReadOnlyToggle, "field 'deviceReadOnlyToggle'", JellyToggleButton.class);
        target.spinnerMapLayer = ViewFinder.findRequiredView(source, R.id.spinnerMapLayer, "field 'spinnerMapLayer'", MaterialSpinner.class);
        target.spinnerCoordinates = ViewFinder.findRequiredView(source, R.id.spinnerCoordinates, "field 'spinnerCoordinates'", MaterialSpinner.class);
        target.txtLatitude = ViewFinder.findRequiredView(source, R.id.txtLatitude, "field 'txtLatitude'", EditText.class);
        target.txtLongitude = ViewFinder.findRequiredView(source, R.id.txtLongitude, "field 'txtLongitude'", EditText.class);
        target.txtZoom = ViewFinder.findRequiredView(source, R.id.txtZoom, "field 'txtZoom'", EditText.class);
        target.txtMapBingKey = ViewFinder.findRequiredView(source, R.id.txtMapBingKey, "field 'txtMapBingKey'", EditText.class);
        target.txtMapUrl = ViewFinder.findRequiredView(source, R.id.txtMapUrl, "field 'txtMapUrl'", EditText.class);
        // The layout id btnUpdate binds to btnUpdate, which is the Save trigger.
        target.btnUpdate = ViewFinder.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    }
}
