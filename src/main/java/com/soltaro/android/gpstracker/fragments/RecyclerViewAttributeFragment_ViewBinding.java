/*
 * Binds the fragment's list and heading views from the inflated layout, and sets them back to null
 * on unbind.
 */
package com.soltaro.android.gpstracker.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class RecyclerViewAttributeFragment_ViewBinding implements Unbinder {
  private RecyclerViewAttributeFragment target;

  public RecyclerViewAttributeFragment_ViewBinding(RecyclerViewAttributeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
  }

  @Override
  public void unbind() {
    RecyclerViewAttributeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.heading = null;
  }
}
