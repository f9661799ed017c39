/*
 * Lets an Android property animator move a map coordinate by interpolating latitude and longitude
 * linearly and separately; evaluate only delegates to interpolate.
 */
package com.soltaro.android.gpstracker.utils;

import android.animation.TypeEvaluator;

import com.google.android.gms.maps.model.LatLng;

public class LatLngEvaluator implements TypeEvaluator<LatLng> {

    public LatLng interpolate(float fraction, LatLng startValue, LatLng endValue) {
        // Fraction 0 yields the start and 1 the end; at 0.5 between latitudes 10 and 20 this gives
        // (20 - 10) * 0.5 + 10 = 15.
        double lat = (endValue.latitude - startValue.latitude) * (double) fraction + startValue.latitude;
        double lng = (endValue.longitude - startValue.longitude) * (double) fraction + startValue.longitude;
        return new LatLng(lat, lng);
    }

    @Override
    public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
        return interpolate(fraction, startValue, endValue);
    }
}
