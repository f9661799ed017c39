// Stand-in for EasyPrefs (com.pixplicity.easyprefs:library), which the Maven registry does not serve.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Static access to the app's default shared preferences. The Application sets it up once with
 * {@code new Prefs.Builder().setContext(this).build()}.
 */
public final class Prefs {

    private static SharedPreferences preferences;

    private Prefs() {
    }

    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            throw new IllegalStateException("Prefs is not initialized: build a Prefs.Builder in the Application");
        }
        return preferences;
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /** Sets Prefs up on a context's default shared preferences. */
    public static class Builder {

        private Context context;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        @SuppressWarnings("deprecation")
        public void build() {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }
}
