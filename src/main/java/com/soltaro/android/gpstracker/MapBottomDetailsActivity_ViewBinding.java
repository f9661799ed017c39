package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

/**
 * Binds the views of MapBottomDetailsActivity by id, writing straight into its fields, so those
 * fields must stay non-private and keep these names and view types.
 */
public class MapBottomDetailsActivity_ViewBinding
  extends ButterKnifeViewOperationsActivity_ViewBinding
{
  
  /**
   * Kept so the binding holds the activity it filled in.
   */
  private MapBottomDetailsActivity target;
  
  public MapBottomDetailsActivity_ViewBinding(MapBottomDetailsActivity target, View source)
  {
    // The parent binding only receives the context of the source view, not the view itself.
    super(target,source.getContext());
    
    this.target = target;
    
    // Required views are present in every layout variant this activity uses; a layout without one
    // of them fails here, at bind time, rather than later with a null field.
    target.bottom_sheet = ViewFinder.findRequiredView(source, R.id.bottom_sheet, "field 'bottom_sheet'", NestedScrollView.class);
    target.lastPingTime = ViewFinder.findRequiredView(source, R.id.lastPingTime, "field 'lastPingTime'", TextView.class);
    // Optional views may be absent from a layout variant, leaving the field null, so every use of
    // these fields must check for null first.
    target.lastPingTimeHeader = ViewFinder.findOptionalView(source, R.id.lastPingTimeHeader, "field 'lastPingTimeHeader'", TextView.class);
    target.lastPingTimeOnly = ViewFinder.findOptionalView(source, R.id.lastPingTimeOnly, "field 'lastPingTimeOnly'", TextView.class);
    target.lastPingTimeHeaderOnly = ViewFinder.findOptionalView(source, R.id.lastPingTimeHeaderOnly, "field 'lastPingTimeHeaderOnly'", TextView.class);
    target.lastPingAgo = ViewFinder.findOptionalView(source, R.id.lastPingAgo, "field 'lastPingAgo'", TextView.class);
    target.lastPingAgoText = ViewFinder.findOptionalView(source, R.id.lastPingAgoText, "field 'lastPingAgoText'", TextView.class);
    // The odometer and distance figures are optional, so layouts that leave them out still bind.
    target.odometer = ViewFinder.findOptionalView(source, R.id.odometer, "field 'odometer'", TextView.class);
    // Speed is required, unlike most of the text fields around it.
    target.speed = ViewFinder.findRequiredView(source, R.id.speed, "field 'speed'", TextView.class);
    target.distance = ViewFinder.findOptionalView(source, R.id.distance, "field 'distance'", TextView.class);
    target.txtDistance = ViewFinder.findOptionalView(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.customKey1 = ViewFinder.findOptionalView(source, R.id.customKey1, "field 'customKey1'", TextView.class);
    target.customKey2 = ViewFinder.findOptionalView(source, R.id.customKey2, "field 'customKey2'", TextView.class);
    target.txtFuel = ViewFinder.findOptionalView(source, R.id.txtFuel, "field 'txtFuel'", TextView.class);
    target.averageTodayFuel = ViewFinder.findOptionalView(source, R.id.averageTodayFuel, "field 'averageTodayFuel'", TextView.class);
    target.txtAverageTodayFuel = ViewFinder.findOptionalView(source, R.id.txtAverageTodayFuel, "field 'txtAverageTodayFuel'", TextView.class);
    target.totalMileageFuel = ViewFinder.findOptionalView(source, R.id.totalMileageFuel, "field 'totalMileageFuel'", TextView.class);
    target.todayMileageFuel = ViewFinder.findOptionalView(source, R.id.todayMileageFuel, "field 'todayMileageFuel'", TextView.class);
    target.txtTodayMileageFuel = ViewFinder.findOptionalView(source, R.id.txtTodayMileageFuel, "field 'txtTodayMileageFuel'", TextView.class);
    target.totalEngineHours = ViewFinder.findOptionalView(source, R.id.totalEngineHours, "field 'totalEngineHours'", TextView.class);
    target.todayStoppedTime = ViewFinder.findOptionalView(source, R.id.todayStoppedTime, "field 'todayStoppedTime'", TextView.class);
    target.txtTodayStoppedTime = ViewFinder.findOptionalView(source, R.id.txtTodayStoppedTime, "field 'txtTodayStoppedTime'", TextView.class);
    target.todayRunningTime = ViewFinder.findOptionalView(source, R.id.todayRunningTime, "field 'todayRunningTime'", TextView.class);
    target.txtTodayRunningTime = ViewFinder.findOptionalView(source, R.id.txtTodayRunningTime, "field 'txtTodayRunningTime'", TextView.class);
    target.todayIgnitionOnTime = ViewFinder.findOptionalView(source, R.id.todayIgnitionOnTime, "field 'todayIgnitionOnTime'", TextView.class);
    target.txtTodayIgnitionOnTime = ViewFinder.findOptionalView(source, R.id.txtTodayIgnitionOnTime, "field 'txtTodayIgnitionOnTime'", TextView.class);
    target.todayIgnitionOffTime = ViewFinder.findOptionalView(source, R.id.todayIgnitionOffTime, "field 'todayIgnitionOffTime'", TextView.class);
    target.txtTodayIgnitionOffTime = ViewFinder.findOptionalView(source, R.id.txtTodayIgnitionOffTime, "field 'txtTodayIgnitionOffTime'", TextView.class);
    target.ignitionSinceTime = ViewFinder.findOptionalView(source, R.id.ignitionSinceTime, "field 'ignitionSinceTime'", TextView.class);
    target.ignitionSinceText = ViewFinder.findOptionalView(source, R.id.ignitionSinceText, "field 'ignitionSinceText'", TextView.class);
    target.todayAcOnTime = ViewFinder.findOptionalView(source, R.id.todayAcOnTime, "field 'todayAcOnTime'", TextView.class);
    target.txtTodayAcOnTime = ViewFinder.findOptionalView(source, R.id.txtTodayAcOnTime, "field 'txtTodayAcOnTime'", TextView.class);
    target.todayAcOffTime = ViewFinder.findOptionalView(source, R.id.todayAcOffTime, "field 'todayAcOffTime'", TextView.class);
    target.txtTodayAcOffTime = ViewFinder.findOptionalView(source, R.id.txtTodayAcOffTime, "field 'txtTodayAcOffTime'", TextView.class);
    target.acSinceTime = ViewFinder.findOptionalView(source, R.id.acSinceTime, "field 'acSinceTime'", TextView.class);
    target.acSinceText = ViewFinder.findOptionalView(source, R.id.acSinceText, "field 'acSinceText'", TextView.class);
    target.todayIdleTime = ViewFinder.findOptionalView(source, R.id.todayIdleTime, "field 'todayIdleTime'", TextView.class);
    target.txtTodayIdleTime = ViewFinder.findOptionalView(source, R.id.txtTodayIdleTime, "field 'txtTodayIdleTime'", TextView.class);
    target.distanceFromLastStop = ViewFinder.findOptionalView(source, R.id.distanceFromLastStop, "field 'distanceFromLastStop'", TextView.class);
    target.todayMaxSpeed = ViewFinder.findOptionalView(source, R.id.todayMaxSpeed, "field 'todayMaxSpeed'", TextView.class);
    target.txtTodayMaxSpeed = ViewFinder.findOptionalView(source, R.id.txtTodayMaxSpeed, "field 'txtTodayMaxSpeed'", TextView.class);
    // All seven status toggles are required, so every layout must carry each ImageView id, even if
    // it hides some of them.
    target.ignitionToggle = ViewFinder.findRequiredView(source, R.id.ignitionToggle, "field 'ignitionToggle'", ImageView.class);
    target.acToggle = ViewFinder.findRequiredView(source, R.id.acToggle, "field 'acToggle'", ImageView.class);
    target.validToggle = ViewFinder.findRequiredView(source, R.id.validToggle, "field 'validToggle'", ImageView.class);
    target.onlineToggle = ViewFinder.findRequiredView(source, R.id.onlineToggle, "field 'onlineToggle'", ImageView.class);
    target.doorToggle = ViewFinder.findRequiredView(source, R.id.doorToggle, "field 'doorToggle'", ImageView.class);
    target.batteryToggle = ViewFinder.findRequiredView(source, R.id.batteryToggle, "field 'batteryToggle'", ImageView.class);
    target.lockToggle = ViewFinder.findRequiredView(source, R.id.lockToggle, "field 'lockToggle'", ImageView.class);
    // The containers are optional so whole groups, such as fuel, AC or ignition, can be left out
    // of a layout together with their text fields.
    target.customLinearLayout = ViewFinder.findOptionalView(source, R.id.customLinearLayout, "field 'customLinearLayout'", LinearLayout.class);
    target.todayFuelContainer = ViewFinder.findOptionalView(source, R.id.todayFuelContainer, "field 'todayFuelContainer'", LinearLayout.class);
    target.totalMileageFuelContainer = ViewFinder.findOptionalView(source, R.id.totalMileageFuelContainer, "field 'totalMileageFuelContainer'", LinearLayout.class);
    target.todayMileageFuelContainer = ViewFinder.findOptionalView(source, R.id.todayMileageFuelContainer, "field 'todayMileageFuelContainer'", LinearLayout.class);
    target.fuelConsumedContainer = ViewFinder.findOptionalView(source, R.id.fuelConsumedContainer, "field 'fuelConsumedContainer'", LinearLayout.class);
    target.acContainer = ViewFinder.findOptionalView(source, R.id.acContainer, "field 'acContainer'", LinearLayout.class);
    target.ignitionContainer = ViewFinder.findOptionalView(source, R.id.ignitionContainer, "field 'ignitionContainer'", LinearLayout.class);
    // Null in layouts that have no ping-only bottom section.
    target.bottom_ping_only_layout = ViewFinder.findOptionalView(source, R.id.bottom_ping_only_layout, "field 'bottom_ping_only_layout'", LinearLayout.class);
    
  }
}
