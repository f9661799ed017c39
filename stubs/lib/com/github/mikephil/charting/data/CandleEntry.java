// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.x, not served by the Maven registry).
package com.github.mikephil.charting.data;

/** A candle value; its y is the mean of high and low. */
public class CandleEntry extends Entry {

    private final float high;

    /**
     * Keeps no low, open or close, unlike MPAndroidChart.
     */
    public CandleEntry(float x, float high, float low, float open, float close) {
        super(x, (high + low) / 2f, null);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
