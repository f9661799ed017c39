/*
 * Binds the toolbar, group name field, parent spinner and save button of the group activity from
 * the inflated view by id. ButterKnife's findRequiredViewAsType throws when an id is missing or
 * the view has another type, so the layout must contain all of these ids with matching widget
 * classes.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.jaredrummler.materialspinner.MaterialSpinner;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class TRKL_GroupActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_GroupActivity target;

    public TRKL_GroupActivity_ViewBinding( TRKL_GroupActivity target, View view){

        super(target,view.getContext());
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(view,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.txtGroupName = Utils.findRequiredViewAsType(view,
                R.id.txtGroupName, "field 'txtGroupName'", EditText.class);
        target.spinnerGroup = Utils.findRequiredViewAsType(view,
                R.id.spinnerGroup, "field 'spinnerGroup'", MaterialSpinner.class);
        target.btnUpdate = Utils.findRequiredViewAsType(view,
                R.id.btnUpdate, "field 'btnUpdate'", Button.class);

    }
}
