package com.soltaro.android.gpstracker.mvp.model;

public class FcmTokenUpdateData {

  //FCM Token data model class
  private FcmTokenData fcmTokenData;

  //Token which has to be updated on the server.
  private String oldToken;

  public FcmTokenData getFcmTokenData() {
    return fcmTokenData;
  }

  public String getOldToken() {
    return oldToken;
  }

  public void setFcmTokenData(FcmTokenData fcmTokenData) {
    this.fcmTokenData = fcmTokenData;
  }

  public void setOldToken(String oldToken) {
    this.oldToken = oldToken;
  }

}
