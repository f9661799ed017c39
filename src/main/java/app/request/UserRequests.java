/*
 * Forwards user, expiry, vendor and upload calls to ApiClient. Delete, create and update pass the
 * User stored by setUser, and getTotalDeviceCount sends only its id; every other call takes its
 * data as arguments. Several wrappers carry names that differ from the ApiClient method they call,
 * so searching for the wrapper name does not find the endpoint.
 */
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
import io.reactivex.Observable;
import okhttp3.MultipartBody;

public class UserRequests {
    private final ApiClient api;
    private User user;

    public UserRequests(ApiClient api) { this.api = api; }

    public Observable deleteUser() {
        return api.deleteUser(user);
    }

    public Observable deleteExpiredUsersOlderThanProvidedDays(int pageSize, boolean includeAll) {
        return api.deleteExpiredUsersOlderThanProvidedDays(pageSize, includeAll);
    }

    public Observable extendExpiration(ExpirationExtendRequest request) {
        return api.extendExpiration(request);
    }

    public Observable generatePublicApiKey(long pageSize) {
        return api.generatePublicApiKey(pageSize);
    }

    /**
     * Uses the user argument rather than the stored field, so it neither needs nor changes
     * setUser.
     */
    public Observable getUserManager(User user) {
        return api.getUserManager(user);
    }

    public Observable fetchVendorData(long userId) {
        return api.fetchVendorData(userId);
    }

    public Observable getVendorPublicDetails(VendorWhiteRequest request) {
        return api.getVendorPublicDetails(request);
    }

    /**
     * Maps to ApiClient.performVendorAccountOperation.
     */
    public Observable runVendorAccountOperation(VendorAccountOperationRequest request) {
        return api.performVendorAccountOperation(request);
    }

    public Observable createUser() {
        // Uses the same stored user as deleteUser, so a later setUser changes what this call
        // targets.
        return api.createUser(user);
    }

    public Observable updateUser() {
        return api.updateUser(user);
    }

    /**
     * Maps to ApiClient.updateExpiryByImei.
     */
    public Observable updateThirdPartyExpiry(ThirdPartyExpiryViaImeiListDto request) {
        return api.updateExpiryByImei(request);
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Reads user.getId(), so calling this before setUser throws a NullPointerException, unlike
     * createUser, updateUser and deleteUser, which would pass null.
     */
    public Observable getTotalDeviceCount() {
        return api.getTotalDeviceCount(user.getId());
    }

    /**
     * Maps to ApiClient.createVendorAccountTransaction.
     */
    public Observable postVendorTransaction(VendorAccountTransactionRequest request) {
        return api.createVendorAccountTransaction(request);
    }

    public Observable uploadImage(MultipartBody.Part request) {
        return api.uploadImage(request);
    }

    /**
     * Maps to ApiClient.setExpiration, while extendExpiration calls the ApiClient method of the
     * same name.
     */
    public Observable requestExpiration(ExpirationRequest request) {
        return api.setExpiration(request);
    }

    /**
     * Maps to ApiClient.updateUserPoints.
     */
    public Observable requestPoints(PointsRequest request) {
        return api.updateUserPoints(request);
    }

    public Observable updateVendorAccount(VendorAccount account) {
        return api.updateVendorAccount(account);
    }

    /**
     * Passes the type, id and multipart part in that order, whereas uploadImage sends only the
     * part.
     */
    public Observable uploadVendorImage(VENDOR_IMAGE_TYPE type, long id, MultipartBody.Part request) {
        return api.uploadVendorImage(type, id, request);
    }
}
