/*
 * Callbacks that show one Permission, whole or as details, and a short text message.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.Permission;

public interface PermissionView extends BaseView {
    void showPermission(Permission items);

    void showShortMessage(String message);

    void showPermissionDetails(Permission events);
}
