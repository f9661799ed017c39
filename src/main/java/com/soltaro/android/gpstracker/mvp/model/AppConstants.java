/*
 * Process-wide static settings: a server URL, a Server object and a model-with-port list, set
 * through static setters and readable from anywhere. Each tuning getter returns the Server
 * attribute under its key when a Server is set and holds that key, and otherwise a built-in
 * default, so results change once setServer runs. Some getters scale the stored number by 1000
 * before returning it, and the two page-URL getters fall back to a path built from SERVER_URL.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;

public class AppConstants {
    public static String SERVER_URL;
    public static Server server;
    private static List<ModelWithPort> modelWithPortList;

    /**
     * True only when setServer has been given a non-null Server whose attributes contain the key;
     * every lookup below is guarded by it, so none of them touches a null server.
     */
    private static boolean customValueExist(String key){
        return server != null && server.attributesContainskey(key);
    }

    public static int getChangeZoomThresholdDelayTimeDuringPlayback(){
        if(customValueExist(Server.CHANGE_ZOOM_THRESHOLD_DELAY_TIME_DURING_PLAYBACK)){
            return server.getInteger(Server.CHANGE_ZOOM_THRESHOLD_DELAY_TIME_DURING_PLAYBACK);
        }
        return 200;
    }

    public static int getDefaultMapZoom(){
        if(customValueExist(Server.DEFAULT_MAP_ZOOM)){
            return server.getInteger(Server.DEFAULT_MAP_ZOOM);
        }
        return 15;
    }

    public static int getDefaultMovingMapMarkerAnimationTime(){
        if(customValueExist(Server.DEFAULT_MOVING_MAP_MARKER_ANIMATION_TIME)){
            // The stored value is multiplied by 1000, so a setting of 5 gives 5000; the default
            // 10000 is already on that scaled basis.
            return (server.getInteger(Server.DEFAULT_MOVING_MAP_MARKER_ANIMATION_TIME))*1000;
        }
        return 10000;
    }

    public static int getDeviceDeleteRestrictionDaysForPrepaidUser(){
        if(customValueExist("device.prepaidDeleteRestrictionDays")){
            return server.getInteger("device.prepaidDeleteRestrictionDays");
        }
        return 20;
    }

    /**
     * Generic lookups: the caller's default comes back when no Server is set or the key is absent.
     */
    public static double getDoubleValue(String key, double defaultValue){

        if(customValueExist(key)){
            return server.getDouble(key);
        }
        return defaultValue;
    }

    public static int getFetchDevicePositionHistoryInterval(){
        if(customValueExist("calendar.minTime.positionHistory.days")){
            return server.getInteger("calendar.minTime.positionHistory.days");
        }
        return 92;
    }

    public static int getFetchLatestPositionInterval(){
        if(customValueExist(Server.FETCH_LATEST_POSITION_INTERVAL)){
            return server.getInteger(Server.FETCH_LATEST_POSITION_INTERVAL);
        }
        return 10;
    }

    public static int getFetchLatestPositionIntervalDuringError(){
        if(customValueExist(Server.FETCH_LATEST_POSITION_INTERVAL_DURING_ERROR)){
            return server.getInteger(Server.FETCH_LATEST_POSITION_INTERVAL_DURING_ERROR);
        }
        return 10;
    }

    public static int getFetchLatestPositionIntervalDuringSamePosition(){
        if(customValueExist(Server.FETCH_LATEST_POSITION_INTERVAL_DURING_SAME_POSITION)){
            return server.getInteger(Server.FETCH_LATEST_POSITION_INTERVAL_DURING_SAME_POSITION);
        }
        return 10;
    }

    public static int getIntValue(String key, int defaultValue){
        if(customValueExist(key)){
            return server.getInteger(key);
        }
        return defaultValue;
    }

    public static long getLongValue(String key, long defaultValue){
        if(customValueExist(key)){
            return server.getLong(key);
        }
        return defaultValue;
    }

    public static List<ModelWithPort> getModelWithPortList() {
        return modelWithPortList;
    }

    public static int getMoveCameraToLatestMinimumThreshold(){
        if(customValueExist(Server.MOVE_CAMERA_TO_LATEST_MINIMUM_THRESHOLD)){
            // Scaled by 1000 like the marker animation time: a setting of 2 gives 2000, and the
            // default is 1000.
            return (server.getInteger(Server.MOVE_CAMERA_TO_LATEST_MINIMUM_THRESHOLD))*1000;
        }
        return 1000;
    }


    /**
     * Multiplying by 1000L keeps the product in long, so a stored 3600 returns 3600000; without
     * the attribute the limit is 0.
     */
    public static long getPeriodLimit(){
        if(customValueExist(Server.REPORT_PERIOD_LIMIT)){
            return (server.getLong(Server.REPORT_PERIOD_LIMIT))*1000L;
        }
        return 0L;
    }

    /**
     * The fallback needs SERVER_URL to be set and to contain "api/": everything before the first
     * "api/" is kept and a fixed page path appended, and if "api/" is absent indexOf gives -1 and
     * substring throws.
     */
    public static String getPrivacyPolicyUrl(){
        if(customValueExist("ppua")){
            return server.getString("ppua");
        }else {
            return SERVER_URL.substring(0, SERVER_URL.indexOf("api/")) + "modern/#/privacypolicy?id=in.co.trackline.trackline.gpstracker";
        }
    }

    public static int getRapidSpeedDefaultZoom(){
        if(customValueExist(Server.RAPID_SPEED_DEFAULT_ZOOM)){
            return server.getInteger(Server.RAPID_SPEED_DEFAULT_ZOOM);
        }
        return 12;
    }

    public static Server getServer() {
        return server;
    }

    public static String getStringValue(String key, String defaultValue){
        if(customValueExist(key)){
            return server.getString(key);
        }
        return defaultValue;
    }

    /**
     * Same fallback rule as getPrivacyPolicyUrl, under the "tcua" key and with a different fixed
     * page path.
     */
    public static String getTermsAndConditionsUrl(){
        if(customValueExist("tcua")){
            return server.getString("tcua");
        }else {
            return SERVER_URL.substring(0, SERVER_URL.indexOf("api/")) + "modern/#/termcondition?id=in.co.trackline.trackline.gpstracker";
        }
    }

    public static void setModelWithPortList(List<ModelWithPort> modelWithPortList) {
        AppConstants.modelWithPortList = modelWithPortList;
    }

    public static void setServer(Server server) {
        AppConstants.server = server;
    }

    public static void setServerUrl(String serverUrl) {
        SERVER_URL = serverUrl;
    }

    /**
     * Disabled unless the attribute is present and reads true.
     */
    public static boolean shareLiveLocationIsEnabled(){
        if(customValueExist("live.location.share.enable")){
            return server.getBoolean("live.location.share.enable");
        }
        return false;
    }
}
