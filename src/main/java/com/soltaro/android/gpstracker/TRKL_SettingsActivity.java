/*
 * Shows SettingsFragment as the whole screen. Each time the screen pauses, it applies the stored
 * language and theme.
 */
package com.soltaro.android.gpstracker;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import app.fragments.SettingsFragment;

import com.soltaro.android.gpstracker.utils.ThemeUtils;

import locale.LocaleManager;

import java.util.Locale;

/**
 * Hosts the settings screen and applies a changed app language
 */

public class TRKL_SettingsActivity extends BaseTrackerActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        // The fragment replaces android.R.id.content, so this activity has no layout of its own.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingsFragment()).commit();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference falls back to the English language code. The locale is only set
        // when it differs from LocaleManager's current language, and the message says it takes
        // effect on the next launch.
        String language = preferences.getString("app_language", Locale.ENGLISH.getLanguage());
        if (!LocaleManager.getInstance()
                .getLanguage()
                .equals(language)) {
            showShortMessage("The App will change it's language on next opening!");
            LocaleManager.getInstance()
                    .setLanguage(this, language);
        }

        // The theme is reapplied on every pause, whether or not anything changed.
        ThemeUtils.applyTheme(preferences);
    }
}
