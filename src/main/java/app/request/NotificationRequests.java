package app.request;

import com.soltaro.android.gpstracker.mvp.model.Notification;

import app.model.ApiClient;
import network.ApiCall;

/**
 * Single-notification calls use the stored notification; list calls need none.
 */
public class NotificationRequests {
    private ApiClient api;
    private Notification notification;

    public NotificationRequests(ApiClient api) { this.api = api; }

    public ApiCall fetchNotification() {
        return api.fetchNotification(notification);
    }

    public ApiCall fetchNotifications() {
        // Needs no stored state, so it works before setNotification.
        return api.fetchNotifications();
    }

    public ApiCall deleteNotification() {
        return api.deleteNotification(notification);
    }

    public ApiCall markNotificationRead() {
        // Marks the stored notification as read; it is null if setNotification was never called.
        return api.markNotificationRead(notification);
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public ApiCall fetchNotificationsFor(String type, long notificationId) {
        // Type and id come from the caller, not from the stored notification.
        return api.fetchNotificationsFor(type, notificationId);
    }
}
