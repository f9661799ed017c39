/*
 * Builds Android views in code: horizontal and vertical LinearLayout containers, weighted text
 * cells, thin dividers and a vertically scrolling RecyclerView list. Every view gets a fresh id
 * from View.generateViewId. A null optional argument falls back to a default, so callers pass only
 * what they need.
 */
package ui;

import adapter.RowAdapter;

import align.Alignment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewFactory {

    /**
     * Full width, with height wrapping the children, and children centred vertically so that cells
     * of different heights line up.
     */
    public static LinearLayout createHorizontalLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setId(View.generateViewId());
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        return linearLayout;
    }

    public static LinearLayout createVerticalLayout(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setId(View.generateViewId());
        linearLayout.setLayoutParams(params);
        return linearLayout;
    }

    /**
     * A width of 0 with a weight makes the parent LinearLayout split its horizontal space by
     * weight: cells with weights 1 and 2 get one third and two thirds. Margins and padding are
     * cast to int, so 4.7 becomes 4 pixels.
     */
    public static TextView createTextView(Context context, String text, int weight, Integer backgroundColor,
                                   Integer textColor, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom,
                                   float marginLeft, float marginTop, float marginRight, float marginBottom, float textSize,
                                   Typeface typeface, Integer style, Alignment gravity) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setId(View.generateViewId());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = weight;
        params.leftMargin = (int) marginLeft;
        params.topMargin = (int) marginTop;
        params.rightMargin = (int) marginRight;
        params.bottomMargin = (int) marginBottom;
        tv.setLayoutParams(params);
        // A null background becomes 0, the fully transparent colour; a null text colour becomes
        // black.
        tv.setBackgroundColor(backgroundColor != null ? backgroundColor : 0);
        tv.setTextColor(textColor != null ? textColor : Color.BLACK);
        // gravity must not be null, because a switch on a null enum throws NullPointerException.
        switch (gravity) {
            case CENTER: tv.setGravity(Gravity.CENTER); break;
            case LEFT: tv.setGravity(Gravity.LEFT); break;
            case RIGHT: tv.setGravity(Gravity.RIGHT); break;
        }

        tv.setPadding((int) paddingLeft,(int)  paddingTop,(int)  paddingRight,(int)  paddingBottom);
        // setTextSize(float) reads the size in scaled pixels (sp).
        tv.setTextSize(textSize);
        // A null style means 0, Typeface.NORMAL. With a null typeface, the style is applied to the
        // default font.
        if(typeface != null) {
            tv.setTypeface(typeface, style != null ? style : 0);
        } else {
            tv.setTypeface(null, style != null ? style : 0);
        }
        return tv;
    }

    /**
     * Spans the parent's width, with a thickness of 1 pixel and a fixed default colour when height
     * or color is null.
     */
    public static View createHorizontalDivider(Context context, Integer height, Integer color) {
        View divider = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height != null ? height : 1);
        divider.setLayoutParams(params);
        divider.setBackgroundColor(color != null ? color : Color.parseColor("#e0e2e5"));
        divider.setId(View.generateViewId());
        return divider;
    }
    /**
     * Mirrors createHorizontalDivider: fills the parent's height, with the width defaulting to 1
     * pixel.
     */
    public static View createVerticalDivider(Context context, Integer width, Integer color) {
        View divider = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width != null ? width : 1, ViewGroup.LayoutParams.MATCH_PARENT);
        divider.setLayoutParams(params);
        divider.setBackgroundColor(color != null ? color : Color.parseColor("#e0e2e5"));
        divider.setId(View.generateViewId());
        return divider;
    }

    /**
     * A vertical, non-reversed LinearLayoutManager stacks rows top to bottom in adapter order.
     */
    public static RecyclerView createRecyclerView(Context context, RowAdapter adapter) {
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        rv.setId(View.generateViewId());
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        return rv;
    }


}
