/*
 * Static helpers that each copy one object into the matching field of a TRKL_DeviceChartActivity.
 * The presenters, Gson, User and AppStates are assigned as given, with no null check and no
 * required order, and a second call replaces the earlier value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DeviceSearchPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.UserListPresenter2;

public abstract class DeviceChartInjector {
   public static void setAppStates(TRKL_DeviceChartActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   /**
    * The field searchCache takes a DeviceSearchPresenter. Each parameter type must match the type
    * of its field, so changing a field's type means changing the setter too.
    */
   public static void setSearchCache(TRKL_DeviceChartActivity instance,
       DeviceSearchPresenter searchCache) {
      instance.searchCache = searchCache;
   }

   public static void setReportCache(TRKL_DeviceChartActivity instance,
       UserListPresenter2 reportCache) {
      instance.reportCache = reportCache;
   }

   public static void setGson(TRKL_DeviceChartActivity instance, Gson gson) {
      instance.gson = gson;
   }

   /**
    * chartCache is typed MapPlaybackPresenter and sessionCache is typed ReportPresenter2, and each
    * setter simply mirrors that field's type.
    */
   public static void setChartCache(TRKL_DeviceChartActivity instance,
       MapPlaybackPresenter chartCache) {
      instance.chartCache = chartCache;
   }

   public static void setSessionCache(TRKL_DeviceChartActivity instance,
       ReportPresenter2 sessionCache) {
      instance.sessionCache = sessionCache;
   }

   public static void setUser(TRKL_DeviceChartActivity instance, User user) {
      instance.user = user;
   }
}
