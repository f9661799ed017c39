// Stand-in for the table view library's timetable.TimeTableCell (not identified, not served by the Maven registry).
package timetable;

/** One cell of a week time table: a row label (day 0, header) or the cell of a week day (1-7) that can be selected. */
public class TimeTableCell {

    private final int day;
    private final boolean header;
    private final String label;
    private boolean selected;

    public TimeTableCell(int day, boolean header, String label, boolean selected) {
        this.day = day;
        this.header = header;
        this.label = label;
        this.selected = selected;
    }

    public int getDay() {
        return day;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHeader() {
        return header;
    }

    public String getLabel() {
        return label;
    }
}
