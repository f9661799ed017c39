// Stand-in for MaterialRangeBar (com.appyvet:materialrangebar), which the Maven registry does not serve.
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A bar of ticks 0 to 5 with one seek pin (the right pin); the pin's value, run through the
 * formatter, is drawn over it, and each move is reported to the change listener.
 */
public class RangeBar extends SeekBar {

    /**
     * The ticks are fixed at 0 to 5 here whatever the layout sets, whereas the library's RangeBar
     * reads its tick range from XML attributes.
     */
    private static final int TICK_START = 0;
    private static final int TICK_END = 5;

    /** Told of each move of the pins, with their indexes and values. */
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IRangeBarFormatter formatter;
    private OnRangeBarChangeListener listener;

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.seekBarStyle);
        setMax(TICK_END - TICK_START);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setPadding(getPaddingLeft(), (int) (labelPaint.getTextSize() * 1.5f), getPaddingRight(), getPaddingBottom());
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onRangeChangeListener(RangeBar.this, 0, progress,
                            String.valueOf(TICK_START), String.valueOf(TICK_START + progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setFormatter(IRangeBarFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the seek pin to the tick with the given index. */
    public void setSeekPinByIndex(int pinIndex) {
        setProgress(pinIndex);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String value = String.valueOf(TICK_START + getProgress());
        String label = formatter == null ? value : formatter.format(value);
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + trackWidth * getProgress() / (float) Math.max(1, getMax());
        canvas.drawText(label, x, labelPaint.getTextSize(), labelPaint);
    }
}
