/*
 * Maps the app_theme preference ("light", "dark" or "system", defaulting to "system") to
 * AppCompat's night mode and to a map style name. applyTheme sets the default night mode for the
 * whole process. getMapStyleName returns "night_map_style" or "base" and reads the current
 * configuration's night flag only in system mode.
 */
package com.soltaro.android.gpstracker.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

public abstract class ThemeUtils {

  public static void applyTheme(SharedPreferences sharedPrefs) {

    // Any other stored value matches no case and leaves the night mode unchanged.
    switch (sharedPrefs.getString("app_theme", "system")) {

      case "light":
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        break;

      case "dark":
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        break;

      case "system":
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        break;
    }
  }

  public static String getMapStyleName(Context context, SharedPreferences sharedPrefs) {

    String lightModeStyleName = "base";
    String darkModeStyleName = "night_map_style";

    switch (sharedPrefs.getString("app_theme", "system")) {
      case "system":
        // The mask keeps only the night bits of uiMode.
        int nightModeFlags =
                context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        switch (nightModeFlags) {
          case Configuration.UI_MODE_NIGHT_YES:
            return darkModeStyleName;

          case Configuration.UI_MODE_NIGHT_NO:
          case Configuration.UI_MODE_NIGHT_UNDEFINED:
          default:
            return lightModeStyleName;
        }

      case "dark":
        return darkModeStyleName;

      case "light":
      // Unknown values fall back to the light style here, while applyTheme leaves the mode
      // unchanged for them.
      default:
        return lightModeStyleName;
    }

  }
}
