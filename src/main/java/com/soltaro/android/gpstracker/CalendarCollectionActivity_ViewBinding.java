/*
 * Binds the toolbar and recycler view of a CalendarCollectionActivity after the parent binding has
 * loaded the shared strings.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

public class CalendarCollectionActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  public CalendarCollectionActivity_ViewBinding(CalendarCollectionActivity target, View source) {
    super(target, source.getContext());

    // Throws if the layout lacks either id or the view has a different type, naming the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }
}
