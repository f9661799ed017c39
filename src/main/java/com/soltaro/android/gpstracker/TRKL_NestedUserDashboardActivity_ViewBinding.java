/*
 * Finds each view the dashboard activity needs in the inflated layout by its id and stores it in
 * the matching activity field. findRequiredViewAsType fails with an error naming the field if the
 * id is missing or the view has another type. The superclass gets the activity and the layout's
 * context.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.PieChart;
import com.pkmmte.view.CircularImageView;
import com.vlonjatg.progressactivity.ProgressRelativeLayout;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class TRKL_NestedUserDashboardActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  /**
   * The activity whose fields are filled in; kept after construction.
   */
  private TRKL_NestedUserDashboardActivity target;

  public TRKL_NestedUserDashboardActivity_ViewBinding(TRKL_NestedUserDashboardActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Every lookup is required, so the layout must contain each of these ids with views of the
    // listed types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.devicesList, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefresh0 = Utils.findRequiredViewAsType(source, R.id.swipeRefresh0, "field 'swipeRefresh0'", SwipeRefreshLayout.class);
    target.swipeRefresh1 = Utils.findRequiredViewAsType(source, R.id.swipeRefresh1, "field 'swipeRefresh1'", SwipeRefreshLayout.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    target.defaultDashboard = Utils.findRequiredViewAsType(source, R.id.defaultDashboard, "field 'defaultDashboard'", RelativeLayout.class);
    target.onlyDashboard = Utils.findRequiredViewAsType(source, R.id.onlyDashboard, "field 'onlyDashboard'", RelativeLayout.class);
    target.totalDevices0 = Utils.findRequiredViewAsType(source, R.id.totalDevices0, "field 'totalDevices0'", CircularImageView.class);
    target.totalDevices1 = Utils.findRequiredViewAsType(source, R.id.totalDevices1, "field 'totalDevices1'", CircularImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pieChart0 = Utils.findRequiredViewAsType(source, R.id.chart0, "field 'pieChart0'", PieChart.class);
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'pieChart1'", PieChart.class);
    target.progressRelativeLayout = Utils.findRequiredViewAsType(source, R.id.progressRelativeLayout, "field 'progressRelativeLayout'", ProgressRelativeLayout.class);
  }
}
