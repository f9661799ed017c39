package prefs;

import android.content.Context;
import android.preference.PreferenceManager;

/** The file browser's settings, kept in the app's default shared preferences. */
public class Settings {

    /** The stored value, or "" when the setting was never stored. */
    @SuppressWarnings("deprecation")
    public static String getSetting(String key, Context context) {
        // If the key holds a value of another type, getString throws a ClassCastException instead
        // of returning "".
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }
}
