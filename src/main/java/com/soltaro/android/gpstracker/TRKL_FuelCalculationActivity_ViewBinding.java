/*
 * Fills the fuel screen's seven view fields from the inflated layout; onCreate reads txtKey, the
 * list and both buttons right after binding, so every lookup has to succeed first.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the reading form, list and result of TRKL_FuelCalculationActivity; every view is required.
 */
public class TRKL_FuelCalculationActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public TRKL_FuelCalculationActivity_ViewBinding(TRKL_FuelCalculationActivity target, View source) {
        // The context comes from the source view, so the superclass works with the layout's own
        // context.
        super(target, source.getContext());
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The key is looked up as an EditText to match the activity's field; changing one type
        // without the other makes the lookup fail its type check.
        target.txtKey = Utils.findRequiredViewAsType(source, R.id.txtKey, "field 'txtKey'", EditText.class);
        target.chkFilterRandom = Utils.findRequiredViewAsType(source, R.id.chkFilterRandom, "field 'chkFilterRandom'", CheckBox.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'", FloatingActionButton.class);
        target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
        // A plain TextView, rewritten with each calculated result.
        target.txtValue = Utils.findRequiredViewAsType(source, R.id.txtValue, "field 'txtValue'", TextView.class);
    }
}
