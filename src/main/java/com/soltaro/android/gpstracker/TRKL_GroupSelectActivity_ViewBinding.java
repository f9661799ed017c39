/*
 * Binds the group picker screen: after the superclass is set up from the source's context, the
 * toolbar and the frame that receives the tree are found by id in the source view and stored in
 * the target.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

public class TRKL_GroupSelectActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  public TRKL_GroupSelectActivity_ViewBinding(TRKL_GroupSelectActivity target, View source) {
    super(target, source.getContext());

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.groupsContainer = Utils.findRequiredViewAsType(source, R.id.groupsContainer, "field 'groupsContainer'", FrameLayout.class);
  }
}
