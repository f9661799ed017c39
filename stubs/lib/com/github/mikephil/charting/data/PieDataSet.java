// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.x, not served by the Maven registry).
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** The slices of a pie chart with their colours. */
public class PieDataSet {

    private final List<PieEntry> entries;
    private final List<Integer> colors = new ArrayList<>();

    public PieDataSet(List<PieEntry> entries, String label) {
        // The label is dropped; MPAndroidChart keeps it.
        this.entries = entries == null ? new ArrayList<>() : entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    /** Sets the slice colours from colour resource ids, resolved with the given context. */
    public void setColors(int[] colorIds, Context c) {
        colors.clear();
        for (int id : colorIds) {
            colors.add(ContextCompat.getColor(c, id));
        }
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public List<PieEntry> getEntries() {
        return entries;
    }
}
