/*
 * Static helpers that write dependencies into fields of a TRKL_ReportSchedulersActivity, covering
 * four presenters, a Gson, the current User and AppStates. Every setter is one direct field
 * assignment. Null is accepted and stored, and a repeated call overwrites the field. No setter
 * depends on another, so the order is free.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DeviceSearchPresenter;
import app.presenter.ReportSchedulersPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;

public abstract class ReportSchedulersInjector {
   public static void setAppStates(TRKL_ReportSchedulersActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   /**
    * reportPresenter takes a UserListPresenter, devicePresenter a DeviceSearchPresenter and
    * userPresenter a UserListPresenter2.
    */
   public static void setReportPresenter(TRKL_ReportSchedulersActivity instance,
       UserListPresenter reportPresenter) {
      instance.reportPresenter = reportPresenter;
   }

   public static void setDevicePresenter(TRKL_ReportSchedulersActivity instance,
       DeviceSearchPresenter devicePresenter) {
      instance.devicePresenter = devicePresenter;
   }

   public static void setUserPresenter(TRKL_ReportSchedulersActivity instance,
       UserListPresenter2 userPresenter) {
      instance.userPresenter = userPresenter;
   }

   public static void setGson(TRKL_ReportSchedulersActivity instance, Gson gson) {
      instance.gson = gson;
   }

   /**
    * schedulersPresenter takes a ReportSchedulersPresenter.
    */
   public static void setSchedulersPresenter(TRKL_ReportSchedulersActivity instance,
       ReportSchedulersPresenter schedulersPresenter) {
      instance.schedulersPresenter = schedulersPresenter;
   }

   /**
    * The User goes into the field currentUser.
    */
   public static void setCurrentUser(TRKL_ReportSchedulersActivity instance, User currentUser) {
      instance.currentUser = currentUser;
   }
}
