/*
 * Callbacks that render raw lists of users, drivers, groups and alerts.
 */
package mvp.view;

import java.util.List;

public interface ItemListView extends BaseView {
    void showUsers(List users);

    void showDrivers(List drivers);

    void showGroups(List items);

    void showAlerts(List alerts);
}
