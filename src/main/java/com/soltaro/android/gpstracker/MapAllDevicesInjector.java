/*
 * Static helpers that each assign one dependency to a field of a TRKL_MapAllDevicesActivity,
 * covering several presenters, a Gson, AppStates and a User. Each setter is a single unconditional
 * assignment. A null argument is stored, and calling a setter twice keeps only the last value. The
 * setters touch separate fields, so their order does not matter.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DeviceSearchPresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.LocationPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.TrackingListPresenter;

public abstract class MapAllDevicesInjector {
   public static void setAppStates(TRKL_MapAllDevicesActivity instance, AppStates appStates) {
      instance.appStates = appStates;
   }

   /**
    * geofenceOverlay takes a DeviceSearchPresenter and geofencePresenter takes a
    * LiveTrackingPresenter. The field names are used exactly as the activity declares them.
    */
   public static void setGeofenceOverlay(TRKL_MapAllDevicesActivity instance,
       DeviceSearchPresenter geofenceOverlay) {
      instance.geofenceOverlay = geofenceOverlay;
   }

   public static void setGeofencePresenter(TRKL_MapAllDevicesActivity instance,
       LiveTrackingPresenter geofencePresenter) {
      instance.geofencePresenter = geofencePresenter;
   }

   /**
    * devicePresenter is typed TrackingListPresenter here, summaryPresenter MapPlaybackPresenter
    * and playbackPresenter LocationPresenter.
    */
   public static void setDevicePresenter(TRKL_MapAllDevicesActivity instance,
       TrackingListPresenter devicePresenter) {
      instance.devicePresenter = devicePresenter;
   }

   public static void setGson(TRKL_MapAllDevicesActivity instance, Gson gson) {
      instance.gson = gson;
   }

   public static void setSummaryPresenter(TRKL_MapAllDevicesActivity instance,
       MapPlaybackPresenter summaryPresenter) {
      instance.summaryPresenter = summaryPresenter;
   }

   public static void setPlaybackPresenter(TRKL_MapAllDevicesActivity instance,
       LocationPresenter playbackPresenter) {
      instance.playbackPresenter = playbackPresenter;
   }

   public static void setReportPresenter(TRKL_MapAllDevicesActivity instance,
       ReportPresenter2 reportPresenter) {
      instance.reportPresenter = reportPresenter;
   }

   /**
    * The User goes into the field user2. This activity has no field set under the plain name user.
    */
   public static void setUser2(TRKL_MapAllDevicesActivity instance, User user2) {
      instance.user2 = user2;
   }

   /**
    * trafficPresenter takes a DevicesMapPresenter.
    */
   public static void setTrafficPresenter(TRKL_MapAllDevicesActivity instance,
       DevicesMapPresenter trafficPresenter) {
      instance.trafficPresenter = trafficPresenter;
   }
}
