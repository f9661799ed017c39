// Stand-in for MultiSnapRecyclerView (com.github.takusemba:multisnaprecyclerview), which the Maven registry does not serve.
package com.takusemba.multisnaprecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView whose scrolling comes to rest with an item snapped into place. */
public class MultiSnapRecyclerView extends RecyclerView {

    /**
     * Always snaps to the centre through LinearSnapHelper and reads no snap attributes from the
     * layout, unlike the library, whose snapping is set by its own attributes.
     */
    public MultiSnapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        new LinearSnapHelper().attachToRecyclerView(this);
    }
}
