// Stand-in for CircleMenu (com.hitomi:circlemenu), which the Maven registry does not serve.
package com.hitomi.cmlibrary;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A round main button; opened, it shows the sub-menu buttons on a circle around it. Choosing a
 * sub-menu reports its index and closes the menu; tapping the main button opens or closes it.
 */
public class CircleMenu extends ViewGroup {

    private final ImageView mainButton;
    private int openIconRes;
    private int closeIconRes;
    private boolean opened;
    private OnMenuSelectedListener onMenuSelectedListener;
    private OnMenuStatusListener onMenuStatusListener;

    public CircleMenu(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mainButton = new ImageView(context);
        mainButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mainButton.setOnClickListener(v -> {
            if (opened) {
                closeMenu();
            } else {
                openMenu();
            }
        });
        addView(mainButton);
    }

    private static GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    public CircleMenu setMainMenu(int mainMenuColor, int openMenuRes, int closeMenuRes) {
        openIconRes = openMenuRes;
        closeIconRes = closeMenuRes;
        mainButton.setBackground(circle(mainMenuColor));
        mainButton.setImageResource(opened ? closeIconRes : openIconRes);
        return this;
    }

    public CircleMenu addSubMenu(int menuColor, int menuRes) {
        ImageView subButton = new ImageView(getContext());
        subButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        subButton.setBackground(circle(menuColor));
        subButton.setImageResource(menuRes);
        final int index = getChildCount() - 1;
        subButton.setOnClickListener(v -> {
            if (onMenuSelectedListener != null) {
                onMenuSelectedListener.onMenuSelected(index);
            }
            closeMenu();
        });
        subButton.setVisibility(opened ? VISIBLE : GONE);
        addView(subButton);
        return this;
    }

    public CircleMenu setOnMenuSelectedListener(OnMenuSelectedListener listener) {
        onMenuSelectedListener = listener;
        return this;
    }

    public CircleMenu setOnMenuStatusListener(OnMenuStatusListener listener) {
        onMenuStatusListener = listener;
        return this;
    }

    public void openMenu() {
        setOpened(true);
        if (onMenuStatusListener != null) {
            onMenuStatusListener.onMenuOpened();
        }
    }

    private void closeMenu() {
        setOpened(false);
        if (onMenuStatusListener != null) {
            onMenuStatusListener.onMenuClosed();
        }
    }

    /**
     * Swaps the main icon and shows or hides every sub-menu button at once, with no animation; the
     * library animates the menu opening, closing and the chosen sub-menu instead.
     */
    private void setOpened(boolean open) {
        opened = open;
        mainButton.setImageResource(open ? closeIconRes : openIconRes);
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (280 * getResources().getDisplayMetrics().density);
        int size = Math.min(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
        int buttonSpec = MeasureSpec.makeMeasureSpec(size / 5, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(buttonSpec, buttonSpec);
        }
        setMeasuredDimension(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2, cy = (b - t) / 2;
        int button = Math.min(r - l, b - t) / 5;
        int radius = Math.min(r - l, b - t) / 2 - button / 2;
        mainButton.layout(cx - button / 2, cy - button / 2, cx + button / 2, cy + button / 2);
        int subCount = getChildCount() - 1;
        for (int i = 0; i < subCount; i++) {
            double angle = -Math.PI / 2 + 2 * Math.PI * i / subCount;
            int x = cx + (int) (radius * Math.cos(angle)), y = cy + (int) (radius * Math.sin(angle));
            View sub = getChildAt(i + 1);
            sub.layout(x - button / 2, y - button / 2, x + button / 2, y + button / 2);
        }
    }
}
