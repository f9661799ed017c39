/*
 * Duration report type that adds nothing to DurationReport.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class IgnitionDurationReport extends DurationReport {
}
