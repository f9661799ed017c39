/*
 * Orders AcDurationReport objects by start time, newest first, because B is compared to A.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.AcDurationReport;

import java.util.Comparator;

public class AcDurationReportComparator implements Comparator {
  @Override
  public int compare(Object o1, Object o2) {
    // The raw Comparator casts both arguments, so any other element type throws
    // ClassCastException.
    return compareByStartTime((AcDurationReport) o1, (AcDurationReport) o2);
  }

  public int compareByStartTime(AcDurationReport rptA, AcDurationReport rptB) {
    return rptB.getStartTime().compareTo(rptA.getStartTime());
  }
}
