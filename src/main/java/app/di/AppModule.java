/*
 * Keeps the application object passed at construction and returns that one reference from both
 * providers, typed either as Application or as TRKL_GPSTrackerApplication.
 */
package app.di;

import android.app.Application;

import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;

public class AppModule {
    private final TRKL_GPSTrackerApplication mTrackerApplication;

    public AppModule(TRKL_GPSTrackerApplication trackerApplication) {
        mTrackerApplication = trackerApplication;
    }

    public Application provideApplication() {
        return mTrackerApplication;
    }

    public TRKL_GPSTrackerApplication provideTrackerApplication() {
        return mTrackerApplication;
    }
}
