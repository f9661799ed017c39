/*
 * Wires the splash screen's two cards, two images and progress bar into the activity's fields.
 * Each is looked up by id inside source with Utils.findRequiredViewAsType, which fails with a
 * message naming the field when a view is missing or of another type.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

/**
 * Binder
 */

public class TRKL_SplashActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
    private TRKL_SplashActivity target;

    public TRKL_SplashActivity_ViewBinding(TRKL_SplashActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Both cards must exist, because onCreate switches their visibility to choose between the
        // splash image and the logo.
        target.logoCardView = Utils.findRequiredViewAsType(source, R.id.logoCardView, "field 'logoCardView'", CardView.class);
        target.splashScreenImageCardView = Utils.findRequiredViewAsType(source, R.id.splashScreenImageCardView, "field 'splashScreenImageCardView'", CardView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
        target.splashScreenImage = Utils.findRequiredViewAsType(source, R.id.splashScreenImage, "field 'splashScreenImage'", ImageView.class);
        target.splashProgress = Utils.findRequiredViewAsType(source, R.id.splashProgress, "field 'splashProgress'", ProgressBar.class);
    }
}
