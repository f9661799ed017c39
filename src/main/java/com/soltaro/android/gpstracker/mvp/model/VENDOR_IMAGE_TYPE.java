/*
 * Names three image kinds: logo, banner and splash.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum VENDOR_IMAGE_TYPE {
    LOGO,
    BANNER,
    SPLASH;
}
