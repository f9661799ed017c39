/*
 * Platform that registered an FCM token, held in FcmTokenData.type.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum FCM_TOKEN_CLIENT_TYPE {

    ANDROID,
    IOS
}
