/*
 * Declares what the DI components below pull from the application level: Gson, the application
 * object, the ApiClient, SettingsData and Picasso.
 */
package app.di2;

import auth.SettingsData;
import app.model.ApiClient;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;

public interface AppComponent {

    Gson getGson();

    TRKL_GPSTrackerApplication getApplication();

    ApiClient getRepository();

    SettingsData getSettings();

    Picasso getPicasso();

}
