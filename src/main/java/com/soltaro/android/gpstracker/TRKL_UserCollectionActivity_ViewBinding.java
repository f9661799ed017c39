/*
 * Binds the user list screen's recycler view, search view, type chips and filter sheet into
 * TRKL_UserCollectionActivity fields. Every lookup is required, so a missing id or a wrong widget
 * type fails binding with an exception. No listeners are attached here; the activity sets them in
 * onCreate.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.adroitandroid.chipcloud.ChipCloud;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import in.co.trackline.trackline.gpstracker.R;

public class TRKL_UserCollectionActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {

    private TRKL_UserCollectionActivity target;

    public TRKL_UserCollectionActivity_ViewBinding(TRKL_UserCollectionActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", MaterialSearchView.class);
        target.usersChipCloud = Utils.findRequiredViewAsType(source, R.id.usersChipCloud, "field 'usersChipCloud'", ChipCloud.class);
        // The sheet container is bound as a NestedScrollView, which the activity wraps in a
        // BottomSheetBehavior.
        target.users_filter_sheet = Utils.findRequiredViewAsType(source, R.id.users_filter_sheet, "field 'users_filter_sheet'", NestedScrollView.class);

    }
}
