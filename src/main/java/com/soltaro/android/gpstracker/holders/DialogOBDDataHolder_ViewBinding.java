/*
 * Connects each view field of a DialogOBDDataHolder to its view in a laid-out dialog, and later
 * clears those fields again. The constructor looks up forty-four views by id and writes each
 * straight into the holder: thirty-eight TextViews, five LinearLayouts and one NestedScrollView.
 * unbind() releases the holder by nulling the same fields. Between the two calls the binding keeps
 * the holder in target, and once target goes null the binding is spent.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class DialogOBDDataHolder_ViewBinding implements Unbinder {

  /**
   * The holder being filled. It is the only state this binding keeps, and it stays non-null from
   * construction until the first unbind().
   */
  private DialogOBDDataHolder target;
  
  /**
   * Every lookup is a required one, so the layout behind source must hold a view of the matching
   * id and type for each field. The quoted field name is the text Utils is handed for its
   * error when a view is absent or of the wrong type.
   */
  public DialogOBDDataHolder_ViewBinding(DialogOBDDataHolder target, View source) {
    this.target = target;
    
    // Lookups run in this fixed order, and each writes its field as soon as it succeeds. If a
    // later id is missing, the exception leaves the earlier fields of the holder already set and
    // the later ones untouched.
    target.stateOfCharge = Utils.findRequiredViewAsType(source, R.id.stateOfCharge, "field 'stateOfCharge'", TextView.class);
    target.stateOfChargeHeader = Utils.findRequiredViewAsType(source, R.id.stateOfChargeHeader, "field 'stateOfChargeHeader'", TextView.class);
    target.dte = Utils.findRequiredViewAsType(source, R.id.dte, "field 'dte'", TextView.class);
    target.seatBelt = Utils.findRequiredViewAsType(source, R.id.seatBelt, "field 'seatBelt'", TextView.class);
    target.dteText = Utils.findRequiredViewAsType(source, R.id.dteText, "field 'dteText'", TextView.class);
    target.rses = Utils.findRequiredViewAsType(source, R.id.rses, "field 'rses'", TextView.class);
    target.bcm = Utils.findRequiredViewAsType(source, R.id.bcm, "field 'bcm'", TextView.class);
    target.bcmText = Utils.findRequiredViewAsType(source, R.id.bcmText, "field 'bcmText'", TextView.class);
    target.ttc = Utils.findRequiredViewAsType(source, R.id.ttc, "field 'ttc'", TextView.class);
    // container2 and the other layout fields are looked up as LinearLayout. The view with that id
    // must therefore be a LinearLayout or a subclass of it, not just any ViewGroup.
    target.container2 = Utils.findRequiredViewAsType(source, R.id.container2, "field 'container2'", LinearLayout.class);
    target.fuelLevel = Utils.findRequiredViewAsType(source, R.id.fuelLevel, "field 'fuelLevel'", TextView.class);
    target.rpm = Utils.findRequiredViewAsType(source, R.id.rpm, "field 'rpm'", TextView.class);
    target.throttle = Utils.findRequiredViewAsType(source, R.id.throttle, "field 'throttle'", TextView.class);
    target.customLinearLayout = Utils.findRequiredViewAsType(source, R.id.customLinearLayout, "field 'customLinearLayout'", LinearLayout.class);
    target.gearPosition = Utils.findRequiredViewAsType(source, R.id.gearPosition, "field 'gearPosition'", TextView.class);
    target.lastCan = Utils.findRequiredViewAsType(source, R.id.lastCan, "field 'lastCan'", TextView.class);
    target.acbs = Utils.findRequiredViewAsType(source, R.id.acbs, "field 'acbs'", TextView.class);
    target.txtAcbs = Utils.findRequiredViewAsType(source, R.id.txtAcbs, "field 'txtAcbs'", TextView.class);
    target.fuelType = Utils.findRequiredViewAsType(source, R.id.fuelType, "field 'fuelType'", TextView.class);
    target.obdOdometer = Utils.findRequiredViewAsType(source, R.id.obdOdometer, "field 'obdOdometer'", TextView.class);
    target.serviceOdometer = Utils.findRequiredViewAsType(source, R.id.serviceOdometer, "field 'serviceOdometer'", TextView.class);
    target.txtServiceOdometer = Utils.findRequiredViewAsType(source, R.id.txtServiceOdometer, "field 'txtServiceOdometer'", TextView.class);
    target.milliEngineLoad = Utils.findRequiredViewAsType(source, R.id.milliEngineLoad, "field 'milliEngineLoad'", TextView.class);
    target.txtMilliEngineLoad = Utils.findRequiredViewAsType(source, R.id.txtMilliEngineLoad, "field 'txtMilliEngineLoad'", TextView.class);
    target.mafaf = Utils.findRequiredViewAsType(source, R.id.mafaf, "field 'mafaf'", TextView.class);
    target.engineOilTemp = Utils.findRequiredViewAsType(source, R.id.engineOilTemp, "field 'engineOilTemp'", TextView.class);
    target.coolantTemp = Utils.findRequiredViewAsType(source, R.id.coolantTemp, "field 'coolantTemp'", TextView.class);
    target.txtEngineOilTemp = Utils.findRequiredViewAsType(source, R.id.txtEngineOilTemp, "field 'txtEngineOilTemp'", TextView.class);
    target.todayContainer1 = Utils.findRequiredViewAsType(source, R.id.todayContainer1, "field 'todayContainer1'", LinearLayout.class);
    target.hls = Utils.findRequiredViewAsType(source, R.id.hls, "field 'hls'", TextView.class);
    target.txtHls = Utils.findRequiredViewAsType(source, R.id.txtHls, "field 'txtHls'", TextView.class);
    target.hlsMode = Utils.findRequiredViewAsType(source, R.id.hlsMode, "field 'hlsMode'", TextView.class);
    target.txtHlsMode = Utils.findRequiredViewAsType(source, R.id.txtHlsMode, "field 'txtHlsMode'", TextView.class);
    target.bls = Utils.findRequiredViewAsType(source, R.id.bls, "field 'bls'", TextView.class);
    target.txtBls = Utils.findRequiredViewAsType(source, R.id.txtBls, "field 'txtBls'", TextView.class);
    target.ignitionContainer = Utils.findRequiredViewAsType(source, R.id.ignitionContainer, "field 'ignitionContainer'", LinearLayout.class);
    target.ihls = Utils.findRequiredViewAsType(source, R.id.ihls, "field 'ihls'", TextView.class);
    target.txtIhls = Utils.findRequiredViewAsType(source, R.id.txtIhls, "field 'txtIhls'", TextView.class);
    target.ihlsHazard = Utils.findRequiredViewAsType(source, R.id.ihlsHazard, "field 'ihlsHazard'", TextView.class);
    target.txtIhlsHazard = Utils.findRequiredViewAsType(source, R.id.txtIhlsHazard, "field 'txtIhlsHazard'", TextView.class);
    target.ads = Utils.findRequiredViewAsType(source, R.id.ads, "field 'ads'", TextView.class);
    target.txtAds = Utils.findRequiredViewAsType(source, R.id.txtAds, "field 'txtAds'", TextView.class);
    target.acContainer = Utils.findRequiredViewAsType(source, R.id.acContainer, "field 'acContainer'", LinearLayout.class);
    // The layout id is bottom_sheet while the field is bottomSheet. Renaming the id in the layout
    // means changing this R.id reference, not the field.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing it. The local then carries the field clearing
    // below, while the shared field already marks the binding as spent.
    DialogOBDDataHolder target = this.target;
    // Each binding can be unbound only once, because a second call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // Nulls the same forty-four fields the constructor assigned, so the holder stops referring to
    // views of the dismissed dialog; any field read afterwards yields null. A field added to the
    // constructor needs a matching line here, or the holder keeps that view reachable.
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
