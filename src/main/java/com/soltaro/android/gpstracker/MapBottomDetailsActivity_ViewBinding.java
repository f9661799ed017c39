/*
 * Copies views out of an inflated layout into the fields of a MapBottomDetailsActivity, one lookup
 * per field by resource id, after handing the target and the layout's context to the shared base
 * binding. Two kinds of lookup are mixed. The required ones are for the bottom sheet, the
 * last-ping time, the speed text and the seven status toggles, and they fail at once if the view
 * is absent. Every other lookup leaves its field null when the layout lacks that id. Activity code
 * must therefore null-check each optional field before touching it.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class MapBottomDetailsActivity_ViewBinding
  extends ButterKnifeViewOperationsActivity_ViewBinding
{
  
  /**
   * Set once in the constructor, so the binding keeps a reference to the activity whose fields it
   * filled.
   */
  private MapBottomDetailsActivity target;
  
  /**
   * Must run once source already holds the inflated layout; each field is written straight into
   * target, so all fields are ready as soon as the constructor returns.
   */
  public MapBottomDetailsActivity_ViewBinding(MapBottomDetailsActivity target, View source)
  {
    // The base binding is initialised before any field lookup, using the context of the view tree
    // being bound.
    super(target,source.getContext());
    
    this.target = target;
    
    // Butter Knife's required lookup throws IllegalStateException naming the quoted field when the
    // id is missing, and also fails if the view found is not a NestedScrollView; the quoted string
    // only feeds that message.
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", NestedScrollView.class);
    target.lastPingTime = Utils.findRequiredViewAsType(source, R.id.lastPingTime, "field 'lastPingTime'", TextView.class);
    // Optional lookups return null instead of throwing when the id is absent, so
    // lastPingTimeHeader and every later optional field may be null for a given layout.
    target.lastPingTimeHeader = Utils.findOptionalViewAsType(source, R.id.lastPingTimeHeader, "field 'lastPingTimeHeader'", TextView.class);
    target.lastPingTimeOnly = Utils.findOptionalViewAsType(source, R.id.lastPingTimeOnly, "field 'lastPingTimeOnly'", TextView.class);
    target.lastPingTimeHeaderOnly = Utils.findOptionalViewAsType(source, R.id.lastPingTimeHeaderOnly, "field 'lastPingTimeHeaderOnly'", TextView.class);
    target.lastPingAgo = Utils.findOptionalViewAsType(source, R.id.lastPingAgo, "field 'lastPingAgo'", TextView.class);
    target.lastPingAgoText = Utils.findOptionalViewAsType(source, R.id.lastPingAgoText, "field 'lastPingAgoText'", TextView.class);
    target.odometer = Utils.findOptionalViewAsType(source, R.id.odometer, "field 'odometer'", TextView.class);
    // speed is required even though it sits among optional rows, so every layout bound by this
    // class must contain it.
    target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
    target.distance = Utils.findOptionalViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.txtDistance = Utils.findOptionalViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.customKey1 = Utils.findOptionalViewAsType(source, R.id.customKey1, "field 'customKey1'", TextView.class);
    target.customKey2 = Utils.findOptionalViewAsType(source, R.id.customKey2, "field 'customKey2'", TextView.class);
    target.txtFuel = Utils.findOptionalViewAsType(source, R.id.txtFuel, "field 'txtFuel'", TextView.class);
    target.averageTodayFuel = Utils.findOptionalViewAsType(source, R.id.averageTodayFuel, "field 'averageTodayFuel'", TextView.class);
    target.txtAverageTodayFuel = Utils.findOptionalViewAsType(source, R.id.txtAverageTodayFuel, "field 'txtAverageTodayFuel'", TextView.class);
    target.totalMileageFuel = Utils.findOptionalViewAsType(source, R.id.totalMileageFuel, "field 'totalMileageFuel'", TextView.class);
    target.todayMileageFuel = Utils.findOptionalViewAsType(source, R.id.todayMileageFuel, "field 'todayMileageFuel'", TextView.class);
    target.txtTodayMileageFuel = Utils.findOptionalViewAsType(source, R.id.txtTodayMileageFuel, "field 'txtTodayMileageFuel'", TextView.class);
    target.totalEngineHours = Utils.findOptionalViewAsType(source, R.id.totalEngineHours, "field 'totalEngineHours'", TextView.class);
    target.todayStoppedTime = Utils.findOptionalViewAsType(source, R.id.todayStoppedTime, "field 'todayStoppedTime'", TextView.class);
    target.txtTodayStoppedTime = Utils.findOptionalViewAsType(source, R.id.txtTodayStoppedTime, "field 'txtTodayStoppedTime'", TextView.class);
    target.todayRunningTime = Utils.findOptionalViewAsType(source, R.id.todayRunningTime, "field 'todayRunningTime'", TextView.class);
    target.txtTodayRunningTime = Utils.findOptionalViewAsType(source, R.id.txtTodayRunningTime, "field 'txtTodayRunningTime'", TextView.class);
    target.todayIgnitionOnTime = Utils.findOptionalViewAsType(source, R.id.todayIgnitionOnTime, "field 'todayIgnitionOnTime'", TextView.class);
    target.txtTodayIgnitionOnTime = Utils.findOptionalViewAsType(source, R.id.txtTodayIgnitionOnTime, "field 'txtTodayIgnitionOnTime'", TextView.class);
    target.todayIgnitionOffTime = Utils.findOptionalViewAsType(source, R.id.todayIgnitionOffTime, "field 'todayIgnitionOffTime'", TextView.class);
    target.txtTodayIgnitionOffTime = Utils.findOptionalViewAsType(source, R.id.txtTodayIgnitionOffTime, "field 'txtTodayIgnitionOffTime'", TextView.class);
    target.ignitionSinceTime = Utils.findOptionalViewAsType(source, R.id.ignitionSinceTime, "field 'ignitionSinceTime'", TextView.class);
    target.ignitionSinceText = Utils.findOptionalViewAsType(source, R.id.ignitionSinceText, "field 'ignitionSinceText'", TextView.class);
    target.todayAcOnTime = Utils.findOptionalViewAsType(source, R.id.todayAcOnTime, "field 'todayAcOnTime'", TextView.class);
    target.txtTodayAcOnTime = Utils.findOptionalViewAsType(source, R.id.txtTodayAcOnTime, "field 'txtTodayAcOnTime'", TextView.class);
    target.todayAcOffTime = Utils.findOptionalViewAsType(source, R.id.todayAcOffTime, "field 'todayAcOffTime'", TextView.class);
    target.txtTodayAcOffTime = Utils.findOptionalViewAsType(source, R.id.txtTodayAcOffTime, "field 'txtTodayAcOffTime'", TextView.class);
    target.acSinceTime = Utils.findOptionalViewAsType(source, R.id.acSinceTime, "field 'acSinceTime'", TextView.class);
    target.acSinceText = Utils.findOptionalViewAsType(source, R.id.acSinceText, "field 'acSinceText'", TextView.class);
    target.todayIdleTime = Utils.findOptionalViewAsType(source, R.id.todayIdleTime, "field 'todayIdleTime'", TextView.class);
    target.txtTodayIdleTime = Utils.findOptionalViewAsType(source, R.id.txtTodayIdleTime, "field 'txtTodayIdleTime'", TextView.class);
    target.distanceFromLastStop = Utils.findOptionalViewAsType(source, R.id.distanceFromLastStop, "field 'distanceFromLastStop'", TextView.class);
    target.todayMaxSpeed = Utils.findOptionalViewAsType(source, R.id.todayMaxSpeed, "field 'todayMaxSpeed'", TextView.class);
    target.txtTodayMaxSpeed = Utils.findOptionalViewAsType(source, R.id.txtTodayMaxSpeed, "field 'txtTodayMaxSpeed'", TextView.class);
    // All seven status toggles are required ImageViews; removing any one of them from the layout
    // makes binding throw when the screen is created.
    target.ignitionToggle = Utils.findRequiredViewAsType(source, R.id.ignitionToggle, "field 'ignitionToggle'", ImageView.class);
    target.acToggle = Utils.findRequiredViewAsType(source, R.id.acToggle, "field 'acToggle'", ImageView.class);
    target.validToggle = Utils.findRequiredViewAsType(source, R.id.validToggle, "field 'validToggle'", ImageView.class);
    target.onlineToggle = Utils.findRequiredViewAsType(source, R.id.onlineToggle, "field 'onlineToggle'", ImageView.class);
    target.doorToggle = Utils.findRequiredViewAsType(source, R.id.doorToggle, "field 'doorToggle'", ImageView.class);
    target.batteryToggle = Utils.findRequiredViewAsType(source, R.id.batteryToggle, "field 'batteryToggle'", ImageView.class);
    target.lockToggle = Utils.findRequiredViewAsType(source, R.id.lockToggle, "field 'lockToggle'", ImageView.class);
    // Container lookups are optional as well, so a layout without, for example, the AC group
    // leaves acContainer null, and callers must check it before use.
    target.customLinearLayout = Utils.findOptionalViewAsType(source, R.id.customLinearLayout, "field 'customLinearLayout'", LinearLayout.class);
    target.todayFuelContainer = Utils.findOptionalViewAsType(source, R.id.todayFuelContainer, "field 'todayFuelContainer'", LinearLayout.class);
    target.totalMileageFuelContainer = Utils.findOptionalViewAsType(source, R.id.totalMileageFuelContainer, "field 'totalMileageFuelContainer'", LinearLayout.class);
    target.todayMileageFuelContainer = Utils.findOptionalViewAsType(source, R.id.todayMileageFuelContainer, "field 'todayMileageFuelContainer'", LinearLayout.class);
    target.fuelConsumedContainer = Utils.findOptionalViewAsType(source, R.id.fuelConsumedContainer, "field 'fuelConsumedContainer'", LinearLayout.class);
    target.acContainer = Utils.findOptionalViewAsType(source, R.id.acContainer, "field 'acContainer'", LinearLayout.class);
    target.ignitionContainer = Utils.findOptionalViewAsType(source, R.id.ignitionContainer, "field 'ignitionContainer'", LinearLayout.class);
    // Like the other optional fields, this stays null when the layout has no ping-only section.
    target.bottom_ping_only_layout = Utils.findOptionalViewAsType(source, R.id.bottom_ping_only_layout, "field 'bottom_ping_only_layout'", LinearLayout.class);
    
  }
}
