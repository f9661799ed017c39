// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.x, not served by the Maven registry).
package com.github.mikephil.charting.highlight;

/** A selected value, handed to the value-selected listener and the marker view along with its entry. */
public class Highlight {
}
