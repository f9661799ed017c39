/*
 * Static helpers that write AppStates, a Gson, a Picasso, the User and a VendorPresenter into
 * fields of a TRKL_VendorProfileActivity. Each setter assigns one field with no check, so null is
 * stored, and a repeated call replaces the value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.VendorPresenter;

public abstract class VendorProfileInjector {
   public static void setAppStates(TRKL_VendorProfileActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   public static void setGson(TRKL_VendorProfileActivity instance, Gson gson) {
      instance.gson = gson;
   }

   /**
    * The Picasso instance is stored in the picasso field.
    */
   public static void setPicasso(TRKL_VendorProfileActivity instance, Picasso picasso) {
      instance.picasso = picasso;
   }

   public static void setUser(TRKL_VendorProfileActivity instance, User user) {
      instance.user = user;
   }

   /**
    * The presenter is stored by reference, so the activity and the caller share the same
    * VendorPresenter object.
    */
   public static void setPresenter(TRKL_VendorProfileActivity instance, VendorPresenter presenter) {
      instance.presenter = presenter;
   }
}
