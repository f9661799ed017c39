/*
 * Static helpers that write AppStates, a Gson, the session User and a DeviceListPresenter into
 * fields of a TRKL_UserSearchActivity. There are no checks and no required order, and a repeated
 * call overwrites the field.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DeviceListPresenter;

public abstract class UserSearchInjector {
   public static void setAppStates(TRKL_UserSearchActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   public static void setGson(TRKL_UserSearchActivity instance, Gson gson) {
      instance.gson = gson;
   }

   public static void setSessionUser(TRKL_UserSearchActivity instance, User sessionUser) {
      instance.sessionUser = sessionUser;
   }

   public static void setPresenter(TRKL_UserSearchActivity instance,
       DeviceListPresenter presenter) {
      instance.presenter = presenter;
   }
}
