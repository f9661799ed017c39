/*
 * Single callback that receives a User together with the FCM token update data for it.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.FcmTokenUpdateData;
import com.soltaro.android.gpstracker.mvp.model.User;

public interface FcmTokenView extends BaseView {
    void updateFcmToken(User call, FcmTokenUpdateData fcmToken);
}
