/*
 * Orders SummaryReport objects by start time, newest first, because B is compared to A.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.SummaryReport;

import java.util.Comparator;

public class SummaryReportComparator implements Comparator {
  @Override
  public int compare(Object o1, Object o2) {
    // The raw Comparator casts both arguments, so any other element type throws
    // ClassCastException.
    return compareByStartTime((SummaryReport) o1, (SummaryReport) o2);
  }

  public int compareByStartTime(SummaryReport rptA, SummaryReport rptB) {
    return rptB.getStartTime().compareTo(rptA.getStartTime());
  }
}
