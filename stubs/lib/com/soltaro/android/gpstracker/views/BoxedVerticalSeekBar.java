// Stand-in for BoxedVerticalSeekBar (com.github.alpbak), which the Maven registry does not serve; named as the code names it.
package com.soltaro.android.gpstracker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical box filled from the bottom up to its value (0 to max, in steps). Dragging changes
 * the value; the listener hears the drag start, each value while dragging, the value let go at and
 * the drag end. A value set from code only moves the bar.
 */
public class BoxedVerticalSeekBar extends View {

    /** Told of drags and values of the bar. */
    public interface OnBoxedPointsChangeListener {
        void onPointsChanged(BoxedVerticalSeekBar boxedPoints, int value);

        void onPointsChanging(BoxedVerticalSeekBar boxedPoints, int value);

        void onStartTracking(BoxedVerticalSeekBar boxedPoints);

        void onStopTracking(BoxedVerticalSeekBar boxedPoints);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private int max = 100;
    private int step = 1;
    private int value;
    private OnBoxedPointsChangeListener listener;

    public BoxedVerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        invalidate();
    }

    public void setStep(int step) {
        this.step = Math.max(1, step);
    }

    public void setOnBoxedPointsChangeListener(OnBoxedPointsChangeListener listener) {
        this.listener = listener;
    }

    public void setValue(int points) {
        value = clamp(points);
        invalidate();
    }

    private int clamp(int points) {
        return Math.max(0, Math.min(max, Math.round(points / (float) step) * step));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getWidth() / 4f;
        box.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(box, radius, radius, paint);
        box.top = getHeight() * (1f - value / (float) max);
        paint.setColor(Color.rgb(0x3F, 0x51, 0xB5));
        canvas.drawRoundRect(box, radius, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int points = clamp(Math.round(max * (1f - event.getY() / Math.max(1, getHeight()))));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTracking(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                value = points;
                invalidate();
                if (listener != null) {
                    listener.onPointsChanging(this, value);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setValue(points);
                if (listener != null) {
                    listener.onPointsChanged(this, value);
                    listener.onStopTracking(this);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
