/*
 * Static helpers that write dependencies into fields of a TRKL_UserShowActivity. They cover many
 * presenters, a Gson, the session User and AppStates. Each setter is a single direct assignment
 * into a field that must be non-private, since this class writes it from the same package. Null
 * arguments are stored unchanged. The setters touch separate fields, so they can be called in any
 * order, and a repeated call keeps only the last value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.DeviceSearchPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;
import app.presenter.VendorPresenter;

public abstract class UserShowInjector {
   public static void setAppStates(TRKL_UserShowActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   /**
    * attributesPresenter takes a ProgressTrackListPresenter and calendarsPresenter takes a
    * UserListPresenter. Each parameter type follows the field's declared type.
    */
   public static void setAttributesPresenter(TRKL_UserShowActivity instance,
       ProgressTrackListPresenter attributesPresenter) {
      instance.attributesPresenter = attributesPresenter;
   }

   public static void setCalendarsPresenter(TRKL_UserShowActivity instance,
       UserListPresenter calendarsPresenter) {
      instance.calendarsPresenter = calendarsPresenter;
   }

   /**
    * commandsPresenter is typed DeviceGroupListPresenter and vendorAccountPresenter is typed
    * CommandPresenter.
    */
   public static void setCommandsPresenter(TRKL_UserShowActivity instance,
       DeviceGroupListPresenter commandsPresenter) {
      instance.commandsPresenter = commandsPresenter;
   }

   public static void setVendorAccountPresenter(TRKL_UserShowActivity instance,
       CommandPresenter vendorAccountPresenter) {
      instance.vendorAccountPresenter = vendorAccountPresenter;
   }

   /**
    * devicesPresenter takes a DeviceSearchPresenter, driversPresenter a DeviceListPresenter2,
    * geofencesPresenter a TrackingListPresenter and groupsPresenter a UserListPresenter2.
    */
   public static void setDevicesPresenter(TRKL_UserShowActivity instance,
       DeviceSearchPresenter devicesPresenter) {
      instance.devicesPresenter = devicesPresenter;
   }

   public static void setDriversPresenter(TRKL_UserShowActivity instance,
       DeviceListPresenter2 driversPresenter) {
      instance.driversPresenter = driversPresenter;
   }

   public static void setGeofencesPresenter(TRKL_UserShowActivity instance,
       TrackingListPresenter geofencesPresenter) {
      instance.geofencesPresenter = geofencesPresenter;
   }

   public static void setGroupsPresenter(TRKL_UserShowActivity instance,
       UserListPresenter2 groupsPresenter) {
      instance.groupsPresenter = groupsPresenter;
   }

   public static void setGson(TRKL_UserShowActivity instance, Gson gson) {
      instance.gson = gson;
   }

   /**
    * permissionsPresenter takes a PermissionPresenter.
    */
   public static void setPermissionsPresenter(TRKL_UserShowActivity instance,
       PermissionPresenter permissionsPresenter) {
      instance.permissionsPresenter = permissionsPresenter;
   }

   /**
    * The User goes into sessionUser and is held by reference, not copied.
    */
   public static void setSessionUser(TRKL_UserShowActivity instance, User sessionUser) {
      instance.sessionUser = sessionUser;
   }

   /**
    * usersPresenter takes a DeviceListPresenter, while userPresenter in the next setter takes a
    * VendorPresenter. The two names differ only by one letter, so check which one a change
    * targets.
    */
   public static void setUsersPresenter(TRKL_UserShowActivity instance,
       DeviceListPresenter usersPresenter) {
      instance.usersPresenter = usersPresenter;
   }

   public static void setUserPresenter(TRKL_UserShowActivity instance, VendorPresenter userPresenter) {
      instance.userPresenter = userPresenter;
   }
}
