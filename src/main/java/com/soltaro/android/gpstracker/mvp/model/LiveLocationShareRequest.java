/*
 * Request model for sharing the live location of a set of devices.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;
import java.util.Set;

public class LiveLocationShareRequest extends ExtendedModel{
  /**
   * A Set, so each day value appears at most once. The integer range is not checked here.
   */
  private Set<Integer> days;
  /**
   * Ids of the devices to share. Nothing here checks whether the list is empty or null.
   */
  private List<Long> deviceIds;
  /**
   * The start and expiration times are kept as strings and passed through unparsed.
   */
  private String expirationTime;
  private String startTime;
  private long time;
  private String timezone;
  /**
   * Selects one of PERIOD, RECURRING or RECURRING_WITH_TIME. The class does not check which other
   * fields that type needs.
   */
  private LIVE_LOCATION_TIME_FRAME_TYPE type;

  public Set<Integer> getDays() {
    return days;
  }

  public List<Long> getDeviceIds() {
    return deviceIds;
  }

  public String getExpirationTime() {
    return expirationTime;
  }

  public String getStartTime() {
    return startTime;
  }

  public long getTime() {
    return time;
  }

  public String getTimezone() {
    return timezone;
  }

  public LIVE_LOCATION_TIME_FRAME_TYPE getType() {
    return type;
  }

  public void setDays(Set<Integer> days) {
    this.days = days;
  }

  public void setDeviceIds(List<Long> deviceIds) {
    this.deviceIds = deviceIds;
  }

  public void setExpirationTime(String expirationTime) {
    this.expirationTime = expirationTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public void setTime(long time) {
    this.time = time;
  }

  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  public void setType(LIVE_LOCATION_TIME_FRAME_TYPE type) {
    this.type = type;
  }
}
