/*
 * Fills the search activity's five bound view fields from the inflated view, after the base
 * binding has run with the source's context. Each lookup is required and typed, so a missing id or
 * a widget of the wrong class fails at bind time.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.adroitandroid.chipcloud.ChipCloud;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class TRKL_UserSearchActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  /**
   * Keeps the activity that was filled; nothing in this class reads it after the constructor.
   */
  private TRKL_UserSearchActivity target;

  public TRKL_UserSearchActivity_ViewBinding(TRKL_UserSearchActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.userFilter = Utils.findRequiredViewAsType(source, R.id.userFilter, "field 'userFilter'", ImageView.class);
    target.usersChipCloud = Utils.findRequiredViewAsType(source, R.id.usersChipCloud, "field 'usersChipCloud'", ChipCloud.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView , "field 'searchView'", MaterialSearchView.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView , "field 'searchRecyclerView'", RecyclerView.class);
    target.users_filter_sheet = Utils.findRequiredViewAsType(source, R.id.users_filter_sheet, "field 'users_filter_sheet'", NestedScrollView.class);
  }
}
