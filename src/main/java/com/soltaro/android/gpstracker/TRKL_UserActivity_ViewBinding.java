/*
 * Binds each view of the user edit screen into the fields of TRKL_UserActivity and loads three
 * default values from string resources. Each view is looked up by id inside source and cast to the
 * field's declared type. A missing id, or a view of a different type, stops the binding with an
 * exception instead of leaving the field null. No click listeners are attached here, so btnUpdate
 * and callUser only get their field assignments.
 */
package com.soltaro.android.gpstracker;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nightonke.jellytogglebutton.JellyToggleButton;

import in.co.trackline.trackline.gpstracker.R;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

public class TRKL_UserActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_UserActivity target;


    public TRKL_UserActivity_ViewBinding(TRKL_UserActivity target, View source) {
        // The base class receives the activity and the context of source, which is the root view
        // that every lookup below searches.
        super(target, source.getContext());
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The seven fields starting here all bind JellyToggleButton views, and each id must exist
        // in the layout and hold that widget type.
        target.prepaidToggle = Utils.findRequiredViewAsType(source, R.id.prepaidToggle, "field 'prepaidToggle'", JellyToggleButton.class);
        target.twelveToggle = Utils.findRequiredViewAsType(source, R.id.twelveToggle, "field 'twelveToggle'", JellyToggleButton.class);
        target.readOnlyToggle = Utils.findRequiredViewAsType(source, R.id.readOnlyToggle, "field 'readOnlyToggle'", JellyToggleButton.class);
        target.disabledToggle = Utils.findRequiredViewAsType(source, R.id.disabledToggle, "field 'disabledToggle'", JellyToggleButton.class);
        target.deviceReadOnlyToggle = Utils.findRequiredViewAsType(source, R.id.deviceReadOnlyToggle, "field 'deviceReadOnlyToggle'", JellyToggleButton.class);
        target.limitCommandsToggle = Utils.findRequiredViewAsType(source, R.id.limitCommandsToggle, "field 'limitCommandsToggle'", JellyToggleButton.class);
        target.distributorToggle = Utils.findRequiredViewAsType(source, R.id.distributorToggle, "field 'distributorToggle'", JellyToggleButton.class);
        // Both spinners are MaterialSpinner views rather than the platform Spinner, so code that
        // reads or fills them uses that library's API.
        target.spinnerMapLayer = Utils.findRequiredViewAsType(source, R.id.spinnerMapLayer, "field 'spinnerMapLayer'", MaterialSpinner.class);
        target.spinnerCoordinates = Utils.findRequiredViewAsType(source, R.id.spinnerCoordinates, "field 'spinnerCoordinates'", MaterialSpinner.class);
        // txtExpirationTime is a DatePickerEditText; it is distinct from textExpirationTime
        // further down, which is a plain TextView.
        target.txtExpirationTime = Utils.findRequiredViewAsType(source, R.id.txtExpirationTime, "field 'txtExpirationTime'", DatePickerEditText.class);
        // These inputs are plain EditText views, so the activity reads their values as raw text.
        target.txtMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", EditText.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", EditText.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", EditText.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", EditText.class);
        target.txtLatitude = Utils.findRequiredViewAsType(source, R.id.txtLatitude, "field 'txtLatitude'", EditText.class);
        target.txtLongitude = Utils.findRequiredViewAsType(source, R.id.txtLongitude, "field 'txtLongitude'", EditText.class);
        target.txtZoom = Utils.findRequiredViewAsType(source, R.id.txtZoom, "field 'txtZoom'", EditText.class);
        // These labels are bound as TextView. They are separate from the similarly named txt*
        // inputs, such as txtUserLimit and txtDeviceLimit below.
        target.textPrepaid = Utils.findRequiredViewAsType(source, R.id.textPrepaid, "field 'textPrepaid'", TextView.class);
        target.textDistributor = Utils.findRequiredViewAsType(source, R.id.textDistributor, "field 'textDistributor'", TextView.class);
        target.textDeviceLimit = Utils.findRequiredViewAsType(source, R.id.textDeviceLimit, "field 'textDeviceLimit'", TextView.class);
        target.textUserLimit = Utils.findRequiredViewAsType(source, R.id.textUserLimit, "field 'textUserLimit'", TextView.class);
        target.textExpirationTime = Utils.findRequiredViewAsType(source, R.id.textExpirationTime, "field 'textExpirationTime'", TextView.class);
        target.txtUserLimit = Utils.findRequiredViewAsType(source, R.id.txtUserLimit, "field 'txtUserLimit'", EditText.class);
        target.txtDeviceLimit = Utils.findRequiredViewAsType(source, R.id.txtDeviceLimit, "field 'txtDeviceLimit'", EditText.class);
        // Unlike the other text inputs, the password field is a TextInputEditText.
        target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", TextInputEditText.class);
        // The expansion panel and the scroll container are bound as their library types so the
        // activity can drive them directly.
        target.expansionLayout = Utils.findRequiredViewAsType(source, R.id.expansionLayout, "field 'expansionLayout'", ExpansionLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
        target.callUser = Utils.findRequiredViewAsType(source, R.id.callUser, "field 'callUser'", ImageView.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
        // The defaults come from the resources of the source view's context, so they follow that
        // context's configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        // All three defaults are kept as strings, and any conversion to numbers happens in the
        // activity.
        target.defaultLatitude = res.getString(R.string.defaultLatitude);
        target.defaultLongitude = res.getString(R.string.defaultLongitude);
        target.defaultZoom = res.getString(R.string.defaultZoom);
    }




}
