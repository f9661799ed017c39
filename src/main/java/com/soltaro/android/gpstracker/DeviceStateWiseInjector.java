/*
 * Static helpers that write dependencies into fields of a TRKL_DeviceStateWiseCollectionActivity.
 * Besides presenters, Gson, the User and AppStates, a CommandPinConfig is set here. Each setter
 * assigns one field directly, with no validation, so null is stored and a repeated call overwrites
 * the field. No call order is needed between setters.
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
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;

public abstract class DeviceStateWiseInjector {
   public static void setAppStates(TRKL_DeviceStateWiseCollectionActivity instance,
       AppStates appStates) {
      instance.appStates = appStates;
   }

   /**
    * deviceDetailCache takes a ProgressTrackListPresenter and locationCache takes a
    * DeviceGroupListPresenter, matching the types the activity declares for those fields.
    */
   public static void setDeviceDetailCache(TRKL_DeviceStateWiseCollectionActivity instance,
       ProgressTrackListPresenter deviceDetailCache) {
      instance.deviceDetailCache = deviceDetailCache;
   }

   public static void setLocationCache(TRKL_DeviceStateWiseCollectionActivity instance,
       DeviceGroupListPresenter locationCache) {
      instance.locationCache = locationCache;
   }

   /**
    * CommandPinConfig is stored as given. Nothing here reads or validates it.
    */
   public static void setCommandPinConfig(TRKL_DeviceStateWiseCollectionActivity instance,
       CommandPinConfig commandPinConfig) {
      instance.commandPinConfig = commandPinConfig;
   }

   /**
    * deviceCache is typed CommandPresenter, searchCache DeviceSearchPresenter, alertCache
    * DevicePresenter and configCache PermissionPresenter.
    */
   public static void setDeviceCache(TRKL_DeviceStateWiseCollectionActivity instance,
       CommandPresenter deviceCache) {
      instance.deviceCache = deviceCache;
   }

   public static void setSearchCache(TRKL_DeviceStateWiseCollectionActivity instance,
       DeviceSearchPresenter searchCache) {
      instance.searchCache = searchCache;
   }

   public static void setAlertCache(TRKL_DeviceStateWiseCollectionActivity instance,
       DevicePresenter alertCache) {
      instance.alertCache = alertCache;
   }

   public static void setGson(TRKL_DeviceStateWiseCollectionActivity instance, Gson gson) {
      instance.gson = gson;
   }

   public static void setConfigCache(TRKL_DeviceStateWiseCollectionActivity instance,
       PermissionPresenter configCache) {
      instance.configCache = configCache;
   }

   public static void setUser(TRKL_DeviceStateWiseCollectionActivity instance, User user) {
      instance.user = user;
   }
}
