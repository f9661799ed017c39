/*
 * Binds TRKL_ReportActivity's report screen from a source view by resource id: toolbar, result
 * list, event chip clouds, report and time spinners, event filter sheet, device and group pickers
 * and their layouts, and the time controls. view, download and eventFilter are set as typed fields
 * and also wired as click targets. email is wired only as a click target. Every click passes
 * through a debouncing listener into the activity's single onViewClicked, which has to tell the
 * controls apart by the clicked view's id.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.adroitandroid.chipcloud.ChipCloud;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TRKL_ReportActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  /**
   * Holds the activity whose fields this constructor fills.
   */
  private TRKL_ReportActivity target;

  /**
   * Each of these fields keeps the view that was given a click listener, alongside the activity's
   * own typed fields.
   */
  private View viewView;

  private View downloadView;

  private View eventFilterView;

  private View emailView;

  /**
   * The constructor does all of the binding, so every listed id has to exist in the source layout
   * or construction fails.
   */
  public TRKL_ReportActivity_ViewBinding(final TRKL_ReportActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Two separate ChipCloud views are bound, one for events and one for selected events.
    target.eventsChipCloud = Utils.findRequiredViewAsType(source, R.id.eventsChipCloud, "field 'eventsChipCloud'", ChipCloud.class);
    target.eventsSelectionChipCloud = Utils.findRequiredViewAsType(source, R.id.eventsSelectionChipCloud, "field 'eventsSelectionChipCloud'", ChipCloud.class);
    // The report-type spinner and the time-range spinner are both MaterialSpinner instances, bound
    // by id.
    target.reportMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.reportMaterialSpinner, "field 'reportMaterialSpinner'", MaterialSpinner.class);
    target.timeMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.timeMaterialSpinner, "field 'timeMaterialSpinner'", MaterialSpinner.class);
    target.events_filter_sheet = Utils.findRequiredViewAsType(source, R.id.events_filter_sheet, "field 'events_filter_sheet'", NestedScrollView.class);
    // The description string names both the field and the method, so a missing id is reported
    // against both uses.
    view = Utils.findRequiredView(source, R.id.view, "field 'view' and method 'onViewClicked'");
    // castView requires the view id to be a Button; any other widget class stops binding.
    target.view = Utils.castView(view, R.id.view, "field 'view'", Button.class);
    viewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.download, "field 'download' and method 'onViewClicked'");
    target.download = Utils.castView(view, R.id.download, "field 'download'", Button.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // eventFilter is cast to an ImageView, unlike the Button controls above.
    view = Utils.findRequiredView(source, R.id.eventFilter, "field 'eventFilter' and method 'onViewClicked'");
    target.eventFilter = Utils.castView(view, R.id.eventFilter, "field 'eventFilter'", ImageView.class);
    eventFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The device and group pickers use MultiSpinnerSearch.
    target.spinnerDevices = Utils.findRequiredViewAsType(source, R.id.spinnerDevices, "field 'spinnerDevices'", MultiSpinnerSearch.class);
    target.spinnerGroups = Utils.findRequiredViewAsType(source, R.id.spinnerGroups, "field 'spinnerGroups'", MultiSpinnerSearch.class);
    target.devicesLayout = Utils.findRequiredViewAsType(source, R.id.devicesLayout, "field 'devicesLayout'", LinearLayout.class);
    target.groupsLayout = Utils.findRequiredViewAsType(source, R.id.groupsLayout, "field 'groupsLayout'", LinearLayout.class);
    target.chooseReportTimesLayout = Utils.findRequiredViewAsType(source, R.id.chooseReportTimesLayout, "field 'chooseReportTimesLayout'", LinearLayout.class);
    target.groupAndDevicesLayout = Utils.findRequiredViewAsType(source, R.id.groupAndDevicesLayout, "field 'groupAndDevicesLayout'", LinearLayout.class);
    target.txtTimes = Utils.findRequiredViewAsType(source, R.id.txtTimes, "field 'txtTimes'", TextView.class);
    target.chooseTimes = Utils.findRequiredViewAsType(source, R.id.chooseTimes, "field 'chooseTimes'", ImageView.class);
    // email is bound after the plain fields and gets no field in the activity; its tap reaches
    // only onViewClicked.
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
