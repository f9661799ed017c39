/*
 * Screen callbacks that receive raw, untyped lists of accounts, account groups, vehicles, sensors,
 * companies and contacts to render.
 */
package mvp.view;

import java.util.List;

public interface AccountListView extends BaseView {
    void showAccounts(List items);

    void showAccountGroups(List groups);

    void showVehicles(List vehicles);

    void showSensors(List sensors);

    void showCompanies(List companies);

    void showContacts(List items);
}
