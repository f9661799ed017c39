package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import viewbinding.ViewFinder;

/**
 * Binds the group row views. The icon id comes from a different R class than the others.
 */
public class GroupTreeRootItemHolder_ViewBinding implements Unbinder {
  private GroupTreeRootItemHolder target;

  public GroupTreeRootItemHolder_ViewBinding(GroupTreeRootItemHolder target, View source) {
    this.target = target;

    target.arrowView = ViewFinder.findRequiredView(source, R.ViewIds.arrow_icon, "field 'arrowView'", ImageView.class);
    target.txtName = ViewFinder.findRequiredView(source, R.ViewIds.txtName, "field 'txtName'", TextView.class);
    target.add = ViewFinder.findRequiredView(source, R.ViewIds.add, "field 'add'", ImageView.class);
    target.attributeMenu = ViewFinder.findRequiredView(source, R.ViewIds.attribute_menu, "field 'attributeMenu'", ImageView.class);
    target.edit = ViewFinder.findRequiredView(source, R.ViewIds.edit, "field 'edit'", ImageView.class);
    target.icon = ViewFinder.findRequiredView(source, butterknife.R.id.icon, "field 'icon'", ImageView.class);
    target.pictureWrapper = ViewFinder.findRequiredView(source, R.ViewIds.picture_wrapper, "field 'pictureWrapper'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GroupTreeRootItemHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.arrowView = null;
    target.txtName = null;
    target.add = null;
    target.attributeMenu = null;
    target.edit = null;
    target.icon = null;
    target.pictureWrapper = null;
  }
}
