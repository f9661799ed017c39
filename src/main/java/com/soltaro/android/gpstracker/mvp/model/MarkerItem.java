/*
 * Map cluster item that wraps a Google Maps MarkerOptions together with stop info-window data.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.maps.android.clustering.ClusterItem;

public class MarkerItem<T> implements ClusterItem {
  private MarkerOptions markerOptions;
  private LatLng latLng;
  private String title;
  private String snippet;
  private BitmapDescriptor icon;
  private StopInfoWindowData stopInfoWindowData;

  /**
   * The position, title, snippet and icon are copied out of markerOptions once, here.
   * markerOptions must not be null.
   */
  public MarkerItem(MarkerOptions markerOptions, StopInfoWindowData stopInfoWindowData) {
    this.stopInfoWindowData = stopInfoWindowData;
    this.markerOptions = markerOptions;
    this.latLng = markerOptions.getPosition();
    this.title = markerOptions.getTitle();
    this.snippet = markerOptions.getSnippet();
    this.icon = markerOptions.getIcon();
  }

  public BitmapDescriptor getIcon() {
    return icon;
  }

  public MarkerOptions getMarkerOptions() {
    return markerOptions;
  }

  /**
   * Returns latLng, which is read from markerOptions in the constructor or set later by setLatLng.
   */
  @Override
  public LatLng getPosition() {
    return latLng;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getSnippet() {
    return snippet;
  }

  public StopInfoWindowData getStopInfoWindowData() {
    return stopInfoWindowData;
  }


  /**
   * Changes only the stored icon, not the one held inside markerOptions.
   */
  public void setIcon(BitmapDescriptor icon) {
    this.icon = icon;
  }

  /**
   * Changes the position the clusterer sees without touching markerOptions, so the two can differ.
   */
  public void setLatLng(LatLng latLng) {
    this.latLng = latLng;
  }

  /**
   * Does not refresh latLng, title, snippet or icon. Those keep the values copied from the earlier
   * options.
   */
  public void setMarkerOptions(MarkerOptions markerOptions) {
    this.markerOptions = markerOptions;
  }

  public void setStopInfoWindowData(StopInfoWindowData stopInfoWindowData) {
    this.stopInfoWindowData = stopInfoWindowData;
  }
}
