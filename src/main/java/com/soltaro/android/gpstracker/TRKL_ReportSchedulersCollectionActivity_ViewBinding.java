/*
 * Binds the scheduler list screen's toolbar, RecyclerView and add button to the views with
 * matching ids under source, casting each one to its field type. Listeners for the list and the
 * button are attached by the activity, not here.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.co.trackline.trackline.gpstracker.R;

public class TRKL_ReportSchedulersCollectionActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_ReportSchedulersCollectionActivity target;

    /**
     * A missing id or a view of another class makes the required lookup throw at bind time.
     */
    public TRKL_ReportSchedulersCollectionActivity_ViewBinding(TRKL_ReportSchedulersCollectionActivity target, View source) {
        super(target, source.getContext());
        this.target = target;
        target.toolbar = (Toolbar)Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.buttonAdd = (FloatingActionButton)Utils.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'", FloatingActionButton.class);
    }
}
