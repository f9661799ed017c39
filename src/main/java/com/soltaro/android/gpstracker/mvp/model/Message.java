/*
 * Message model tied to one device by id, with a string type.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class Message extends ExtendedModel{

  private long deviceId;
  private String type;

  public long getDeviceId() {
    return deviceId;
  }

  public String getType() {
    return type;
  }

  public void setDeviceId(long deviceId) {
    this.deviceId = deviceId;
  }

  public void setType(String type) {
    this.type = type;
  }
}
