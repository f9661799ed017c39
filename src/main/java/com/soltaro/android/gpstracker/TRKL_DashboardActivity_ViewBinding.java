/*
 * Attaches four home-screen views of the dashboard to the activity's fields, once the parent
 * binding has bound the drawer views.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

/**
 * Binds the dashboard's home views; the drawer, navigation view and toolbar are bound by the
 * drawer binding.
 */
public class TRKL_DashboardActivity_ViewBinding extends NavigationDrawerActivity_ViewBinding {

  public TRKL_DashboardActivity_ViewBinding(TRKL_DashboardActivity target, View source) {
    // The parent binding runs first, so the drawer views are in place before these lookups.
    super(target, source);

    // Each lookup throws if the id is absent from the layout or the view has another type. Three
    // of these fields are bound to ids whose names differ from the field names.
    target.progressRelativeLayout = Utils.findRequiredViewAsType(source, R.id.progressRelativeLayout, "field 'progressRelativeLayout'", ProgressRelativeLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh0, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.chart0, "field 'pieChart'", PieChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.devicesList, "field 'recyclerView'", RecyclerView.class);
  }
}
