/*
 * Holds a list of POI location points under one string type.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class POILocationPoints {

  /**
   * Starts as an empty list, so the getter returns non-null until the setter is given null.
   */
  private List<POILocationPoint> poiLocationPoints = new ArrayList<>();
  private String type;

  public List<POILocationPoint> getPoiLocationPoints() {
    return poiLocationPoints;
  }

  public String getType() {
    return type;
  }

  public void setPoiLocationPoints(List<POILocationPoint> poiLocationPoints) {
    this.poiLocationPoints = poiLocationPoints;
  }

  public void setType(String type) {
    this.type = type;
  }
}
