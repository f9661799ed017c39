/*
 * Shows a brief splash screen, then opens the dashboard. onCreate injects dependencies, attaches
 * the presenter, and chooses between a vendor splash image, a vendor logo, or the plain logo card
 * according to vendorDetails. It then animates the progress bar and posts a delayed task that
 * starts TRKL_DashboardActivity and finishes this activity. Every UserView callback here has an
 * empty body, so nothing the presenter reports changes this screen.
 */
package com.soltaro.android.gpstracker;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import app.di.AppStateModule;
import app.di.RouteModule;
import app.di2.AppComponent;
import app.di2.ProfileComponentImpl;
import app.presenter.VendorPresenter;
import mvp.view.UserView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import in.co.trackline.trackline.gpstracker.R;

import java.util.Set;

import javax.inject.Inject;

/**
 * Splash Screen
 */

public class TRKL_SplashActivity extends BaseTrackerActivity implements UserView {

    @BindView(R.id.logoCardView) CardView logoCardView;
    @BindView(R.id.splashScreenImageCardView) CardView splashScreenImageCardView;
    @BindView(R.id.logo) ImageView    logo;
    @BindView(R.id.splashScreenImage) ImageView    splashScreenImage;
    @BindView(R.id.splashProgress) ProgressBar splashProgress;

    @Inject public VendorPresenter presenter;
    @Inject public User            user;
    @Inject public AppStates       appStates;
    @Inject public Gson            gson;
    @Inject public Picasso         picasso;
    VendorPublicDetails vendorDetails;
    /**
     * Both delays are in milliseconds, so the progress animation and the hand-off to the dashboard
     * each take 500 ms.
     */
    int splashDelayMillis = 500;
    int progressDurationMillis=500;
    private void attachPresenter() {
        presenter.setView(this);

    }

    private void animateProgress() {
        // With a single value, ObjectAnimator animates the bar from its current progress to 25
        // over the duration.
        ObjectAnimator animation = ObjectAnimator.ofInt(splashProgress, "progress", 25);
        animation.setDuration(progressDurationMillis); // 0.5 second
        animation.start();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_splash);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        ProfileComponentImpl.builder()
                .setAppComponent(appComponent)
                .setRouteModule(new RouteModule())
                .setAppStateModule(new AppStateModule())
                .build()
                .injectSplash(this);
        storeUser(appComponent, user);
        attachPresenter();
        // Checked in order: a splash image shows the large card, loaded resized to 512 by 1024.
        // Otherwise a logo shows the logo card, and with neither the logo card keeps the layout's
        // own image. When vendorDetails is null, the layout's default visibility stays.
        if(vendorDetails!=null) {
            if (vendorDetails.getSplash() != null) {
                splashScreenImageCardView.setVisibility(View.VISIBLE);
                logoCardView.setVisibility(View.GONE);
                loadImageResized(picasso, vendorDetails.getSplash(),splashScreenImage,512,1024);

            } else if (vendorDetails.getLogo() != null) {
                splashScreenImageCardView.setVisibility(View.GONE);
                logoCardView.setVisibility(View.VISIBLE);
                loadImage(picasso, vendorDetails.getLogo(), logo);
            } else {
                splashScreenImageCardView.setVisibility(View.GONE);
                logoCardView.setVisibility(View.VISIBLE);
            }
        }
        animateProgress();
        // Posting on the main looper runs the hand-off on the UI thread. Calling finish removes
        // the splash, so Back from the dashboard does not return to it.
        new Handler(getMainLooper()).postDelayed(new Runnable() {

			@Override
			public void run() {
				Intent mainIntent = new Intent(TRKL_SplashActivity.this,TRKL_DashboardActivity.class);
				TRKL_SplashActivity.this.startActivity(mainIntent);
				TRKL_SplashActivity.this.finish();
			}
		}, splashDelayMillis);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any request the presenter still has open is cancelled when the splash leaves the
        // foreground.
        presenter.cancelRequest();
    }

    @Override
    public void showInfo(final String title, final String message) {

    }

    @Override
    public void showWarning(final String title, final String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(final String message) {

    }

    @Override
    public void showUser(final User user) {

    }

    @Override
    public void showUserId(long userId) {

    }

    @Override
    public void showUserDetails(final User user) {

    }

    @Override
    public void showUserProfile(final User user) {

    }

    @Override
    public void showUserStatus(User user) {

    }

    @Override
    public void showUserIds(Set ids) {

    }

    @Override
    public void showVendorAccount(final VendorAccount vendorAccount) {

    }

    @Override
    public void showVendorDetails(final VendorAccount vendorAccount) {

    }

    @Override
    public void showVendorPublic(final VendorPublicDetails vendor) {

    }

    @Override
    public void showUserMessage(final String message) {

    }


    @Override
    public void showLoading() {

    }


}
