/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications, and sends refreshed
 * push tokens to the server through a presenter. onMessageReceived passes the message's
 * notification part and data map to showNotification. showNotification picks a channel, sound and
 * audio usage, may download a picture, makes sure the channel exists and posts the notification.
 * onNewToken builds a component, injects this service, loads the stored user, app state and token
 * data from PrefsManager, and asks the presenter to send the token for a known user. The presenter
 * answers through the FcmTokenView callbacks.
 */
package com.soltaro.android.gpstracker.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import app.di.AppStateModule;
import app.di.DeviceModule;

import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;
import com.soltaro.android.gpstracker.TRKL_LoginActivity;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenUpdateData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import app.presenter.FcmTokenPresenter;

import mvp.view.FcmTokenView;

import in.co.trackline.trackline.gpstracker.R;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import org.joda.time.DateTime;

import app.di2.AppComponent;
import app.di2.AppFcmReceiverComponent;
import app.di2.FcmReceiverInjector;

public class AppFcmReceiverData extends FirebaseMessagingService implements FcmTokenView {

    /**
     * These public fields are expected to be filled by injectFcmReceiverData in onNewToken.
     * presenter must be set before a view callback runs, because four of the callbacks call
     * presenter.dispose().
     */
    public Gson gson;
    public User currentUser;
    public FcmTokenData fcmTokenData;
    public FcmTokenPresenter presenter;
    private String token;
    public AppStates appStates;

    /**
     * Counts notifications posted by this service instance, and each notification shows the
     * incremented value as its number, so the first one shows 1.
     */
    private int notificationCount = 0;

    @Override
    public void showLogin() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void updateFcmToken(User user, FcmTokenUpdateData fcmTokenUpdateData) {
        // A successful update stores the server's token data and the user in PrefsManager, then
        // releases the presenter.
        fcmTokenData = fcmTokenUpdateData.getFcmTokenData();
        PrefsManager.setFcmTokenData(fcmTokenData);
        PrefsManager.setUser(user);
        presenter.dispose();
    }

    @Override
    public void showInfo(String title, String message) {
        // Info, error and warning results are shown to no one from this service; they only release
        // the presenter.
        presenter.dispose();
    }

    @Override
    public void showError(String message) {
        presenter.dispose();
    }

    @Override
    public void showWarning(String title, String message) {
        presenter.dispose();
    }

    @Override
    public void hideLoading() {
    }

    public void saveUser(AppComponent appComponent, User user) {
        appComponent.getSettings().setUser(user);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map data = remoteMessage.getData();
        Log.d("FROM", remoteMessage.getFrom());
        showNotification(notification, data);
    }

    private void showNotification(RemoteMessage.Notification notification, Map data) {
        // A data-only message has no notification object: no title, body or channel from it.
        String title = notification != null ? notification.getTitle() : null;
        String body = notification != null ? notification.getBody() : null;
        String channelId = notification != null ? notification.getChannelId() : null;
        // Tapping the notification opens TRKL_LoginActivity with the payload's "picture" value as
        // an extra, which is null when the key is absent.
        Intent i = new Intent(this, TRKL_LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("picture", (String) data.get("picture"));
        i.putExtras(bundle);

        PendingIntent intent;
        // From API 23 the PendingIntent is immutable. Request code 0 with FLAG_UPDATE_CURRENT
        // makes every notification share one PendingIntent, so each new message overwrites the
        // extras that older notifications will deliver.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            intent = PendingIntent.getActivity(this, 0, i,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            intent = PendingIntent.getActivity(this, 0, i,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The channel comes from the data key "android_channel_id", or else
        // "notification_channel". A channel id in the notification part overrides both and also
        // picks the raw sound of the same lowercased name. If no channel is found, the
        // notification uses channel "default" with the raw "tracker" sound. Example: channel
        // "SOS_Alert" gives sound raw/sos_alert, while a data-only message with android_channel_id
        // "trip" keeps the default ringtone.
        String android_channel_id = (String)data.get("android_channel_id");
        String notification_channel = (String)data.get("notification_channel");
        int attributed_usage;

        if (android_channel_id == null) {
            android_channel_id = notification_channel;
        }

        if (channelId != null) {
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + channelId.toLowerCase());
            android_channel_id = channelId;
        }

        if (android_channel_id == null) {
            soundUri = Uri.parse("android.resource://" + getPackageName() + "/raw/tracker" );
            android_channel_id = "default";
        }

        boolean important = false;

        // Only a notification-part channel id can mark a message important: one containing "sos"
        // or "powercut" in any case, such as "PowerCut_1", plays with alarm usage.
        if (channelId != null) {
            String lowerValue = channelId.toLowerCase();
            if (lowerValue.contains("sos") || lowerValue.contains("powercut")) {
                important = true;
            }
        }

        if (important) {
            attributed_usage = AudioAttributes.USAGE_ALARM;
        } else {
            attributed_usage = AudioAttributes.USAGE_NOTIFICATION;
        }

        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(attributed_usage).build();

        // Priority 1 and defaults 2 are NotificationCompat's PRIORITY_HIGH and DEFAULT_VIBRATE.
        // The big-text style shows the whole body when the notification is expanded.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, android_channel_id)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(soundUri, attributed_usage)
                .setContentIntent(intent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(body))
                .setLights(Color.RED, 1000, 300)
                .setPriority(1)
                .setDefaults(2)
                .setNumber(++notificationCount)
                .setSmallIcon(R.drawable.notification_icon);

        try {
            // The picture is downloaded synchronously on the thread that runs onMessageReceived.
            // On success, a big-picture style with the body as summary replaces the big-text
            // style. Any IOException, including a malformed URL, leaves the big-text style in
            // place.
            String picture = (String) data.get("picture");
            if(picture != null && !"".equals(picture)) {
                URL url = new URL(picture);
                Bitmap bigPicture = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                notificationBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bigPicture)
                                .setSummaryText(body));
            }

        } catch(IOException e) {
            e.printStackTrace();
        }

        //--Android O requires a Notification Channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Sound, lights and vibration are set only when a channel is first created; an
            // existing channel is reused unchanged.
            NotificationChannel notificationChannel = notificationManager.getNotificationChannel(android_channel_id);
            if(notificationChannel == null) {
                notificationChannel = new NotificationChannel(android_channel_id, android_channel_id, NotificationManager.IMPORTANCE_HIGH); // setting channel.
                notificationChannel.setDescription(android_channel_id);
                notificationChannel.setShowBadge(true);
                notificationChannel.canShowBadge();
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setSound(soundUri, attributes);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});
            }
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The id is the milliseconds since midnight, from 0 to 86,399,999; for example,
        // 10:00:00.500 gives 36,000,500. A new notification replaces an older one only when both
        // fall on the same millisecond of the day.
        int unique = new DateTime().millisOfDay().get();
        notificationManager.notify(unique, notificationBuilder.build());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(SimpleClickListener.TAG, "Refreshed token");
        AppComponent appComponent  = ((TRKL_GPSTrackerApplication)getApplication()).getAppComponent();
        FcmReceiverInjector appFcmReceiverComponent = AppFcmReceiverComponent.builder()
                .appComponent(appComponent)
                .appStateModule(new AppStateModule())
                .deviceModule(new DeviceModule())
                .build();

        // Injection has to run before presenter.setView, since presenter is expected to come from
        // it.
        appFcmReceiverComponent.injectFcmReceiverData(this);
        saveUser(appComponent, currentUser);

        presenter.setView(this);

        // The stored values read here replace whatever injection put into appStates, currentUser
        // and fcmTokenData.
        appStates = PrefsManager.getAppState();
        currentUser = PrefsManager.getUser();
        fcmTokenData = PrefsManager.getFcmTokenData();
        this.token = token;
        // The token is sent only for a stored user whose id is not 0; otherwise it is only kept in
        // this.token.
        if(currentUser.getId() != 0 && this.token != null) {
            presenter.setUser(currentUser);
            presenter.updateFcmToken(gson, fcmTokenData, this.token, appStates);
        }

    }
}
