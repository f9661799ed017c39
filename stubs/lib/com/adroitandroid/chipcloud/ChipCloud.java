// Stand-in for chipcloud (com.adroitandroid:chipcloud), which the Maven registry does not serve.
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A wrapping row of text chips; one chip at a time is selected, and the listener hears of
 * every selection and deselection.
 */
public class ChipCloud extends ViewGroup {

    private static final int SELECTED = Color.rgb(0x3F, 0x51, 0xB5);
    private static final int UNSELECTED = Color.rgb(0xE0, 0xE0, 0xE0);
    private ChipListener chipListener;
    private int selectedIndex = -1;

    /**
     * This stub's constructor reads none of the XML attributes passed to it. Chipcloud's ChipCloud
     * reads layout attributes such as selectedColor, deselectedColor, labels and selectMode. Here
     * the chip colours are fixed, chips are added only through addChips, and selection always
     * works one chip at a time.
     */
    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChipListener(ChipListener listener) {
        chipListener = listener;
    }

    /** Adds one chip per label, after the chips already there. */
    public void addChips(String[] labels) {
        float density = getResources().getDisplayMetrics().density;
        for (String label : labels) {
            TextView chip = new TextView(getContext());
            chip.setText(label);
            int pad = (int) (8 * density);
            chip.setPadding(2 * pad, pad, 2 * pad, pad);
            final int index = getChildCount();
            chip.setOnClickListener(v -> onChipClicked(index));
            addView(chip);
            paint(index, false);
        }
    }

    private void paint(int index, boolean selected) {
        TextView chip = (TextView) getChildAt(index);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100f);
        background.setColor(selected ? SELECTED : UNSELECTED);
        chip.setBackground(background);
        chip.setTextColor(selected ? Color.WHITE : Color.BLACK);
        chip.setSelected(selected);
    }

    private void onChipClicked(int index) {
        int previous = selectedIndex;
        if (previous >= 0) {
            paint(previous, false);
            selectedIndex = -1;
            if (chipListener != null) {
                chipListener.chipDeselected(previous);
            }
        }
        if (previous != index) {
            paint(index, true);
            selectedIndex = index;
            if (chipListener != null) {
                chipListener.chipSelected(index);
            }
        }
    }

    private int gap() {
        return (int) (4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap();
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap();
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap();
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x, top = getPaddingTop() + y;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
