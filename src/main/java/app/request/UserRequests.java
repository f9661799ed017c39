package app.request;

import com.soltaro.android.gpstracker.mvp.model.ExpirationExtendRequest;
import com.soltaro.android.gpstracker.mvp.model.ExpirationRequest;
import com.soltaro.android.gpstracker.mvp.model.PointsRequest;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyExpiryViaImeiListDto;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VENDOR_IMAGE_TYPE;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountOperationRequest;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountTransactionRequest;
import com.soltaro.android.gpstracker.mvp.model.VendorWhiteRequest;

import app.model.ApiClient;
import network.ApiCall;
import upload.ImageUploadOptions;

/**
 * Thin wrapper over ApiClient; the stored user must be set before any user-bound call or those
 * calls receive null.
 */
public class UserRequests {
    private final ApiClient api;
    private User user;

    public UserRequests(ApiClient api) { this.api = api; }

    public ApiCall fetchCurrentUser() {
        // Passes the stored user as it stands; stays null until setUser has been called.
        return api.fetchCurrentUser(user);
    }

    public ApiCall fetchUserPage(int pageSize, boolean includeAll) {
        return api.fetchUserPage(pageSize, includeAll);
    }

    public ApiCall extendExpiration(ExpirationExtendRequest request) {
        return api.extendExpiration(request);
    }

    /**
     * The argument is named pageSize but is forwarded as the id lookup value unchanged.
     */
    public ApiCall fetchUserById(long pageSize) {
        return api.fetchUserById(pageSize);
    }

    public ApiCall saveUser(User user) {
        return api.saveUser(user);
    }

    public ApiCall fetchUserSettings(long userId) {
        return api.fetchUserSettings(userId);
    }

    public ApiCall addVendorWhiteEntry(VendorWhiteRequest request) {
        return api.addVendorWhiteEntry(request);
    }

    public ApiCall runVendorAccountOperation(VendorAccountOperationRequest request) {
        return api.runVendorAccountOperation(request);
    }

    public ApiCall fetchUserGroups() {
        // Uses the same stored user as fetchCurrentUser, so a later setUser changes what this call
        // targets.
        return api.fetchUserGroups(user);
    }

    public ApiCall fetchUserPermissions() {
        return api.fetchUserPermissions(user);
    }

    public ApiCall updateThirdPartyExpiry(ThirdPartyExpiryViaImeiListDto request) {
        return api.updateThirdPartyExpiry(request);
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Dereferences the stored user, so calling this before setUser throws NullPointerException.
     */
    public ApiCall fetchUserProfile() {
        return api.fetchUserProfile(user.getId());
    }

    public ApiCall postVendorTransaction(VendorAccountTransactionRequest request) {
        return api.postVendorTransaction(request);
    }

    public ApiCall fetchUserReport(ImageUploadOptions.FileRequest request) {
        return api.fetchUserReport(request);
    }

    public ApiCall requestExpiration(ExpirationRequest request) {
        return api.requestExpiration(request);
    }

    public ApiCall requestPoints(PointsRequest request) {
        return api.requestPoints(request);
    }

    public ApiCall updateVendorAccount(VendorAccount account) {
        return api.updateVendorAccount(account);
    }

    public ApiCall uploadVendorImage(VENDOR_IMAGE_TYPE type, long id, ImageUploadOptions.FileRequest request) {
        return api.uploadVendorImage(type, id, request);
    }
}
