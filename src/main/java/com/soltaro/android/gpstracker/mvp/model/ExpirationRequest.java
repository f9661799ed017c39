/*
 * Request body pairing a device and a user with an expiration time; the ids default to 0 and the
 * time to null until they are set.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

public class ExpirationRequest {

  private long deviceId;
  /**
   * A Joda DateTime, so the value carries its own time zone.
   */
  private DateTime expirationTime;
  private long userId;

  public long getDeviceId() {
    return deviceId;
  }

  public DateTime getExpirationTime() {
    return expirationTime;
  }

  public long getUserId() {
    return userId;
  }

  public void setDeviceId(long deviceId) {
    this.deviceId = deviceId;
  }

  public void setExpirationTime(DateTime expirationTime) {
    this.expirationTime = expirationTime;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

}
