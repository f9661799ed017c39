/*
 * Static helpers that write dependencies into fields of a TRKL_NestedUserDashboardActivity. They
 * cover presenters, a Picasso, a Gson, a CommandPinConfig, AppStates and a User. Each setter
 * assigns exactly one field, with no null check, and a repeated call overwrites it. The setters
 * share nothing and need no particular order.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.VendorPresenter;

public abstract class NestedUserDashboardInjector {
   public static void setAppStates(TRKL_NestedUserDashboardActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   /**
    * alertPresenter takes a DeviceGroupListPresenter, commandPresenter a CommandPresenter and
    * mapPresenter a DevicePresenter.
    */
   public static void setAlertPresenter(TRKL_NestedUserDashboardActivity instance, DeviceGroupListPresenter alertPresenter) {
      instance.alertPresenter = alertPresenter;
   }

   /**
    * The method is named setCommandPinConfig, but the field it writes is pinConfig.
    */
   public static void setCommandPinConfig(TRKL_NestedUserDashboardActivity instance,
       CommandPinConfig pinConfig) {
      instance.pinConfig = pinConfig;
   }

   public static void setCommandPresenter(TRKL_NestedUserDashboardActivity instance,
       CommandPresenter commandPresenter) {
      instance.commandPresenter = commandPresenter;
   }

   public static void setMapPresenter(TRKL_NestedUserDashboardActivity instance,
       DevicePresenter mapPresenter) {
      instance.mapPresenter = mapPresenter;
   }

   public static void setGson(TRKL_NestedUserDashboardActivity instance, Gson gson) {
      instance.gson = gson;
   }

   /**
    * The Picasso instance is stored by reference. Nothing here configures or copies it.
    */
   public static void setPicasso(TRKL_NestedUserDashboardActivity instance,
       Picasso picasso) {
      instance.picasso = picasso;
   }

   /**
    * vendorPresenter is typed ReportPresenter2 and userPresenter is typed VendorPresenter. Each
    * argument must match its field's declared type.
    */
   public static void setVendorPresenter(TRKL_NestedUserDashboardActivity instance,
       ReportPresenter2 vendorPresenter) {
      instance.vendorPresenter = vendorPresenter;
   }

   /**
    * Writes the field currentUser from the parameter user.
    */
   public static void setCurrentUser(TRKL_NestedUserDashboardActivity instance, User user) {
      instance.currentUser = user;
   }

   /**
    * devicesPresenter takes a DevicesMapPresenter.
    */
   public static void setDevicesPresenter(TRKL_NestedUserDashboardActivity instance,
       DevicesMapPresenter devicesPresenter) {
      instance.devicesPresenter = devicesPresenter;
   }

   public static void setUserPresenter(TRKL_NestedUserDashboardActivity instance,
       VendorPresenter userPresenter) {
      instance.userPresenter = userPresenter;
   }
}
