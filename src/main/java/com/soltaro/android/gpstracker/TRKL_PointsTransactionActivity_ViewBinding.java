/*
 * Binds TRKL_PointsTransactionActivity's toolbar and list from a source view by resource id. It
 * also sends clicks on the view, download and email controls to the activity's single
 * onViewClicked handler, which tells them apart by the clicked view.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TRKL_PointsTransactionActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  private TRKL_PointsTransactionActivity target;

  private View viewView;

  private View downloadView;

  private View emailView;

  /**
   * The parent binding receives the source view's context rather than the view itself, so it
   * depends only on the context.
   */
  public TRKL_PointsTransactionActivity_ViewBinding(final TRKL_PointsTransactionActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView fails with the given description when the layout has no such id, so a
    // renamed id in the layout breaks binding right here.
    view = Utils.findRequiredView(source, R.id.view, "method 'onViewClicked'");
    viewView = view;
    // Each listener is a DebouncingOnClickListener, so rapid repeated taps on a control do not
    // each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "method 'onViewClicked'");
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.email, "method 'onViewClicked'");
    emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }
}
