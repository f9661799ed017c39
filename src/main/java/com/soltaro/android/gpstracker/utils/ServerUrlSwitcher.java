package com.soltaro.android.gpstracker.utils;

import app.di2.AppComponent;

import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;

public abstract class ServerUrlSwitcher {

    public static void switchServer(BaseTrackerActivity activity, AppComponent appComponent, String newServer) {
        // Blank names are ignored, and so is the current subdomain, compared without regard to
        // case; the new name is lowercased.
        if (ValueChecks.isNotBlank(newServer) && !newServer.equalsIgnoreCase(getCurrentSubdomain())) {
            applyServerUrl(activity, appComponent, newServer.toLowerCase());
        }
    }

    private static String buildServerUrl(String newSubdomain) {
        String prefix = AppConstants.SERVER_URL.substring(0, AppConstants.SERVER_URL.indexOf("//") + 2);
        String suffix = AppConstants.SERVER_URL.substring(AppConstants.SERVER_URL.indexOf("."));
        return prefix + newSubdomain + suffix;
    }

    public static String getCurrentSubdomain() {
        return AppConstants.SERVER_URL.substring(AppConstants.SERVER_URL.indexOf("//") + 2, AppConstants.SERVER_URL.indexOf("."));
    }

    public static void applyServerUrl(BaseTrackerActivity activity, AppComponent appComponent, String subdomain) {
        String newServerUrl = buildServerUrl(subdomain);
        PrefsManager.setServerUrl(newServerUrl);
        AppConstants.setServerUrl(newServerUrl);
        activity.storeStringData(appComponent, newServerUrl);
    }

}
