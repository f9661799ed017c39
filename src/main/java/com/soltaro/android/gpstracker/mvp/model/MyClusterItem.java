/*
 * Cluster item for one device on the map.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.google.android.gms.maps.model.LatLng;

import com.google.maps.android.clustering.ClusterItem;

public class MyClusterItem implements ClusterItem {
  /**
   * Fixed at construction. No setter exists, so moving a device on the map needs a new item.
   */
  private LatLng mPosition;
  private String mTitle;
  private String mSnippet;
  private Device device;
  private Position devicePosition;
  private String imageName;
  private float course;

  public float getCourse() {
    return course;
  }

  public Device getDevice() {
    return device;
  }

  public Position getDevicePosition() {
    return devicePosition;
  }

  public String getImageName() {
    return imageName;
  }

  public void setCourse(float course) {
    this.course = course;
  }

  public void setDevice(Device device) {
    this.device = device;
  }

  public void setDevicePosition(Position devicePosition) {
    this.devicePosition = devicePosition;
  }

  public void setImageName(String imageName) {
    this.imageName = imageName;
  }

  /**
   * Title and snippet stay null.
   */
  public MyClusterItem(double lat, double lng) {
    mPosition = new LatLng(lat, lng);
  }

  public MyClusterItem(double lat, double lng, String title, String snippet) {
    mPosition = new LatLng(lat, lng);
    mTitle = title;
    mSnippet = snippet;
  }

  @Override
  public LatLng getPosition() {
    return mPosition;
  }

  @Override
  public String getTitle() {
    return mTitle;
  }

  @Override
  public String getSnippet() {
    return mSnippet;
  }
  /**
   * The snippet is the only ClusterItem field that can change after construction.
   */
  public void setmSnippet(String mSnippet) {
    this.mSnippet = mSnippet;
  }
}
