/*
 * Static helpers that assign AppStates, a Gson, the User and a VendorPresenter to fields of a
 * TRKL_UserAccessCalendarActivity. Each setter is an unconditional single assignment, so null is
 * kept and the last call wins.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.VendorPresenter;

public abstract class UserAccessCalendarInjector {
   public static void setAppStates(TRKL_UserAccessCalendarActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   public static void setGson(TRKL_UserAccessCalendarActivity instance, Gson gson) {
      instance.gson = gson;
   }

   public static void setUser(TRKL_UserAccessCalendarActivity instance, User user) {
      instance.user = user;
   }

   public static void setPresenter(TRKL_UserAccessCalendarActivity instance,
       VendorPresenter presenter) {
      instance.presenter = presenter;
   }
}
