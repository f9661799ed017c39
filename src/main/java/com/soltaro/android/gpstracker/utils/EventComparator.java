/*
 * Orders Event objects by server time, newest first, because B is compared to A.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.Event;

import java.util.Comparator;

public class EventComparator implements Comparator {
  @Override
  public int compare(Object o1, Object o2) {
    // Arguments that are not Events throw ClassCastException at the cast.
    return compareByServerTime((Event) o1, (Event) o2);
  }

  public int compareByServerTime(Event rptA, Event rptB) {
    return rptB.getServerTime().compareTo(rptA.getServerTime());
  }
}
