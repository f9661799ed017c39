// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.x, not served by the Maven registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * A line chart: one series drawn over x and y axes with labelled ends, a tap selecting the value
 * nearest in x (shown in the marker view).
 */
public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private LineData data;
    private MarkerView marker;
    private Entry selected;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        selected = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Removes the data; the chart draws empty until new data is set. */
    public void clear() {
        setData(null);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public MarkerView getMarker() {
        return marker;
    }

    /** The value selected last, or null. */
    public Entry getSelectedEntry() {
        return selected;
    }

    private List<Entry> entries() {
        return data == null || data.getDataSet() == null ? null : data.getDataSet().getEntries();
    }

    private float pad() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, getResources().getDisplayMetrics());
    }

    private float minX(List<Entry> entries) {
        float v = Float.MAX_VALUE;
        for (Entry e : entries) v = Math.min(v, e.getX());
        return v;
    }

    private float maxX(List<Entry> entries) {
        float v = -Float.MAX_VALUE;
        for (Entry e : entries) v = Math.max(v, e.getX());
        return v;
    }

    private float maxY(List<Entry> entries) {
        if (!Float.isNaN(axisLeft.getAxisMaximum())) return axisLeft.getAxisMaximum();
        float v = 0f;
        for (Entry e : entries) v = Math.max(v, e.getY());
        return v;
    }

    private float minY() {
        return Float.isNaN(axisLeft.getAxisMinimum()) ? 0f : axisLeft.getAxisMinimum();
    }

    private float toX(float x, float min, float max) {
        float w = getWidth() - 2 * pad();
        return pad() + (max > min ? (x - min) / (max - min) * w : w / 2f);
    }

    private float toY(float y, float min, float max) {
        float h = getHeight() - 2 * pad();
        return getHeight() - pad() - (max > min ? (y - min) / (max - min) * h : 0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float p = pad();
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(2f);
        canvas.drawLine(p, getHeight() - p, getWidth() - p, getHeight() - p, paint);
        canvas.drawLine(p, p, p, getHeight() - p, paint);
        List<Entry> entries = entries();
        // With no data, this stub draws just the two axis lines, whereas the library shows its
        // no-data text in place of the chart.
        if (entries == null || entries.isEmpty()) {
            return;
        }
        LineDataSet set = data.getDataSet();
        float x0 = minX(entries), x1 = maxX(entries), y0 = minY(), y1 = maxY(entries);
        paint.setTextSize(p / 3f);
        paint.setColor(Color.DKGRAY);
        // This stub labels only the lowest and highest x and the top y, and draws no grid; the
        // library spreads several labels and grid lines along each axis.
        canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x0), p, getHeight() - p / 3f, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(xAxis.getValueFormatter().getFormattedValue(x1), getWidth() - p, getHeight() - p / 3f, paint);
        canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(y1), p - 4f, p, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(4f);
        for (int i = 1; i < entries.size(); i++) {
            Entry a = entries.get(i - 1), b = entries.get(i);
            float ax = toX(a.getX(), x0, x1), ay = toY(a.getY(), y0, y1);
            float bx = toX(b.getX(), x0, x1), by = toY(b.getY(), y0, y1);
            if (set.getMode() == LineDataSet.Mode.STEPPED) {
                canvas.drawLine(ax, ay, bx, ay, paint);
                canvas.drawLine(bx, ay, bx, by, paint);
            } else {
                canvas.drawLine(ax, ay, bx, by, paint);
            }
        }
        for (Entry e : entries) {
            float ex = toX(e.getX(), x0, x1), ey = toY(e.getY(), y0, y1);
            if (set.isDrawCirclesEnabled()) canvas.drawCircle(ex, ey, 5f, paint);
            if (set.isDrawValuesEnabled()) canvas.drawText(axisLeft.getValueFormatter().getFormattedValue(e.getY()), ex, ey - 8f, paint);
        }
        if (selected != null && marker != null) {
            MPPointF offset = marker.getOffset();
            canvas.save();
            canvas.translate(toX(selected.getX(), x0, x1) + offset.x, toY(selected.getY(), y0, y1) + offset.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }

    /** A tap selects the value nearest in x; a tap on an empty chart clears the selection. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed but only the finger lifting acts, so this chart cannot be
        // dragged or zoomed, unlike the library's charts, which support both by default.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        List<Entry> entries = entries();
        selected = null;
        int index = -1;
        if (entries != null && !entries.isEmpty()) {
            float x0 = minX(entries), x1 = maxX(entries), best = Float.MAX_VALUE;
            for (int i = 0; i < entries.size(); i++) {
                float d = Math.abs(toX(entries.get(i).getX(), x0, x1) - event.getX());
                if (d < best) {
                    best = d;
                    index = i;
                }
            }
            selected = entries.get(index);
        }
        if (selected != null && marker != null) {
            marker.refreshContent(selected, new Highlight());
        }
        invalidate();
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
