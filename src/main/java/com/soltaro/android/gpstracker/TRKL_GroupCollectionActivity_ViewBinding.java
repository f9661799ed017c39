/*
 * Binds the group tree screen: once the superclass is set up from the source view's context, the
 * toolbar, the frame that holds the tree and the add button are found by id in the source view and
 * stored in the target.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.co.trackline.trackline.gpstracker.R;

public class TRKL_GroupCollectionActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  public TRKL_GroupCollectionActivity_ViewBinding(TRKL_GroupCollectionActivity target, View source) {
    super(target, source.getContext());

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.groupsContainer = Utils.findRequiredViewAsType(source, R.id.groupsContainer, "field 'groupsContainer'", FrameLayout.class);
    target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'", FloatingActionButton.class);
  }
}
