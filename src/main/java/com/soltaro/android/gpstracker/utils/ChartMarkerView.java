/*
 * Shows the chart marker popup: when a point is highlighted, its text view is filled from that
 * point's entry, and the popup is drawn centred above the point. Plain entries show their Y value,
 * and candle entries show their high. Entries that carry ChartDataDetails show the value label,
 * the position's address and the server time.
 */
package com.soltaro.android.gpstracker.utils;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.soltaro.android.gpstracker.mvp.model.ChartDataDetails;

import in.co.trackline.trackline.gpstracker.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ChartMarkerView extends MarkerView {

    private final TextView contentText ;
    /**
     * The pattern gives text such as "Mar 05, 14:07:09", always with English month names whatever
     * the device locale is.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MMM dd, HH:mm:ss", Locale.ENGLISH);

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // The layout passed in must contain a TextView with id tvContent, or every later setText
        // call fails.
        contentText = findViewById(R.id.tvContent);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Candle entries take priority; their high is shown with no decimal places.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            contentText.setText(Utils.formatNumber(ce.getHigh(), 0, true));
        } else {
            // The instanceof test is false for null, so any entry without ChartDataDetails falls
            // through to the plain Y value.
            if(e.getData() != null && e.getData() instanceof ChartDataDetails) {
                ChartDataDetails details = (ChartDataDetails) e.getData();
                String address = details.getPosition().getAddress();
                // A missing address becomes an empty line, so the literal text "null" never
                // appears in the popup.
                if(address == null) {
                    address = "";
                }
                String yValue = details.getChartYValue();
                String timeText = timeFormat.format(details.getPosition().getServerTime().toDate());
                // With label "Speed : 42", address "Main St" and a time, this gives three lines:
                // "Speed : 42 ", "Main St", " at Mar 05, 14:07:09".
                contentText.setText(yValue + " \n" + address + "\n at " + timeText);
            }else{
                contentText.setText(Utils.formatNumber(e.getY(), 0, true));
            }
        }

        // The base class re-measures and lays out the marker, so it must run after the text has
        // changed.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height: a 200×80 view gets
        // offset (-100, -80), so it sits centred just above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
