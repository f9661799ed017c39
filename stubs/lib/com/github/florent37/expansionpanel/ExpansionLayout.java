// Stand-in for ExpansionPanel (com.github.florent37:expansionpanel), which the Maven registry does not serve.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The expandable part of an expansion panel: a scrolling container for the panel's content. */
public class ExpansionLayout extends NestedScrollView {

    public ExpansionLayout(Context context, AttributeSet attrs) {
        // Never collapses, unlike the library's ExpansionLayout.
        super(context, attrs);
    }
}
