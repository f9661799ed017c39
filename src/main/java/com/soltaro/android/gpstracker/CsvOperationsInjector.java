/*
 * Static helpers that each write one dependency straight into a field of a
 * TRKL_CsvOperationsActivity. The setters are independent and need no order. None checks its
 * argument, so null is stored as given, and a repeated call overwrites the earlier value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DevicePresenter;
import app.presenter.VendorPresenter;

public abstract class CsvOperationsInjector {
   /**
    * This class assigns the field directly from the same package, so the target field cannot be
    * private.
    */
   public static void setAppStates(TRKL_CsvOperationsActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   public static void setDevicePresenter(TRKL_CsvOperationsActivity instance,
       DevicePresenter devicePresenter) {
      instance.devicePresenter = devicePresenter;
   }

   public static void setGson(TRKL_CsvOperationsActivity instance, Gson gson) {
      instance.gson = gson;
   }

   public static void setUser(TRKL_CsvOperationsActivity instance, User user) {
      instance.user = user;
   }

   public static void setPresenter(TRKL_CsvOperationsActivity instance, VendorPresenter presenter) {
      instance.presenter = presenter;
   }
}
