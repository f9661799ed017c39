/*
 * Converts between WeekViewEvent objects and per-weekday lists of hour ranges held in the times
 * map. createAccessTimesFromEvents collects the start hour of each event per weekday, then merges
 * runs of consecutive hours into AccessTimeFrame objects keyed 1 (Monday) to 7 (Sunday).
 * getEventsFromAccessTimeFrame goes the other way, expanding each frame into one-hour events. It
 * places them in the week of the current month's first Sunday, an anchor that
 * getNthDayOfWeekOfMonth supplies. Several methods print their progress to standard output.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.alamkanak.weekview.WeekViewEvent;

import com.soltaro.android.gpstracker.utils.ValueChecks;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class UserAccessTime {

    /**
     * Keyed by weekday 1 to 7 with Monday as 1. As built by createAccessTimesFromEvents, each list
     * holds frames in ascending start hour, and a frame's end hour is exclusive.
     */
    private TreeMap<Integer, List<AccessTimeFrame>> times = new TreeMap<>();

    /**
     * Only the start hour of each event counts, so an event from 9:00 to 11:00 adds just hour 9,
     * and repeated hours collapse in the TreeSet. The times map is not cleared first: weekdays
     * found in the events get a new list, and other weekdays keep what they had.
     */
    public void createAccessTimesFromEvents(List<WeekViewEvent> events) {
        TreeMap<Integer, TreeSet<Integer>> tempChartTime = new TreeMap<>();
        Integer dayOfWeek;
        for (WeekViewEvent event : events) {
            // Monday = 1 ... Sunday = 7
            dayOfWeek = event.getStartTime().get(Calendar.DAY_OF_WEEK) - 1;
            // Calendar numbers Sunday as 1, so subtracting 1 gives Monday 1 to Saturday 6 and
            // Sunday 0. Sunday is then moved to 7.
            if (dayOfWeek == 0) {
                dayOfWeek = 7;
            }
            TreeSet<Integer> temp = tempChartTime.get(dayOfWeek);
            // A new sorted set is created and stored the first time a weekday is seen, and an hour
            // is always added to it, so no set in the map is empty.
            if(ValueChecks.isEmptyCollection(temp)){
                temp = new TreeSet<>();
                tempChartTime.put(dayOfWeek, temp);
            }
            temp.add(event.getStartTime().get(Calendar.HOUR_OF_DAY));
        }
        for (Map.Entry<Integer, TreeSet<Integer>> mapEntry : tempChartTime.entrySet()) {
            dayOfWeek = mapEntry.getKey();
            TreeSet<Integer> temp = mapEntry.getValue();
            List<AccessTimeFrame> list = new ArrayList<>();
            times.put(dayOfWeek, list);
            // The do-while runs its body before testing, which works only because every set here
            // holds at least one hour. It also drains the set. Example: hours {9, 10, 11, 14} give
            // [9,10), which grows to [9,12) as 10 and 11 each equal the current end hour, then a
            // new frame [14,15).
            AccessTimeFrame current = null;
            // merge consecutive hours into one frame
            do {
                Integer value = temp.pollFirst();
                if (current == null || current.getEndHour() != value) {
                    current = new AccessTimeFrame(value, value +1);
                    list.add(current);
                } else {
                    current.setEndHour(current.getEndHour() + 1);
                }
            } while (!temp.isEmpty());
        }

    }

    /**
     * Protected hook for each generated event's title. This class returns an empty string; a
     * subclass can override it to build a label from the event's start time.
     */
    protected String getEventTitle(Calendar calendar) {
        return "";
    }

    public List<WeekViewEvent> getEventsFromAccessTimeFrame(int accountId) {
        List<WeekViewEvent> events = new ArrayList<>();
        long eventId;
        // The anchor is the current month's first Sunday at midnight. Each event works on a clone
        // of it, so the anchor itself is never changed.
        Calendar tempCalendar = getNthDayOfWeekOfMonth(1, Calendar.SUNDAY);
        if (ValueChecks.hasEntries(times)) {
            Iterator<Map.Entry<Integer, List<AccessTimeFrame>>> entryIterator = times.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<Integer, List<AccessTimeFrame>> entry = entryIterator.next();
                // back to Calendar's day of week (Sunday = 1)
                int i = entry.getKey();
                // Maps Monday 1 to Calendar.MONDAY (2), and so on up the week; Sunday 7 becomes 8,
                // which wraps to Calendar.SUNDAY (1).
                i++;
                if (i > 7) {
                    i = 1;
                }
                List<AccessTimeFrame> list = entry.getValue();
                for (AccessTimeFrame accessTimeFrame : list) {
                    // Each hour from the start up to, but not including, the end becomes its own
                    // one-hour event, so the frame [9,12) yields events at 9, 10 and 11.
                    for (int a = accessTimeFrame.getStartHour(); a < accessTimeFrame.getEndHour(); a++) {

                        Calendar currentCalendar = (Calendar) tempCalendar.clone();
                        currentCalendar.set(Calendar.DAY_OF_WEEK, i);
                        currentCalendar.set(Calendar.HOUR_OF_DAY, a);
                        currentCalendar.set(Calendar.MINUTE, 0);

                        // The id is the current time plus an offset built from weekday and hour:
                        // weekday 2 at hour 9 adds 20000 + 9000 = 29000.
                        eventId = System.currentTimeMillis() + i * 10000L + a * 1000L;
                        Calendar startCalendar = (Calendar) currentCalendar.clone();
                        Calendar endCalendar = (Calendar) startCalendar.clone();
                        endCalendar.add(Calendar.HOUR, 1);

                        WeekViewEvent event = new WeekViewEvent(eventId, getEventTitle(currentCalendar), startCalendar, endCalendar);
                        // The accountId argument goes straight to setColor, so it becomes the
                        // event's colour value.
                        event.setColor(accountId);

                        events.add(event);
                    }
                }
            }
        }
        for (WeekViewEvent event : events) {
            System.out.println("Event during creation week: " + event.getStartTime().get(Calendar.WEEK_OF_MONTH) + ", to " + event.getEndTime().get(Calendar.WEEK_OF_MONTH));
            System.out.println("Event during creation day : " + event.getStartTime().get(Calendar.DAY_OF_WEEK) + ", to " + event.getEndTime().get(Calendar.DAY_OF_WEEK));
            System.out.println("Event during creation month day: " + event.getStartTime().get(Calendar.DAY_OF_MONTH) + ", to " + event.getEndTime().get(Calendar.DAY_OF_MONTH));
        }

        return events;
    }

    public void setTimes(TreeMap<Integer, List<AccessTimeFrame>> times) {
        this.times = times;
    }

    public TreeMap<Integer, List<AccessTimeFrame>> getTimes() {
        return times;
    }

    /**
     * Example: n = 1, day = Calendar.SUNDAY (1), in a month whose 1st is a Wednesday (4). dayDiff
     * is 1 - 4 = -3, raised to 4, so the result is the 5th at 00:00; n = 2 gives the 12th.
     * Calendar.getInstance supplies the default time zone and locale.
     */
    public static Calendar getNthDayOfWeekOfMonth(int n, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.DATE, 1);

        System.out.println("Day: " + day);
        System.out.println("n: " + n);

        int dayDiff = day - calendar.get(Calendar.DAY_OF_WEEK);
        System.out.println("dayDiff 1: " + dayDiff);
        if (dayDiff < 0) {
            dayDiff += 7;
        }
        System.out.println("dayDiff 2: " + dayDiff);

        // Adding n - 1 whole weeks after the first match picks the nth occurrence. Nothing limits
        // n, so a large value can run past the end of the month.
        calendar.add(Calendar.DATE, dayDiff + (n - 1) * 7);
        return calendar;
    }

    public void printAllEvents() {
        for (Map.Entry<Integer, List<AccessTimeFrame>> map : times.entrySet()) {
            List<AccessTimeFrame> accessTimeFrame = map.getValue();
            for (AccessTimeFrame frame : accessTimeFrame) {
                System.out.println("day: " + map.getKey());
                System.out.println("value: " + frame.getStartHour() + ", end: " + frame.getEndHour());
            }
        }
    }
}
