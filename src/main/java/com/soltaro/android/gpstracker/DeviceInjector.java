/*
 * Static helpers that each assign one dependency to a field of a TRKL_DeviceActivity. That
 * activity takes many presenters, a Gson, the User and AppStates. Every setter writes exactly one
 * field and nothing else. No setter checks for null, so a null argument leaves the field null. The
 * setters share no state, so they can be called in any order, and a later call overwrites the
 * earlier value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.DevicePresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.SettingsPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;

public abstract class DeviceInjector {
   /**
    * The target class is referenced without an import, so it sits in this package, and its fields
    * must be at least package-visible for these assignments to compile.
    */
   public static void setAppStates(TRKL_DeviceActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   /**
    * deviceDetailCache takes a ProgressTrackListPresenter and trackCache takes a
    * UserListPresenter. Each parameter type is fixed by the field it fills.
    */
   public static void setDeviceDetailCache(TRKL_DeviceActivity instance,
       ProgressTrackListPresenter deviceDetailCache) {
      instance.deviceDetailCache = deviceDetailCache;
   }

   public static void setTrackCache(TRKL_DeviceActivity instance, UserListPresenter trackCache) {
      instance.trackCache = trackCache;
   }

   public static void setLocationCache(TRKL_DeviceActivity instance,
       DeviceGroupListPresenter locationCache) {
      instance.locationCache = locationCache;
   }

   public static void setDeviceCache(TRKL_DeviceActivity instance,
       CommandPresenter deviceCache) {
      instance.deviceCache = deviceCache;
   }

   /**
    * mapCache is typed LiveTrackingPresenter, alertCache DevicePresenter, tripCache
    * DeviceListPresenter2 and statusCache TrackingListPresenter.
    */
   public static void setMapCache(TRKL_DeviceActivity instance,
       LiveTrackingPresenter mapCache) {
      instance.mapCache = mapCache;
   }

   public static void setAlertCache(TRKL_DeviceActivity instance, DevicePresenter alertCache) {
      instance.alertCache = alertCache;
   }

   public static void setTripCache(TRKL_DeviceActivity instance,
       DeviceListPresenter2 tripCache) {
      instance.tripCache = tripCache;
   }

   public static void setStatusCache(TRKL_DeviceActivity instance,
       TrackingListPresenter statusCache) {
      instance.statusCache = statusCache;
   }

   public static void setReportCache(TRKL_DeviceActivity instance,
       UserListPresenter2 reportCache) {
      instance.reportCache = reportCache;
   }

   public static void setGson(TRKL_DeviceActivity instance, Gson gson) {
      instance.gson = gson;
   }

   /**
    * sensorCache takes a TrackListPresenter, configCache a PermissionPresenter and eventCache a
    * SettingsPresenter, in the same direct-assignment style.
    */
   public static void setSensorCache(TRKL_DeviceActivity instance,
       TrackListPresenter sensorCache) {
      instance.sensorCache = sensorCache;
   }

   public static void setConfigCache(TRKL_DeviceActivity instance,
       PermissionPresenter configCache) {
      instance.configCache = configCache;
   }

   public static void setEventCache(TRKL_DeviceActivity instance,
       SettingsPresenter eventCache) {
      instance.eventCache = eventCache;
   }

   /**
    * Sets only the user field. Nothing here copies the User, so the activity holds the same object
    * the caller passed.
    */
   public static void setUser(TRKL_DeviceActivity instance, User user) {
      instance.user = user;
   }
}
