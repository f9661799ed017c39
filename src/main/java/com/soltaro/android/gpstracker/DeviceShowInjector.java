/*
 * Static helpers that write dependencies into fields of a TRKL_DeviceShowActivity. There is one
 * setter per field, covering several presenters, a Gson, the User and AppStates. The assignments
 * are unconditional: null passes straight through, and calling a setter again replaces the old
 * reference. No setter depends on another, so they may run in any order.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.DevicePresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.TrackingListPresenter;

public abstract class DeviceShowInjector {
   public static void setAppStates(TRKL_DeviceShowActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   public static void setDeviceDetailCache(TRKL_DeviceShowActivity instance,
       ProgressTrackListPresenter deviceDetailCache) {
      instance.deviceDetailCache = deviceDetailCache;
   }

   /**
    * commandsPresenter takes a DeviceGroupListPresenter and liveSharePresenter takes a
    * CommandPresenter. Field names and parameter types are paired as the activity declares them.
    */
   public static void setCommandsPresenter(TRKL_DeviceShowActivity instance,
       DeviceGroupListPresenter commandsPresenter) {
      instance.commandsPresenter = commandsPresenter;
   }

   public static void setLiveSharePresenter(TRKL_DeviceShowActivity instance,
       CommandPresenter liveSharePresenter) {
      instance.liveSharePresenter = liveSharePresenter;
   }

   /**
    * deletePresenter is typed DevicePresenter, driversPresenter DeviceListPresenter2 and
    * geofencesPresenter TrackingListPresenter.
    */
   public static void setDeletePresenter(TRKL_DeviceShowActivity instance,
       DevicePresenter deletePresenter) {
      instance.deletePresenter = deletePresenter;
   }

   public static void setDriversPresenter(TRKL_DeviceShowActivity instance,
       DeviceListPresenter2 driversPresenter) {
      instance.driversPresenter = driversPresenter;
   }

   public static void setGeofencesPresenter(TRKL_DeviceShowActivity instance,
       TrackingListPresenter geofencesPresenter) {
      instance.geofencesPresenter = geofencesPresenter;
   }

   public static void setGson(TRKL_DeviceShowActivity instance, Gson gson) {
      instance.gson = gson;
   }

   /**
    * permissionsPresenter takes a PermissionPresenter. Like every setter here, it is a single
    * field assignment with no side effects.
    */
   public static void setPermissionsPresenter(TRKL_DeviceShowActivity instance,
       PermissionPresenter permissionsPresenter) {
      instance.permissionsPresenter = permissionsPresenter;
   }

   public static void setUser(TRKL_DeviceShowActivity instance, User user) {
      instance.user = user;
   }
}
