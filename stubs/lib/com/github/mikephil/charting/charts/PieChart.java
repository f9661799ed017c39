// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.x, not served by the Maven registry).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A pie chart: slices sized by their values, a hole with a centre text, value labels, a legend
 * below, and a tap on a slice reported to the value-selected listener.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Legend legend = new Legend();
    private PieData data;
    private OnChartValueSelectedListener listener;
    private CharSequence centerText = "";
    private float centerTextSize = sp(12f);
    private int centerTextColor = Color.BLACK;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean usePercentValues;
    private float phase = 1f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Removes the data; the chart draws empty until new data is set. */
    public void clear() {
        data = null;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextSize(float sizeSp) {
        centerTextSize = sp(sizeSp);
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    /** This chart is never turned by dragging, so there is nothing to switch. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    /** Grows the slices from nothing to full over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private List<PieEntry> entries() {
        return data == null || data.getDataSet() == null ? null : data.getDataSet().getEntries();
    }

    private float total(List<PieEntry> entries) {
        float sum = 0f;
        for (PieEntry e : entries) {
            sum += Math.abs(e.getValue());
        }
        return sum;
    }

    /** The legend takes one text line per row of entries below the pie. */
    private float legendHeight() {
        return entries() == null ? 0f : sp(12f) * 1.5f * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<PieEntry> entries = entries();
        // With no data, this stub draws nothing at all, whereas the library shows its no-data
        // text.
        if (entries == null || entries.isEmpty()) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float w = getWidth(), h = getHeight() - legendHeight();
        float radius = Math.min(w, h) / 2f * 0.9f;
        float cx = w / 2f, cy = h / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sum = total(entries);
        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = sum == 0f ? 0f : Math.abs(entries.get(i).getValue()) / sum * 360f * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            // This stub writes only values on the slices; the library also draws each entry's
            // label on its slice by default.
            if (data.getValueTextSize() > 0f && sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float r = radius * (1f + holeRadiusPercent / 100f) / 2f;
                paint.setColor(Color.WHITE);
                paint.setTextSize(sp(data.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                float value = usePercentValues ? Math.abs(entries.get(i).getValue()) / sum * 100f : entries.get(i).getValue();
                canvas.drawText(data.getValueFormatter().getFormattedValue(value),
                        cx + (float) (r * Math.cos(mid)), cy + (float) (r * Math.sin(mid)), paint);
            }
            angle += sweep;
        }
        paint.setColor(holeColor);
        paint.setAlpha(100);
        canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, paint);
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        paint.setColor(centerTextColor);
        paint.setTextSize(centerTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        // The centre text is drawn as a single line here, so a line break in it is not kept,
        // whereas the library lays the centre text out over several lines.
        canvas.drawText(centerText.toString(), cx, cy + centerTextSize / 3f, paint);
        drawLegend(canvas, set, entries, h);
    }

    private void drawLegend(Canvas canvas, PieDataSet set, List<PieEntry> entries, float top) {
        float size = sp(12f), x = size, y = top + size * 1.2f;
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        for (int i = 0; i < entries.size(); i++) {
            String label = String.valueOf(entries.get(i).getLabel()).replace('\n', ' ').trim();
            float itemWidth = size * 1.5f + paint.measureText(label) + size;
            if (legend.isWordWrapEnabled() && x + itemWidth > getWidth() && x > size) {
                x = size;
                y += size * 1.5f;
            }
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y - size * 0.8f, x + size * 0.8f, y, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x + size * 1.2f, y, paint);
            x += itemWidth;
        }
    }

    /** A tap on a slice selects it; a tap beside the pie clears the selection. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        List<PieEntry> entries = entries();
        float w = getWidth(), h = getHeight() - legendHeight();
        float dx = event.getX() - w / 2f, dy = event.getY() - h / 2f;
        float radius = Math.min(w, h) / 2f * 0.9f;
        int index = -1;
        if (entries != null && Math.hypot(dx, dy) <= radius) {
            float touchAngle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - 270f + 720f) % 360f);
            float sum = total(entries), start = 0f;
            for (int i = 0; i < entries.size() && sum > 0f; i++) {
                float sweep = Math.abs(entries.get(i).getValue()) / sum * 360f;
                if (sweep > 0f && touchAngle >= start && touchAngle < start + sweep) {
                    index = i;
                    break;
                }
                start += sweep;
            }
        }
        // This stub only reports the tapped slice to the listener and does not draw it
        // differently, whereas the library highlights a tapped slice by pushing it outward.
        if (listener != null) {
            if (index >= 0) {
                PieEntry e = entries.get(index);
                listener.onValueSelected(e, new Highlight());
            } else {
                listener.onNothingSelected();
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
