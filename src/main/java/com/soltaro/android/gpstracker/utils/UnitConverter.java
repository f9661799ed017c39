/*
 * Speed and distance conversions by fixed factors; each knots pair multiplies one way and divides
 * back by the same factor.
 */
package com.soltaro.android.gpstracker.utils;

public abstract class UnitConverter {

    public static double mphToKnots(double mph) {
        return mph * 0.868976;
    }

    public static double knotsToMph(double knots) {
        return knots / 0.868976;
    }

    /**
     * For example, 100 km/h × 0.539957 gives 53.9957 knots, and dividing that by 0.539957 returns
     * 100.
     */
    public static double kmhToKnots(double kmh) {
        return kmh * 0.539957;
    }

    public static double knotsToKmh(double knots) {
        return knots / 0.539957;
    }

    public static double msToKnots(double ms) {
        return ms * 1.94384;
    }

    public static double knotsToMs(double knots) {
        return knots / 1.94384;
    }

    /**
     * Statute miles at 1609.34 m each; the nautical-mile conversion below uses 1852 m.
     */
    public static double metersToMiles(double meters) {
        return meters / 1609.34;
    }

    public static double metersToKilometers(double meters) {
        return meters / 1000.0;
    }

    public static double metersToNauticalMiles(double meters) {
        return meters / 1852.0;
    }
}
