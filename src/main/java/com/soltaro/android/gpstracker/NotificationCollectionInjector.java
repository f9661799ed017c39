/*
 * Static helpers that each write one dependency into a field of a
 * TRKL_NotificationCollectionActivity, covering three presenters, a Gson, the User and AppStates.
 * The assignments have no checks, so null is kept. Each setter is independent of the others, and a
 * second call replaces the first value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.NotificationPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.UserListPresenter;

public abstract class NotificationCollectionInjector {
   public static void setAppStates(TRKL_NotificationCollectionActivity instance,
       AppStates appStates) {
      instance.appStates = appStates;
   }

   /**
    * notificationCache takes a UserListPresenter, sensorCache a TrackListPresenter and eventCache
    * a NotificationPresenter.
    */
   public static void setNotificationCache(TRKL_NotificationCollectionActivity instance,
       UserListPresenter notificationCache) {
      instance.notificationCache = notificationCache;
   }

   public static void setGson(TRKL_NotificationCollectionActivity instance, Gson gson) {
      instance.gson = gson;
   }

   public static void setSensorCache(TRKL_NotificationCollectionActivity instance,
       TrackListPresenter sensorCache) {
      instance.sensorCache = sensorCache;
   }

   public static void setEventCache(TRKL_NotificationCollectionActivity instance,
       NotificationPresenter eventCache) {
      instance.eventCache = eventCache;
   }

   public static void setUser(TRKL_NotificationCollectionActivity instance, User user) {
      instance.user = user;
   }
}
