package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

/**
 * Binds each view field of a DialogOBDDataHolder to a view in the given source, and clears those
 * fields again on unbind.
 */
public class DialogOBDDataHolder_ViewBinding implements Unbinder {

  /**
   * Holds the holder whose fields were filled; set to null by unbind so that a second unbind can
   * be detected.
   */
  private DialogOBDDataHolder target;
  
  /**
   * Every lookup is a required one, so the layout behind source must hold a view of the matching
   * id and type for each field. The quoted field name is the text ViewFinder is handed for its
   * error when a view is absent or of the wrong type.
   */
  public DialogOBDDataHolder_ViewBinding(DialogOBDDataHolder target, View source) {
    this.target = target;
    
    // The header and value views are looked up separately, so removing either one from the layout
    // breaks binding even if the other is still present.
    target.stateOfCharge = ViewFinder.findRequiredViewAsType(source, R.ViewIds.stateOfCharge, "field 'stateOfCharge'", TextView.class);
    target.stateOfChargeHeader = ViewFinder.findRequiredViewAsType(source, R.ViewIds.stateOfChargeHeader, "field 'stateOfChargeHeader'", TextView.class);
    target.dte = ViewFinder.findRequiredViewAsType(source, R.ViewIds.dte, "field 'dte'", TextView.class);
    target.seatBelt = ViewFinder.findRequiredViewAsType(source, R.ViewIds.seatBelt, "field 'seatBelt'", TextView.class);
    target.dteText = ViewFinder.findRequiredViewAsType(source, R.ViewIds.dteText, "field 'dteText'", TextView.class);
    target.rses = ViewFinder.findRequiredViewAsType(source, R.ViewIds.rses, "field 'rses'", TextView.class);
    target.bcm = ViewFinder.findRequiredViewAsType(source, R.ViewIds.bcm, "field 'bcm'", TextView.class);
    target.bcmText = ViewFinder.findRequiredViewAsType(source, R.ViewIds.bcmText, "field 'bcmText'", TextView.class);
    target.ttc = ViewFinder.findRequiredViewAsType(source, R.ViewIds.ttc, "field 'ttc'", TextView.class);
    // Container fields are bound as LinearLayout, so the layout elements behind these ids must be
    // LinearLayout or a subclass of it.
    target.container2 = ViewFinder.findRequiredViewAsType(source, R.ViewIds.container2, "field 'container2'", LinearLayout.class);
    target.fuelLevel = ViewFinder.findRequiredViewAsType(source, R.ViewIds.fuelLevel, "field 'fuelLevel'", TextView.class);
    target.rpm = ViewFinder.findRequiredViewAsType(source, R.ViewIds.rpm, "field 'rpm'", TextView.class);
    target.throttle = ViewFinder.findRequiredViewAsType(source, R.ViewIds.throttle, "field 'throttle'", TextView.class);
    target.customLinearLayout = ViewFinder.findRequiredViewAsType(source, R.ViewIds.customLinearLayout, "field 'customLinearLayout'", LinearLayout.class);
    target.gearPosition = ViewFinder.findRequiredViewAsType(source, R.ViewIds.gearPosition, "field 'gearPosition'", TextView.class);
    target.lastCan = ViewFinder.findRequiredViewAsType(source, R.ViewIds.lastCan, "field 'lastCan'", TextView.class);
    target.acbs = ViewFinder.findRequiredViewAsType(source, R.ViewIds.acbs, "field 'acbs'", TextView.class);
    target.txtAcbs = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtAcbs, "field 'txtAcbs'", TextView.class);
    target.fuelType = ViewFinder.findRequiredViewAsType(source, R.ViewIds.fuelType, "field 'fuelType'", TextView.class);
    target.obdOdometer = ViewFinder.findRequiredViewAsType(source, R.ViewIds.obdOdometer, "field 'obdOdometer'", TextView.class);
    target.serviceOdometer = ViewFinder.findRequiredViewAsType(source, R.ViewIds.serviceOdometer, "field 'serviceOdometer'", TextView.class);
    target.txtServiceOdometer = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtServiceOdometer, "field 'txtServiceOdometer'", TextView.class);
    target.milliEngineLoad = ViewFinder.findRequiredViewAsType(source, R.ViewIds.milliEngineLoad, "field 'milliEngineLoad'", TextView.class);
    target.txtMilliEngineLoad = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtMilliEngineLoad, "field 'txtMilliEngineLoad'", TextView.class);
    target.mafaf = ViewFinder.findRequiredViewAsType(source, R.ViewIds.mafaf, "field 'mafaf'", TextView.class);
    target.engineOilTemp = ViewFinder.findRequiredViewAsType(source, R.ViewIds.engineOilTemp, "field 'engineOilTemp'", TextView.class);
    target.coolantTemp = ViewFinder.findRequiredViewAsType(source, R.ViewIds.coolantTemp, "field 'coolantTemp'", TextView.class);
    target.txtEngineOilTemp = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtEngineOilTemp, "field 'txtEngineOilTemp'", TextView.class);
    target.todayContainer1 = ViewFinder.findRequiredViewAsType(source, R.ViewIds.todayContainer1, "field 'todayContainer1'", LinearLayout.class);
    target.hls = ViewFinder.findRequiredViewAsType(source, R.ViewIds.hls, "field 'hls'", TextView.class);
    target.txtHls = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtHls, "field 'txtHls'", TextView.class);
    target.hlsMode = ViewFinder.findRequiredViewAsType(source, R.ViewIds.hlsMode, "field 'hlsMode'", TextView.class);
    target.txtHlsMode = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtHlsMode, "field 'txtHlsMode'", TextView.class);
    target.bls = ViewFinder.findRequiredViewAsType(source, R.ViewIds.bls, "field 'bls'", TextView.class);
    target.txtBls = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtBls, "field 'txtBls'", TextView.class);
    target.ignitionContainer = ViewFinder.findRequiredViewAsType(source, R.ViewIds.ignitionContainer, "field 'ignitionContainer'", LinearLayout.class);
    target.ihls = ViewFinder.findRequiredViewAsType(source, R.ViewIds.ihls, "field 'ihls'", TextView.class);
    target.txtIhls = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtIhls, "field 'txtIhls'", TextView.class);
    target.ihlsHazard = ViewFinder.findRequiredViewAsType(source, R.ViewIds.ihlsHazard, "field 'ihlsHazard'", TextView.class);
    target.txtIhlsHazard = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtIhlsHazard, "field 'txtIhlsHazard'", TextView.class);
    target.ads = ViewFinder.findRequiredViewAsType(source, R.ViewIds.ads, "field 'ads'", TextView.class);
    target.txtAds = ViewFinder.findRequiredViewAsType(source, R.ViewIds.txtAds, "field 'txtAds'", TextView.class);
    target.acContainer = ViewFinder.findRequiredViewAsType(source, R.ViewIds.acContainer, "field 'acContainer'", LinearLayout.class);
    // This field takes its view from the bottom_sheet id rather than an id matching the field
    // name, so renaming either one requires updating this lookup.
    target.bottomSheet = ViewFinder.findRequiredViewAsType(source, R.ViewIds.bottom_sheet, "field 'bottomSheet'", NestedScrollView.class);
  }

  /**
   * Clears every field bound by the constructor so the holder no longer refers to the views. A
   * second call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    DialogOBDDataHolder target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the check above.
    this.target = null;
    
    // The fields cleared here must match those assigned in the constructor; a field left out of
    // this list keeps its view after unbind.
    target.stateOfCharge = null;
    target.stateOfChargeHeader = null;
    target.dte = null;
    target.seatBelt = null;
    target.dteText = null;
    target.rses = null;
    target.bcm = null;
    target.bcmText = null;
    target.ttc = null;
    target.container2 = null;
    target.fuelLevel = null;
    target.rpm = null;
    target.throttle = null;
    target.customLinearLayout = null;
    target.gearPosition = null;
    target.lastCan = null;
    target.acbs = null;
    target.txtAcbs = null;
    target.fuelType = null;
    target.obdOdometer = null;
    target.serviceOdometer = null;
    target.txtServiceOdometer = null;
    target.milliEngineLoad = null;
    target.txtMilliEngineLoad = null;
    target.mafaf = null;
    target.engineOilTemp = null;
    target.coolantTemp = null;
    target.txtEngineOilTemp = null;
    target.todayContainer1 = null;
    target.hls = null;
    target.txtHls = null;
    target.hlsMode = null;
    target.txtHlsMode = null;
    target.bls = null;
    target.txtBls = null;
    target.ignitionContainer = null;
    target.ihls = null;
    target.txtIhls = null;
    target.ihlsHazard = null;
    target.txtIhlsHazard = null;
    target.ads = null;
    target.txtAds = null;
    target.acContainer = null;
    target.bottomSheet = null;
  }
}
