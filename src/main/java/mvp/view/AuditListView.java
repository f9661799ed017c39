/*
 * Callbacks that render raw lists of audits, users, tokens and keys.
 */
package mvp.view;

import java.util.List;

public interface AuditListView extends BaseView {
    void showAudits(List items);

    void showUserList(List items);

    void showTokens(List token);

    void showKeys(List keys);
}
