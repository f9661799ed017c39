package com.soltaro.android.gpstracker.mvp.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the FCM token entries stored in a model's attributes.
 */

public class FcmDetails {

  /**
   * Null after the no-arg constructor; only the single-token constructor creates the list.
   */
  private List<FcmTokenData> data;

  public FcmDetails() {
  }

  /**
   * Wraps a single token entry in a new one-element list.
   */
  public FcmDetails(FcmTokenData fcmTokenData) {
    this.data = new ArrayList<>();
    this.data.add(fcmTokenData);
  }

  public List<FcmTokenData> getData() {
    return data;
  }

  public void setData(List<FcmTokenData> data) {
    this.data = data;
  }

}
