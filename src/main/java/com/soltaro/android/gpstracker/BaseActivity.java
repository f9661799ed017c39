package com.soltaro.android.gpstracker;

/**
 * Base of the map screens and of the small screens that share their toolbar and dialog helpers.
 * Supplies the BaseTrackerActivity and BaseMapActivity API; a screen that shows no map or does not
 * use the location overrides nothing here.
 */
public abstract class BaseActivity extends BaseMapActivity {

    /**
     * Does nothing unless a screen overrides it.
     */
    @Override
    public void onMapReady() {
    }

    @Override
    public void onLocationGranted() {
    }

    @Override
    public void onLocationDenied() {
    }
}
