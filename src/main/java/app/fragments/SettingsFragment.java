/*
 * Loads the settings screen from XML and writes a fixed version string into the version entry. It
 * also attaches explicit intents, so the reset-password and reset-PIN entries open their
 * activities when tapped.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.soltaro.android.gpstracker.TRKL_ResetPasswordActivity;
import com.soltaro.android.gpstracker.TRKL_ResetPinActivity;

import in.co.trackline.trackline.gpstracker.R;

public class SettingsFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings_preferences);

        // findPreference looks up keys in the XML just loaded, so each key used here must exist in
        // settings_preferences.
        Preference versionPreferences = findPreference("app_version");
        versionPreferences.setSummary("App Version: 8.1.1962.99d6150c9");

// Open the reset password screen when clicked
        Intent resetPasswordIntent = new Intent(getActivity(), TRKL_ResetPasswordActivity.class);
        resetPasswordIntent.setAction(Intent.ACTION_VIEW);
        // A preference that carries an intent starts that activity when it is clicked, unless a
        // click listener handles the click first.
        Preference resetPasswordCategory = (Preference) findPreference("reset_password");
        resetPasswordCategory.setIntent(resetPasswordIntent);

// Open the reset PIN screen when clicked
        Intent resetPinActivityIntent = new Intent(getActivity(), TRKL_ResetPinActivity.class);
        resetPinActivityIntent.setAction(Intent.ACTION_VIEW);
        Preference resetPinActivityCategory = (Preference) findPreference("reset_pin");
        resetPinActivityCategory.setIntent(resetPinActivityIntent);
    }
}
