/*
 * Adds nothing to DurationReport; it only gives a distinct type.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class AcDurationReport extends DurationReport {
}
