/*
 * Static helpers that write dependencies into fields of a TRKL_SplashActivity. They cover
 * AppStates, a Gson, a Picasso, the User, a VendorPresenter and a VendorPublicDetails model. Each
 * call assigns one field as given, with no null check and no required order.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.VendorPresenter;

public abstract class SplashInjector {
   public static void setAppStates(TRKL_SplashActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   public static void setGson(TRKL_SplashActivity instance, Gson gson) {
      instance.gson = gson;
   }

   public static void setPicasso(TRKL_SplashActivity instance, Picasso picasso) {
      instance.picasso = picasso;
   }

   public static void setUser(TRKL_SplashActivity instance, User user) {
      instance.user = user;
   }

   public static void setPresenter(TRKL_SplashActivity instance, VendorPresenter presenter) {
      instance.presenter = presenter;
   }

   /**
    * VendorPublicDetails is a model object, not a service, yet it is stored the same way, by
    * reference.
    */
   public static void setVendorDetails(TRKL_SplashActivity instance,
       VendorPublicDetails vendorDetails) {
      instance.vendorDetails = vendorDetails;
   }
}
