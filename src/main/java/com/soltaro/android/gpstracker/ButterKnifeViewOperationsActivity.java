/*
 * Abstract activity layer that adds helpers for view visibility and checked state, plus shared
 * message strings that the generated view binding fills from resources.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindString;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

public abstract class ButterKnifeViewOperationsActivity extends NavigationBaseActivity {

    /**
     * A null checked value becomes false here, so passing null never triggers an auto-unboxing
     * NullPointerException.
     */
    public void setCompoundButtonChecked(CompoundButton compoundButton, Boolean checked) {
        compoundButton.setChecked(checked != null ? checked : false);
    }

    /**
     * GONE also removes each view from layout, unlike INVISIBLE in makeViewInvisible, which keeps
     * its space; a null list throws on iteration.
     */
    public void makeViewsGone(List<View> views) {
        for (View view : views) view.setVisibility(View.GONE);
    }

    public void makeViewsVisible(List<View> views) {
        for (View view : views) view.setVisibility(View.VISIBLE);
    }

    public void makeViewGone(View v) {
        v.setVisibility(View.GONE);
    }

    public void makeViewInvisible(View v) {
        v.setVisibility(View.INVISIBLE);
    }

    public void makeViewVisible(View v) {
        v.setVisibility(View.VISIBLE);
    }

    /**
     * These fields stay non-private so the generated binding in the same package can assign them,
     * since ButterKnife cannot bind private fields.
     */
    @BindString(R.string.sharedCreateSuccess)
    String sharedCreateSuccess;

    @BindString(R.string.sharedDeleteSuccess)
    String sharedDeleteSuccess;

    @BindString(R.string.sharedUpdateSuccess)
    String sharedUpdateSuccess;

    @BindString(R.string.sharedError)
    String sharedError;

    @BindString(R.string.sharedSure)
    String sharedSure;

    @BindString(R.string.sharedRemoveConfirm)
    String sharedRemoveConfirm;
}
