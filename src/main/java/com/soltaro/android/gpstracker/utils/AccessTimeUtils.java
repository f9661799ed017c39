/*
 * Converts between a weekly hour grid of TimeTableRow cells and per-day lists of AccessTimeFrame
 * ranges. buildAccessTimeFrames treats each row index as an hour and each cell's day as the key,
 * collects the selected hours per day, and merges runs of consecutive hours into [start, end)
 * frames. buildAccessTimeTable goes the other way: it builds 24 labelled rows with one cell per
 * day from 1 to 7, and marks a cell when a frame covers that hour.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.AccessTimeFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import timetable.TimeTableCell;
import timetable.TimeTableRow;

public abstract class AccessTimeUtils {

  // Collects the selected hours per day and merges consecutive hours into time frames
  public static TreeMap buildAccessTimeFrames(List<TimeTableRow> dayRows) {
    TreeMap dayTimeFramesMap = new TreeMap();
    TreeMap dayTimeHoursMap = new TreeMap();

    for (int hourRowIndex = 0; hourRowIndex < dayRows.size(); hourRowIndex++) {
      TimeTableRow row = dayRows.get(hourRowIndex);

      for (TimeTableCell cell : row.getCells()) {
        // Day 0 is the label column, so only cells with day 1 or higher carry selections.
        if (cell.getDay() < 1) {
          continue;
        }

        int day = cell.getDay();

        TreeSet dayHours = (TreeSet) dayTimeHoursMap.get(day);
        if (ValueChecks.isEmptyCollection(dayHours)) {
          dayHours =  new TreeSet();
          dayTimeHoursMap.put(day, dayHours);
        }

        if (cell.isSelected()) {
          dayHours.add(hourRowIndex);
        }
      }
    }

    for (Map.Entry<Integer, TreeSet> entry : ((Map<Integer, TreeSet>) dayTimeHoursMap).entrySet()) {
      Integer day = entry.getKey();
      TreeSet<Integer> hoursSet = entry.getValue();

      // A day with no selected hours gets no entry in the result map.
      if (hoursSet.isEmpty()) {
        continue;
      }

      List<AccessTimeFrame> timeFrames = new ArrayList<>();
      dayTimeFramesMap.put(day, timeFrames);

      AccessTimeFrame frame = null;
      do {
        // pollFirst takes the hours in ascending order and empties the set; the merge below
        // depends on this order.
        int firstHour = hoursSet.pollFirst();

        // An hour equal to the current frame's end extends it by one. Example: hours 8, 9, 10 and
        // 14 give frames [8,11) and [14,15).
        if (null != frame && frame.getEndHour() == firstHour) {
          frame.setEndHour(frame.getEndHour() + 1);
        } else {
          frame = new AccessTimeFrame(firstHour, firstHour + 1);
          timeFrames.add(frame);
        }
      } while (!hoursSet.isEmpty());
    }

    return dayTimeFramesMap;
  }

  // Builds 24 hourly rows: a label cell followed by one cell per weekday
  public static ArrayList buildAccessTimeTable(TreeMap dayTimeFramesMap) {
    ArrayList rows = new ArrayList();

    // i is the row's end hour, so the row covers hour i-1 to i.
    for (int i = 1; i <= 24; i++) {
      ArrayList<TimeTableCell> cells = new ArrayList<TimeTableCell>();

      int startHour = i - 1;
      // Example: i = 1 gives start 0, shown as 12, so the label is "12 A.M - 1 A.M"; i = 14 gives
      // "1 P.M - 2 P.M".
      String amPm = startHour < 12 ? " A.M - " : " P.M - ";

      if (startHour > 12) {
        startHour = startHour - 12;
      } else if (startHour == 0) {
        startHour = 12;
      }

      int endHour = i;

      String timeSpanLabel = String.valueOf(startHour) + amPm + String.valueOf(endHour > 12 ? endHour - 12 : endHour);
      // Only the row ending at midnight (i = 24) gets A.M among the later rows, so i = 24 reads
      // "11 P.M - 12 A.M" and i = 12 reads "11 A.M - 12 P.M".
      if (i == 24 || i < 12) {
        timeSpanLabel += " A.M";
      } else {
        timeSpanLabel += " P.M";
      }

      // The label cell uses day 0, which buildAccessTimeFrames skips.
      cells.add(new TimeTableCell(0, true, timeSpanLabel, false));

      for (int day = 1; day <= 7; day++) {
        // The cell is selected only if one of the day's frames contains hour i.
        boolean dayTimeFrameSelected = false;

        if (dayTimeFramesMap.containsKey(day)) {
          List<AccessTimeFrame> dayTimeFrames = (List<AccessTimeFrame>) dayTimeFramesMap.get(day);
          if (ValueChecks.hasElements(dayTimeFrames)) {
            for (AccessTimeFrame timeFrame : dayTimeFrames) {
              // A frame [start, end) covers this row when start < i <= end; for example, frame
              // [8,11) marks rows i = 9, 10 and 11, that is, hours 8 to 10.
              if (i > timeFrame.getStartHour() && i <= timeFrame.getEndHour()) {
                dayTimeFrameSelected = true;
                break;
              }

              dayTimeFrameSelected = false;
            }
          }
        }

        cells.add(new TimeTableCell(day, false, "", dayTimeFrameSelected));
      }

      rows.add(new TimeTableRow(cells));
    }

    return rows;
  }
}
