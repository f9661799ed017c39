/*
 * Callbacks that hand one Group to the screen, whole, as details or as members.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.Group;

public interface GroupView extends BaseView {
    void showGroup(Group groupStated);

    void showGroupDetails(Group groups);

    void showGroupMembers(Group groupStated);
}
