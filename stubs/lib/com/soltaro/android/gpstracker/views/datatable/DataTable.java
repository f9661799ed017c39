// Stand-in for DataTable of the data table library (ir.androidexception:datatable), which the Maven registry does not serve; named as the code names it.
package com.soltaro.android.gpstracker.views.datatable;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tables.TableHeader;
import timetable.TimeTableCell;
import timetable.TimeTableRow;

/**
 * A scrolling grid: the header titles, then one line per row. Header cells show their label; a tap
 * on any other cell toggles its selection, which {@link #getRows()} then reports.
 */
public class DataTable extends ScrollView {

    private static final int SELECTED = Color.rgb(0x3F, 0x51, 0xB5);
    private static final int UNSELECTED = Color.rgb(0xEE, 0xEE, 0xEE);
    private TableHeader header;
    private List<TimeTableRow> rows = new ArrayList<>();

    public DataTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeader(TableHeader header) {
        this.header = header;
    }

    public void setRows(List<TimeTableRow> rows) {
        this.rows = rows;
    }

    public List<TimeTableRow> getRows() {
        return rows;
    }

    /** Builds the grid views from the header and rows. */
    public void inflate(Context context) {
        removeAllViews();
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        if (header != null) {
            LinearLayout line = new LinearLayout(context);
            for (int i = 0; i < header.getTitles().size(); i++) {
                TextView title = cell(context, header.getWeights().get(i));
                title.setText(header.getTitles().get(i));
                line.addView(title);
            }
            grid.addView(line);
        }
        for (TimeTableRow row : rows) {
            LinearLayout line = new LinearLayout(context);
            for (int i = 0; i < row.getCells().size(); i++) {
                TimeTableCell item = row.getCells().get(i);
                int weight = header != null && i < header.getWeights().size() ? header.getWeights().get(i) : 1;
                TextView view = cell(context, weight);
                view.setText(item.getLabel());
                if (!item.isHeader()) {
                    paint(view, item.isSelected());
                    view.setOnClickListener(v -> {
                        item.setSelected(!item.isSelected());
                        paint(view, item.isSelected());
                    });
                }
                line.addView(view);
            }
            grid.addView(line);
        }
        addView(grid);
    }

    private TextView cell(Context context, int weight) {
        TextView view = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, weight);
        params.setMargins(1, 1, 1, 1);
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (32 * context.getResources().getDisplayMetrics().density));
        view.setTextColor(Color.BLACK);
        return view;
    }

    private void paint(TextView view, boolean selected) {
        view.setBackgroundColor(selected ? SELECTED : UNSELECTED);
        view.setSelected(selected);
    }
}
