/*
 * Decides whether content behind a "don't show again" flag may be shown, using the prefs file
 * named by prefsName. It returns an EditorHolder with true and the prefs editor when showing is
 * allowed, or with false alone while the suppression period lasts.
 */
package com.soltaro.android.gpstracker.utils;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class DontShowAgainHelper {

  public static EditorHolder checkShowAgain(
          Context context, String prefsName, int hoursDontShowDelayFrom) {
    SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);

    long dateLastLaunch = prefs.getLong("date_lastlaunch", 0);
    SharedPreferences.Editor editor = prefs.edit();

    boolean dontShowAgain = prefs.getBoolean("dontshowagain", false);
    if (dontShowAgain) {
      // The product is computed as an int before it widens to long, so it fits for up to 596
      // hours; for example, 24 gives 86,400,000 ms.
      long hoursDontShowDelay = hoursDontShowDelayFrom * 60 * 60 * 1000;
      long hoursDontShowDelayTo = dateLastLaunch + hoursDontShowDelay;

      // Once the delay has passed since the stored time, the flag is cleared and the time reset,
      // so the next suppression period is measured from now.
      if (System.currentTimeMillis() >= hoursDontShowDelayTo) {
        editor.putLong("date_lastlaunch", System.currentTimeMillis());
        editor.putBoolean("dontshowagain", false);
        editor.apply();
        return new EditorHolder(true, editor);
      } else {
        return new EditorHolder(false);
      }
    } else {
      // Zero means no time has been stored yet, so the first call records the current time.
      if (dateLastLaunch == 0) {
        editor.putLong("date_lastlaunch", System.currentTimeMillis());
      }
      editor.apply();
      return new EditorHolder(true, editor);
    }
  }
}
