/*
 * Static helpers that write AppStates, Gson and the User into fields of a
 * TRKL_DeviceExpiredOrToExpireActivity, one field per call, with no checks and no required order.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

public abstract class DeviceExpiredInjector {
   public static void setAppStates(TRKL_DeviceExpiredOrToExpireActivity instance,
       AppStates appStates) {
      instance.appStates = appStates;
   }

   public static void setGson(TRKL_DeviceExpiredOrToExpireActivity instance, Gson gson) {
      instance.gson = gson;
   }

   public static void setUser(TRKL_DeviceExpiredOrToExpireActivity instance, User user) {
      instance.user = user;
   }
}
