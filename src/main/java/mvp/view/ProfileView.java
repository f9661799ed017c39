/*
 * Callbacks that show a User's info, an empty state or a success state.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.User;

public interface ProfileView extends BaseView {
    void showUserInfo(User userResponseData);

    void showEmpty();

    void showSuccess();
}
