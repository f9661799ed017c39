/*
 * Fills the device search screen's toolbar, search bar and result list from a root view. Each is
 * found by id and checked for its type, after the superclass constructor receives the root view's
 * context.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the toolbar, search bar and result list of TRKL_DeviceSearchActivity; every view is
 * required.
 */
public class TRKL_DeviceSearchActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    public TRKL_DeviceSearchActivity_ViewBinding(TRKL_DeviceSearchActivity target, View source) {
        super(target, source.getContext());
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The search bar must be a MaterialSearchView, since the activity calls its hint and
        // showSearch methods and feeds it to SearchViewBinder.
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", MaterialSearchView.class);
        target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'searchRecyclerView'", RecyclerView.class);
    }
}
