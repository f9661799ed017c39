// Stand-in for the table view library's timetable.TimeTableRow (not identified, not served by the Maven registry).
package timetable;

import java.util.List;

/** One row of a week time table: its cells from left to right. */
public class TimeTableRow {

    private final List<TimeTableCell> cells;

    public TimeTableRow(List<TimeTableCell> cells) {
        this.cells = cells;
    }

    public List<TimeTableCell> getCells() {
        return cells;
    }
}
