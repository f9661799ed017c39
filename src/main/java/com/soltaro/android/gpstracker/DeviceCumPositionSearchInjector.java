/*
 * Static helpers that write dependencies into fields of a TRKL_DeviceCumPositionSearchActivity,
 * one setter per field. Along with presenters, Gson, the User and AppStates, a CommandPinConfig is
 * set here. The setters share no state and need no call order. A null argument is stored
 * unchanged, and a repeated call overwrites the field.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceSearchPresenter;
import app.presenter.DevicePresenter;

public abstract class DeviceCumPositionSearchInjector {
   public static void setAppStates(TRKL_DeviceCumPositionSearchActivity instance,
       AppStates appStates) {
      instance.appStates = appStates;
   }

   /**
    * locationCache takes a DeviceGroupListPresenter and alertCache takes a DevicePresenter. The
    * field names and parameter types are paired exactly as the target class declares them.
    */
   public static void setLocationCache(TRKL_DeviceCumPositionSearchActivity instance,
       DeviceGroupListPresenter locationCache) {
      instance.locationCache = locationCache;
   }

   public static void setSearchCache(TRKL_DeviceCumPositionSearchActivity instance,
       DeviceSearchPresenter searchCache) {
      instance.searchCache = searchCache;
   }

   public static void setAlertCache(TRKL_DeviceCumPositionSearchActivity instance,
       DevicePresenter alertCache) {
      instance.alertCache = alertCache;
   }

   public static void setGson(TRKL_DeviceCumPositionSearchActivity instance, Gson gson) {
      instance.gson = gson;
   }

   public static void setUser(TRKL_DeviceCumPositionSearchActivity instance, User user) {
      instance.user = user;
   }

   /**
    * CommandPinConfig is a model utility type, not a presenter, but it is assigned the same way
    * with no check on its value.
    */
   public static void setCommandPinConfig(TRKL_DeviceCumPositionSearchActivity instance,
       CommandPinConfig commandPinConfig) {
      instance.commandPinConfig = commandPinConfig;
   }

   /**
    * deviceCache is typed CommandPresenter, so the argument must be that type or a subtype.
    */
   public static void setDeviceCache(TRKL_DeviceCumPositionSearchActivity instance,
       CommandPresenter deviceCache) {
      instance.deviceCache = deviceCache;
   }
}
