/*
 * Pairs a notification key with its display name.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class NotificationParser {

  private String showName;

  private String key;

  public String getKey() {
    return key;
  }

  public String getShowName() {
    return showName;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setShowName(String showName) {
    this.showName = showName;
  }

  @Override
  public String toString() {
    // Displays as showName, and as null when it was never set.
    return showName;
  }

}
