/*
 * Forwards notification calls to ApiClient. Create, update and delete pass the Notification stored
 * by setNotification, which is read at call time. getNotificationTypes and testNotifications do
 * not use the stored notification.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.Notification;

import app.model.ApiClient;
import io.reactivex.Observable;

public class NotificationRequests {
    private ApiClient api;
    private Notification notification;

    public NotificationRequests(ApiClient api) { this.api = api; }

    public Observable createNotification() {
        return api.createNotification(notification);
    }

    public Observable getNotificationTypes() {
        return api.getNotificationTypes();
    }

    public Observable deleteNotification() {
        return api.deleteNotification(notification);
    }

    public Observable updateNotification() {
        return api.updateNotification(notification);
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    /**
     * Takes the type and id on each call, so a test can run for any notification without calling
     * setNotification.
     */
    public Observable testNotifications(String type, long notificationId) {
        return api.testNotifications(type, notificationId);
    }
}
