package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import in.co.trackline.trackline.gpstracker.R;

import viewbinding.ViewFinder;

public class CalendarCollectionActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  public CalendarCollectionActivity_ViewBinding(CalendarCollectionActivity target, View source) {
    // The shared strings are bound from the source view's context before any view is looked up.
    super(target, source.getContext());

    // The toolbar lookup goes by R.id.toolbar, so the layout must contain that id.
    Toolbar toolbar = (Toolbar) ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    throw null;
  }
}
