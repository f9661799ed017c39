package app.fragments;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Preference screen for map options, built from a preference XML resource.
 */
public class MapPreferencesFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // load map preferences
        addPreferencesFromResource(R.xml.google_map_preferences);
    }
}
