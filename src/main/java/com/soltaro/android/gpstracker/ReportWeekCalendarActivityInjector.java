/*
 * Static setters that store the given Gson and User directly in the matching fields of
 * TRKL_ReportWeekCalendarActivity, replacing any earlier value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;

/**
 * Injects dependencies into TRKL_ReportWeekCalendarActivity.
 */

public abstract class ReportWeekCalendarActivityInjector {

    public static void injectGson(TRKL_ReportWeekCalendarActivity activity, Gson gson) {
        activity.gson = gson;
    }

    public static void injectUser(TRKL_ReportWeekCalendarActivity activity, User user) {
        activity.user = user;
    }

}
