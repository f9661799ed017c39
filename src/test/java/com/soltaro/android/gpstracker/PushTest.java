/*
 * Drives the app's messaging service directly under Robolectric and checks what the shadow
 * NotificationManager recorded. Each test builds a RemoteMessage with push and hands it to
 * onMessageReceived, or passes a token to onNewToken. It then reads the posted notifications and
 * their channels, fires the tap intent, or inspects the requests the stub server received. The
 * token tests depend on AppTestBase's recorded login and on idleUntil, because the upload finishes
 * off the main thread.
 */
package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.soltaro.android.gpstracker.fcm.AppFcmReceiverData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Push messages as the messaging host delivers them to the app's FirebaseMessagingService: the
 * posted notification (alarm channel and sound for alarms), its tap, and the token upload.
 */
public class PushTest extends AppTestBase {
    /**
     * Prefix of the raw-resource URIs expected as channel sounds; the resource name is appended,
     * so RAW + "sos" is the SOS sound.
     */
    private static final String RAW = "android.resource://in.co.trackline.trackline.gpstracker/raw/";

    /** A notification message as the host hands it over (the "gcm.n." keys make its notification). */
    private static RemoteMessage push(String title, String body, String channel) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("server@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", title).addData("gcm.n.body", body);
        // With a null channel no channel-id key is added, so the service must pick a channel
        // itself; otherPushPostsAPlainNotification expects "default".
        if (channel != null) message.addData("gcm.n.android_channel_id", channel);
        return message.build();
    }

    private static AppFcmReceiverData receiver() {
        // setupService creates the service and runs onCreate, so each call gives a fresh, started
        // instance.
        return Robolectric.setupService(AppFcmReceiverData.class);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Notification lastPosted() {
        // The shadow returns every notification posted during the test; the last one is the
        // newest, and get throws if nothing was posted.
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        return all.get(all.size() - 1);
    }

    @Test
    public void alarmPushesPostOnTheirAlarmChannelWithTheAlarmSound() {
        AppFcmReceiverData receiver = receiver();
        receiver.onMessageReceived(push("SOS", "Truck 7: SOS pressed", "SOS"));
        receiver.onMessageReceived(push("Power cut", "Truck 7: power cut", "powerCut"));

        // Two pushes must leave two entries; the shadow keys notifications by tag and id, so the
        // two posts cannot reuse the same id.
        assertEquals(2, shadowOf(notifications()).getAllNotifications().size());
        // Each pair is a channel id followed by the raw resource name of its sound; channel
        // "powerCut" expects resource "powercut".
        for (String[] alarm : new String[][] {{"SOS", "sos"}, {"powerCut", "powercut"}}) {
            NotificationChannel channel = notifications().getNotificationChannel(alarm[0]);
            assertEquals(Uri.parse(RAW + alarm[1]), channel.getSound());
            assertEquals(AudioAttributes.USAGE_ALARM, channel.getAudioAttributes().getUsage());
            // getIdentifier returns 0 for a missing resource, so this proves the sound file is
            // packaged with the app.
            assertTrue(app().getResources().getIdentifier(alarm[1], "raw", app().getPackageName()) != 0);
        }
        // The power-cut notification is found by channel, not by position, so the order of posting
        // does not matter.
        Notification powerCut = shadowOf(notifications()).getAllNotifications().stream()
                .filter(n -> "powerCut".equals(n.getChannelId())).findFirst().get();
        assertEquals("Truck 7: power cut", powerCut.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void otherPushPostsAPlainNotification() {
        receiver().onMessageReceived(push("Ignition on", "Truck 7: ignition on", null));

        Notification posted = lastPosted();
        // Without a channel key the notification goes to "default", whose sound is the "tracker"
        // resource with notification usage rather than alarm usage.
        assertEquals("default", posted.getChannelId());
        assertEquals("Ignition on", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        NotificationChannel channel = notifications().getNotificationChannel("default");
        assertEquals(Uri.parse(RAW + "tracker"), channel.getSound());
        assertEquals(AudioAttributes.USAGE_NOTIFICATION, channel.getAudioAttributes().getUsage());
    }

    @Test
    public void tappingTheNotificationOpensTheLoginScreen() throws Exception {
        receiver().onMessageReceived(push("SOS", "Truck 7: SOS pressed", "SOS"));

        // send() fires the PendingIntent as a tap would; nextStarted reads the activity that it
        // launched.
        lastPosted().contentIntent.send();
        assertEquals(TRKL_LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void dataOnlyPushPostsOnTheChannelItsDataNames() {
        receiver().onMessageReceived(new RemoteMessage.Builder("server@fcm.googleapis.com")
                .addData("android_channel_id", "overspeed").build());

        assertEquals("overspeed", lastPosted().getChannelId());
    }

    @Test
    public void newTokenIsSentForTheLoggedInUser() {
        User user = recordLogin("admin@example.com", "admin123");
        // Requests made by the login are cleared, so only the upload triggered by onNewToken can
        // match below.
        server.clearRequests();

        receiver().onNewToken("token-42");

        // The upload runs asynchronously; storing the token in PrefsManager is the condition
        // waited for before the request and the user's fcmDetails.data[0].token are checked.
        idleUntil(() -> "token-42".equals(PrefsManager.getFcmTokenData().getToken()));
        assertTrue(requested("PUT", "users/" + user.getId() + "/updateFcmTokenV2"));
        JsonObject stored = server.collection("users").stream().filter(u -> u.get("id").getAsLong() == user.getId())
                .findFirst().get().getAsJsonObject("attributes").getAsJsonObject("fcmDetails");
        assertEquals("token-42", stored.getAsJsonArray("data").get(0).getAsJsonObject().get("token").getAsString());
    }

    @Test
    public void newTokenIsNotSentWhenNobodyIsLoggedIn() throws Exception {
        receiver().onNewToken("token-43");

        // No state change is expected to wait on, so the test sleeps a fixed 300 ms for background
        // work and then drains the main looper before asserting that nothing was sent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests().isEmpty());
    }
}
