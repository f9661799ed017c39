/*
 * Callbacks for user and vendor data: a User in several forms, vendor accounts and public vendor
 * details, a message, and user ids as a set or a single long.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;

import java.util.Set;

public interface UserView extends BaseView {
    void showUser(User user);

    void showVendorAccount(VendorAccount vendorAccount);

    void showUserMessage(String message);

    void showUserDetails(User userDetails);

    void showUserProfile(User profile);

    void showVendorDetails(VendorAccount details);

    void showUserIds(Set userIds);

    void showUserStatus(User userStatus);

    /**
     * Takes a primitive long, so no null id can arrive here.
     */
    void showUserId(long userId);

    void showVendorPublic(VendorPublicDetails vendorPublic);
}
