/*
 * Wires the server-settings screen's fifteen views into the activity: the toolbar, six toggles,
 * two spinners, five edit texts and the update button. Each is found by id inside source through
 * Utils.findRequiredViewAsType. The lookup fails with a message naming the field when a view is
 * missing or is not the expected type.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nightonke.jellytogglebutton.JellyToggleButton;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

/**
 * Binder
 */

public class TRKL_ServerActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_ServerActivity target;

    public TRKL_ServerActivity_ViewBinding(TRKL_ServerActivity target, View source) {
        // The base binder gets the context of the inflated view rather than the activity object.
        super(target, source.getContext());

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The six toggle ids fetched here are the same ids onStateChange switches on to pick which
        // Server flag to set.
        target.serverRegistrationToggle = Utils.findRequiredViewAsType(source, R.id.serverRegistrationToggle, "field 'serverRegistrationToggle'", JellyToggleButton.class);
        target.twelveToggle = Utils.findRequiredViewAsType(source, R.id.twelveToggle, "field 'twelveToggle'", JellyToggleButton.class);
        target.readOnlyToggle = Utils.findRequiredViewAsType(source, R.id.readOnlyToggle, "field 'readOnlyToggle'", JellyToggleButton.class);
        target.serverForceSettingsToggle = Utils.findRequiredViewAsType(source, R.id.serverForceSettingsToggle, "field 'serverForceSettingsToggle'", JellyToggleButton.class);
        target.limitCommandsToggle = Utils.findRequiredViewAsType(source, R.id.limitCommandsToggle, "field 'limitCommandsToggle'", JellyToggleButton.class);
        target.deviceReadOnlyToggle = Utils.findRequiredViewAsType(source, R.id.deviceReadOnlyToggle, "field 'deviceReadOnlyToggle'", JellyToggleButton.class);
        // Both spinners must be present before showServerDetails runs, since it sets their items
        // and selection.
        target.spinnerMapLayer = Utils.findRequiredViewAsType(source, R.id.spinnerMapLayer, "field 'spinnerMapLayer'", MaterialSpinner.class);
        target.spinnerCoordinates = Utils.findRequiredViewAsType(source, R.id.spinnerCoordinates, "field 'spinnerCoordinates'", MaterialSpinner.class);
        // The five edit texts are read back in onValidationSucceeded; txtMapUrl is the only one
        // the validator checks.
        target.txtLatitude = Utils.findRequiredViewAsType(source, R.id.txtLatitude, "field 'txtLatitude'", EditText.class);
        target.txtLongitude = Utils.findRequiredViewAsType(source, R.id.txtLongitude, "field 'txtLongitude'", EditText.class);
        target.txtZoom = Utils.findRequiredViewAsType(source, R.id.txtZoom, "field 'txtZoom'", EditText.class);
        target.txtMapBingKey = Utils.findRequiredViewAsType(source, R.id.txtMapBingKey, "field 'txtMapBingKey'", EditText.class);
        target.txtMapUrl = Utils.findRequiredViewAsType(source, R.id.txtMapUrl, "field 'txtMapUrl'", EditText.class);
        // Bound as btnUpdate; the activity's save click listener is attached to this button.
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    }
}
