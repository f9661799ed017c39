/*
 * Runs the password-recovery steps against the repository. sendOtp requests a reset code, and
 * verifyOtp submits a ForgotPasswordOtpData through changeForgotPassword. setCredential stores
 * login credentials and immediately performs a login to fetch the user. Every call shows loading,
 * subscribes on the IO scheduler and delivers on the main thread through a
 * DefaultApiErrorCallback. Both OTP replies carry a success flag and a message, and the message is
 * shown either way. After a successful verification the view gets showSuccess, and after a
 * successful send it gets showEmpty.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordData;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordOtpData;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordResponse;
import com.soltaro.android.gpstracker.mvp.model.LoginCredential;
import com.soltaro.android.gpstracker.mvp.model.User;
import app.model.DefaultApiErrorCallback;
import app.request.PasswordRecoveryRequests;
import mvp.view.ProfileView;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ForgotPasswordPresenter {

    private final PasswordRecoveryRequests repository;
    private LoginCredential credential;
    private ProfileView view;

    /**
     * Each of the three request kinds overwrites this handle, so dispose cancels only the most
     * recent one.
     */
    private Disposable subscription;

    public ForgotPasswordPresenter(PasswordRecoveryRequests repository) {
        this.repository = repository;
    }

    public void setView(ProfileView view) {
        this.view = view;
    }

    public void verifyOtp(ForgotPasswordOtpData passwordOtp) {
        view.showLoading();
        subscription = (Disposable) repository.changeForgotPassword(passwordOtp)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(otpObserver());
    }

    private DefaultApiErrorCallback otpObserver() {
        return new DefaultApiErrorCallback(view) {
            @Override
            protected void handleResult(Object result) {
                onOtpResponse((ForgotPasswordResponse) result);
            }

            protected void onOtpResponse(ForgotPasswordResponse response) {
                // A reply that arrived but reports failure is shown as info here rather than going
                // through the error callback.
                if (response.isSuccess()) {
                    view.showWarning("Success", response.getMessage());
                    view.showSuccess();
                } else {
                    view.showInfo("Error!", response.getMessage());
                }
            }
        };
    }

    public void sendOtp(ForgotPasswordData data) {
        view.showLoading();
        subscription = (Disposable) repository.requestPasswordReset(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(sendOtpObserver());
    }

    private DefaultApiErrorCallback sendOtpObserver() {
        return new DefaultApiErrorCallback(view) {
            @Override
            protected void handleResult(Object result) {
                onSendResponse((ForgotPasswordResponse) result);
            }

            protected void onSendResponse(ForgotPasswordResponse response) {
                if (response.isSuccess()) {
                    view.showWarning("Success", response.getMessage());
                    // Sending the code ends with showEmpty, unlike verification, which ends with
                    // showSuccess.
                    view.showEmpty();
                } else {
                    view.showInfo("Error!", response.getMessage());
                }
            }
        };
    }

    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Sends whatever credential is stored; setCredential calls this right after storing one.
     */
    public void fetchUser() {
        repository.setCredential(credential);
        view.showLoading();
        subscription = (Disposable) repository.performLogin()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(userObserver());
    }

    private DefaultApiErrorCallback userObserver() {
        return new DefaultApiErrorCallback(view) {
            @Override
            protected void handleResult(Object result) {
                onUser((User) result);
            }

            protected void onUser(User user) {
                view.showUserInfo(user);
            }
        };
    }

    /**
     * Storing a credential also fires a login request, so each call sends one request.
     */
    public void setCredential(LoginCredential credential) {
        this.credential = credential;
        fetchUser();
    }
}
