/*
 * Persists app settings and cached objects in shared preferences through the Prefs library. Each
 * object type is stored as JSON text under its own key, and its getter rebuilds it with a Gson
 * that carries the app's DateTime adapters, returning a default instance when nothing is stored.
 * Plain strings, the manager contact and the server URL, are stored directly.
 */
package com.soltaro.android.gpstracker.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pixplicity.easyprefs.library.Prefs;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.mvp.model.utils.GoogleMapConfig;
import com.soltaro.android.gpstracker.network.DateTimeDeserializer;
import com.soltaro.android.gpstracker.network.DateTimeSerializer;

import org.joda.time.DateTime;

public abstract class PrefsManager {

    /**
     * A new Gson is built on every call, so each read and write uses the same date adapters for
     * DateTime values.
     */
    public static Gson createGson() {
        // Registering both adapters for DateTime makes DateTime fields go through the app's own
        // serializer and deserializer rather than Gson's reflection.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeDeserializer());
        gsonBuilder.registerTypeAdapter(DateTime.class, new DateTimeSerializer());
        return gsonBuilder.create();
    }

    public static User getUser() {
        // Gson returns null for a null string, so a first run with no user_data yields an empty
        // User rather than null; stored text that is not valid JSON makes fromJson throw instead.
        User user = createGson().fromJson(Prefs.getString("user_data", null), User.class);
        return (user == null) ? new User() : user;
    }

    public static void setUser(User user) {
        // Overwrites the whole stored user; the key must match the one read by getUser.
        Prefs.putString("user_data", createGson().toJson(user, User.class));
    }

    public static String getManagerContact() {
        // Null when no contact has been saved.
        return Prefs.getString("managerContact", null);
    }

    public static void setManagerContact(String contact) {
        Prefs.putString("managerContact", contact);
    }

    /**
     * Falls back to a built-in base URL until setServerUrl stores another one.
     */
    public static String getServerUrl() { return Prefs.getString("SERVER_URL", "http://server.example/api/");
    }

    public static void setServerUrl(String url) {
        Prefs.putString("SERVER_URL", url);
    }

    public static GoogleMapConfig getGoogleMapConfig() {
        // Same pattern as getUser: a missing gmcData entry gives a default config.
        GoogleMapConfig mapType = createGson().fromJson(Prefs.getString("gmcData", null), GoogleMapConfig.class);
        return (mapType == null) ? new GoogleMapConfig() : mapType;
    }

    public static void setGoogleMapConfig(GoogleMapConfig config) {
        Prefs.putString("gmcData", createGson().toJson(config, GoogleMapConfig.class));
    }

    public static FcmTokenData getFcmTokenData() {
        FcmTokenData data = createGson().fromJson(Prefs.getString("fcmTokenData", null), FcmTokenData.class);
        return (data == null) ? new FcmTokenData() : data;
    }

    public static void setFcmTokenData(FcmTokenData data) {
        Prefs.putString("fcmTokenData", createGson().toJson(data, FcmTokenData.class));
    }

    /**
     * A missing app_state entry gives a new AppStates, so callers never get null for an unset key.
     */
    public static AppStates getAppState() {
        AppStates data = createGson().fromJson(Prefs.getString("app_state", null), AppStates.class);
        return (data == null) ? new AppStates() : data;
    }

    public static void setAppState(AppStates appStates) {
        Prefs.putString("app_state", createGson().toJson(appStates, AppStates.class));
    }

    public static CommandPinConfig getCommandPinConfig() {
        CommandPinConfig data = createGson().fromJson(Prefs.getString("command_pin_data", null), CommandPinConfig.class);
        return (data == null) ? new CommandPinConfig() : data;
    }

    public static void setCommandPinConfig(CommandPinConfig commandPinConfig) {
        Prefs.putString("command_pin_data", createGson().toJson(commandPinConfig, CommandPinConfig.class));
    }

    public static ReportsConfig getReportsConfig() {
        // An unsaved report settings entry gives a default ReportsConfig.
        ReportsConfig data = createGson().fromJson(Prefs.getString("reports_settings_data", null), ReportsConfig.class);
        return (data == null) ? new ReportsConfig() : data;
    }

    public static void setReportsConfig(ReportsConfig reportsConfig) {
        Prefs.putString("reports_settings_data", createGson().toJson(reportsConfig, ReportsConfig.class));
    }

    public static VendorPublicDetails getVendorPublicDetails() {
        VendorPublicDetails data = createGson().fromJson(Prefs.getString("vendor_public_data", null), VendorPublicDetails.class);
        return (data == null) ? new VendorPublicDetails() : data;
    }

    /**
     * Replaces any stored vendor details; the new value takes effect on the next
     * getVendorPublicDetails call, which parses it again.
     */
    public static void setVendorPublicDetails(VendorPublicDetails publicDetails) {
        Prefs.putString("vendor_public_data", createGson().toJson(publicDetails, VendorPublicDetails.class));
    }
}
