/*
 * Callbacks that render raw lists of customers, templates, sites and alarms.
 */
package mvp.view;

import java.util.List;

public interface ContactListView extends BaseView {
    void showCustomers(List items);

    void showTemplates(List items);

    void showSites(List items);

    void showAlarms(List items);
}
