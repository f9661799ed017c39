/*
 * Enum of the two distribution types read by AppInfo.getType.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum BLADE_TYPES {
    ANDROID_PLAY_STORE,
    ANDROID_DIRECT
}
