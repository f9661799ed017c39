/*
 * Callbacks for notifications: a raw list, one Notification shown whole, as details or marked
 * read, and clearing the shown notifications.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.Notification;

import java.util.List;

public interface NotificationView extends BaseView {
    void showNotifications(List items);

    void showNotification(Notification result);

    void showNotificationDetails(Notification result);

    void clearNotifications();

    void markNotificationRead(Notification result);
}
