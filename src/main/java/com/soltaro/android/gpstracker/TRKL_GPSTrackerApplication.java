package com.soltaro.android.gpstracker;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.di.AppModule;
import app.di2.AppComponent;
import app.di2.AppComponent2;
import base.AppContextHolder;

import com.pixplicity.easyprefs.library.Prefs;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.utils.PrefsManager;
import com.soltaro.android.gpstracker.utils.ThemeUtils;

import java.util.Locale;

import locale.LocaleManager;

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
        // The language and theme chosen in the settings apply from the next start.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Without a stored choice, the language falls back to English.
        LocaleManager.getInstance().setLanguage(this, preferences.getString("app_language", Locale.ENGLISH.getLanguage()));
        ThemeUtils.applyTheme(preferences);
        // The component is built last, after the server URL, language and theme are set.
        appComponent = AppComponent2.builder()
                .setAppModule(new AppModule(this))
                .build();
    }

    /**
     * Android runs this onCreate before any activity's onCreate, so screens never get a null
     * component here.
     */
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
