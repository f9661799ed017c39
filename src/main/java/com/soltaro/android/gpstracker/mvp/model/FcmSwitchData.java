/*
 * Pairs an FCM token with a disable flag; a plain holder with no checks, where disable defaults to
 * false.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class FcmSwitchData {

  private boolean disable;
  private String token;

  public FcmSwitchData() {
  }

  public boolean getDisable() {
    return disable;
  }

  public String getToken() {
    return token;
  }

  public void setDisable(boolean disable) {
    this.disable = disable;
  }

  public void setToken(String token) {
    this.token = token;
  }

}
