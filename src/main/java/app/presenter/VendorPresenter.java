/*
 * Sends user, vendor account, image, token and expiry requests to api and shows each outcome on a
 * UserView. Every request method shows loading, subscribes on the io scheduler, delivers on the
 * Android main thread and stores its Disposable in one shared field read by cancelRequest.
 * updateCurrentUser, loadVendorAccounts, createNewUser and loadVendorIds copy the user stored by
 * setUser onto api, so setUser must come first for those. Each request builds a fresh
 * ApiErrorCallback that casts the result to the call's type and passes it to one view method,
 * sometimes with a fixed success message.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.ExpirationExtendRequest;
import com.soltaro.android.gpstracker.mvp.model.ExpirationRequest;
import com.soltaro.android.gpstracker.mvp.model.PointsRequest;
import com.soltaro.android.gpstracker.mvp.model.PublicAPIToken;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyExpiryViaImeiListDto;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyExpiryViaImeiListResponse;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VENDOR_IMAGE_TYPE;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountOperationRequest;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountTransactionRequest;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.VendorWhiteRequest;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.model.ApiErrorCallback;
import app.request.UserRequests;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;
import mvp.view.UserView;

import java.util.Set;

public class VendorPresenter {

    private final UserRequests api;
    private UserView view;
    /**
     * Overwritten by each request without disposing the previous one, so cancelRequest reaches
     * only the latest request.
     */
    private Disposable subscription;
    /**
     * Sent to api by the four methods that take no argument, and shown again by the refresh
     * callback.
     */
    private User user;

    /**
     * setView must be called before any request method, because every request method calls
     * view.showLoading() first and would throw NullPointerException on a null view.
     */
    public VendorPresenter(UserRequests api) {
        this.api = api;
    }

    /**
     * A completed transaction returns the updated VendorAccount, which is shown before the success
     * text.
     */
    private ApiErrorCallback createTransactionCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleTransactionResult((VendorAccount) result);
            }

            public void handleTransactionResult(VendorAccount account) {
                view.showVendorAccount(account);
                view.showWarning("Success", "Transaction completed successfully!");
            }
        };
    }

    private ApiErrorCallback createRefreshCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleRefresh((Response) result);
            }

            // hideLoading is called here directly, and then the stored user, not the response, is
            // passed to showUserStatus.
            public void handleRefresh(Response response) {
                view.hideLoading();
                view.showUserStatus(user);
            }
        };
    }

    private ApiErrorCallback createUsersCallback(final boolean forDeletion) {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleUsers((Set) result);
            }

            // forDeletion is the same flag loadTransactionReport passed to api, and it only picks
            // the success text.
            public void handleUsers(Set result) {
                view.showUserIds(result);
                if (forDeletion) {
                    view.showWarning("Success", "Users fetched successfully for deletion!");
                } else {
                    view.showWarning("Success", "Users fetched successfully!");
                }
            }
        };
    }

    private ApiErrorCallback createTokenCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleToken((PublicAPIToken) result);
            }

            // Only the token string is shown, through showUserMessage.
            public void handleToken(PublicAPIToken response) {
                view.showUserMessage(response.getToken());
            }
        };
    }

    /**
     * Fetched vendor data is shown as details, with no success text.
     */
    private ApiErrorCallback createVendorUpdateCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleVendorUpdate((VendorAccount) result);
            }

            public void handleVendorUpdate(VendorAccount response) {
                view.showVendorDetails(response);
            }
        };
    }

    private ApiErrorCallback createVendorDetailsCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleVendorDetails((VendorPublicDetails) result);
            }

            public void handleVendorDetails(VendorPublicDetails result) {
                view.showVendorPublic(result);
            }
        };
    }

    private ApiErrorCallback createOperationCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleOperation((VendorAccount) result);
            }

            public void handleOperation(VendorAccount response) {
                view.showVendorAccount(response);
                view.showWarning("Success", "Operation completed successfully!");
            }
        };
    }

    private ApiErrorCallback createUserCreatedCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleUserCreated((User) result);
            }

            // This parameter hides the field of the same name, so the created user from the
            // response is shown and the stored user is not changed.
            public void handleUserCreated(User user) {
                view.showUser(user);
                view.showWarning("Success", "User created successfully!");
            }
        };
    }

    /**
     * Used by updateCurrentUser, submitExpiration, submitPoints and extendExpiration, and each of
     * them must return a User.
     */
    private ApiErrorCallback createUserUpdatedCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleUserUpdated((User) result);
            }

            public void handleUserUpdated(User response) {
                view.showUserProfile(response);
                view.showWarning("Success", "User updated successfully!");
            }
        };
    }

    private ApiErrorCallback createExpiryCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleExpiry((ThirdPartyExpiryViaImeiListResponse) result);
            }

            // Shows the server's message as the success text.
            public void handleExpiry(ThirdPartyExpiryViaImeiListResponse result) {
                view.showWarning("Success", result.getMessage());
            }
        };
    }

    private ApiErrorCallback createIdCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleId((Long) result);
            }

            // The Long result is passed to showUserId unchanged.
            public void handleId(Long id) {
                view.showUserId(id);
            }
        };
    }

    /**
     * The request goes to postVendorTransaction unchanged, and its result is the account after the
     * transaction.
     */
    public void submitAccountTransaction(VendorAccountTransactionRequest request) {
        view.showLoading();
        subscription = (Disposable) api
                .postVendorTransaction(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createTransactionCallback());
    }

    /**
     * Uploads the given part through uploadImage and expects a User back, which is shown as the
     * profile.
     */
    public void loadUserDetails(MultipartBody.Part request) {
        view.showLoading();
        subscription = (Disposable) api
                .uploadImage(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiErrorCallback(view) {
                    @Override
                    public void handleResult(Object result) {
                        handleUserLoaded((User) result);
                    }

                    public void handleUserLoaded(User result) {
                        // Writes to standard output on every successful upload.
                        System.out.println("This is called");
                        view.showUserProfile(result);
                    }
                });
    }

    /**
     * Requires setUser first, because the stored user goes to api before updateUser is called.
     */
    public void updateCurrentUser() {
        api.setUser(user);
        view.showLoading();
        subscription = (Disposable) api
                .updateUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createUserUpdatedCallback());
    }

    /**
     * Shares the user-updated callback, so the expiration request must return a User, and the view
     * shows the profile and an update message.
     */
    public void submitExpiration(ExpirationRequest request) {
        view.showLoading();
        subscription = (Disposable) api.requestExpiration(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createUserUpdatedCallback());
    }

    /**
     * Uses the same callback as submitExpiration, so a User result is expected.
     */
    public void submitPoints(PointsRequest request) {
        view.showLoading();
        subscription = (Disposable) api.requestPoints(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createUserUpdatedCallback());
    }

    /**
     * The VendorAccount argument goes to updateVendorAccount, and the result goes through the
     * operation callback shared with submitAccountOperation.
     */
    public void submitVendorAccount(VendorAccount user) {
        view.showLoading();
        subscription = (Disposable) api.updateVendorAccount(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createOperationCallback());
    }

    /**
     * The image type, id and part go to uploadVendorImage, and the reply is a VendorPublicDetails
     * shown by showVendorPublic.
     */
    public void loadVendorImageDetails(VENDOR_IMAGE_TYPE imageType, long id, MultipartBody.Part request) {
        view.showLoading();
        subscription = (Disposable) api
                .uploadVendorImage(imageType, id, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiErrorCallback(view) {
                    @Override
                    public void handleResult(Object result) {
                        handleImage((VendorPublicDetails) result);
                    }

                    public void handleImage(VendorPublicDetails result) {
                        view.showVendorPublic(result);
                    }
                });
    }

    /**
     * Every request method reads this view, and each callback is constructed with the view set at
     * that moment.
     */
    public void setView(UserView view) {
        this.view = view;
    }

    /**
     * Calls deleteExpiredUsersOlderThanProvidedDays with page and forDeletion, and the returned
     * set of ids goes to showUserIds.
     */
    public void loadTransactionReport(int page, boolean forDeletion) {
        view.showLoading();
        subscription = (Disposable) api
                .deleteExpiredUsersOlderThanProvidedDays(page, forDeletion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createUsersCallback(forDeletion));
    }

    /**
     * Copies the stored user onto api and calls deleteUser. On success, the refresh callback hides
     * loading and shows that user's status.
     */
    public void loadVendorAccounts() {
        api.setUser(user);
        view.showLoading();
        subscription = (Disposable) api
                .deleteUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createRefreshCallback());
    }

    /**
     * The expiration extension returns a User here and uses the same update callback as
     * updateCurrentUser.
     */
    public void extendExpiration(ExpirationExtendRequest request) {
        view.showLoading();
        subscription = (Disposable) api
                .extendExpiration(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createUserUpdatedCallback());
    }

    /**
     * Requests a public API key for the given id and shows only the token text.
     */
    public void loadPublicToken(long id) {
        view.showLoading();
        subscription = (Disposable) api
                .generatePublicApiKey(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createTokenCallback());
    }

    /**
     * Sends the given user through getUserManager and shows the returned User; the stored user
     * field is not changed.
     */
    public void saveUser(User user) {
        view.showLoading();
        subscription = (Disposable) api.getUserManager(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiErrorCallback(view) {
                    @Override
                    public void handleResult(Object result) {
                        handleSavedUser((User) result);
                    }

                    public void handleSavedUser(User user) {
                        view.showUserDetails(user);
                    }
                });
    }

    /**
     * Loads vendor data by id and shows the returned VendorAccount through showVendorDetails.
     */
    public void loadVendorAccount(long id) {
        view.showLoading();
        subscription = (Disposable) api
                .fetchVendorData(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createVendorUpdateCallback());
    }

    /**
     * Sends the VendorWhiteRequest to getVendorPublicDetails and shows the returned public
     * details.
     */
    public void submitWhiteList(VendorWhiteRequest request) {
        view.showLoading();
        subscription = (Disposable) api
                .getVendorPublicDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createVendorDetailsCallback());
    }

    /**
     * The null check covers the case where no request has started. The isDisposed check keeps
     * a finished or cancelled subscription from being unsubscribed again.
     */
    public void cancelRequest() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Operations and account updates share one callback, so both expect a VendorAccount and show
     * the same message.
     */
    public void submitAccountOperation(VendorAccountOperationRequest request) {
        view.showLoading();
        subscription = (Disposable) api
                .runVendorAccountOperation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createOperationCallback());
    }

    /**
     * Requires setUser first, because api.createUser works from the user copied onto api just
     * before.
     */
    public void createNewUser() {
        api.setUser(user);
        view.showLoading();
        subscription = (Disposable) api
                .createUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createUserCreatedCallback());
    }

    public void submitThirdPartyExpiry(ThirdPartyExpiryViaImeiListDto request) {
        view.showLoading();
        subscription = (Disposable) api
                .updateThirdPartyExpiry(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createExpiryCallback());
    }

    /**
     * Only stores the user; nothing is sent until a method that copies it onto api runs.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Copies the stored user onto api, calls getTotalDeviceCount and shows the Long result through
     * showUserId.
     */
    public void loadVendorIds() {
        api.setUser(user);
        view.showLoading();
        subscription = (Disposable) api
                .getTotalDeviceCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createIdCallback());
    }
}
