package com.soltaro.android.gpstracker;

import android.app.Application;

import app.di.AppModule;
import app.di2.AppComponent;
import app.di2.AppComponent2;
import base.AppContextHolder;

import com.pixplicity.easyprefs.library.Prefs;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.utils.PrefsManager;

/**
 * Builds the root component once at start; screens take it through getAppComponent() to build
 * their own components.
 */
public class TRKL_GPSTrackerApplication extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.initialize(this);
        // PrefsManager keeps its values through Prefs, so Prefs is set up before the first read.
        new Prefs.Builder().setContext(this).build();
        // Retrofit reads AppConstants.SERVER_URL when the API client is first built.
        AppConstants.setServerUrl(PrefsManager.getServerUrl());
        appComponent = AppComponent2.builder()
                .setAppModule(new AppModule(this))
                .build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
