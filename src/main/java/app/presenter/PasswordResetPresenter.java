/*
 * Submits either a password change or a pin change for a user and shows the outcome on a
 * PinResetView. setUser and the matching data setter must be called before submitPassword or
 * submitPin. Each submit copies those values into the shared request object, shows loading and
 * starts the call on the io scheduler. Each flow has its own observer: the password one receives a
 * User and the pin one a pin response. Both show a success warning before handing the result to
 * the view.
 */
package app.presenter;

import app.model.ApiErrorCallback;
import app.request.ResetPasswordRequests;
import io.reactivex.schedulers.Schedulers;
import com.soltaro.android.gpstracker.mvp.model.ResetOwnPasswordData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.ResetPinPasswordData;
import com.soltaro.android.gpstracker.mvp.model.utils.ResetPinPasswordResponse;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.view.PinResetView;
import io.reactivex.Observable;

/** A presenter used to update a user's password or pin. */
public class PasswordResetPresenter {

  //region Fields
  private ResetPasswordRequests repository;
  /**
   * Password data and pin data are held separately, so setting one leaves the other as it was.
   */
  private ResetOwnPasswordData ownPasswordData;
  private ResetPinPasswordData pinPasswordData;
  private Disposable subscription;
  private PinResetView view;

  private User user;
  //endregion

  //region Constructors
  public PasswordResetPresenter(ResetPasswordRequests repository) {
    this.repository = repository;
  }

  //endregion

  //region Setup methods

  private ApiErrorCallback createPasswordObserver() {
    return new ApiErrorCallback<User>(view) {
      @Override
      public void handleResult(User response) {
        handlePasswordReset(response);
      }

      public void handlePasswordReset(User model) {
        // The warning is shown before the updated user is passed on; the pin observer keeps the
        // same order.
        view.showWarning("Success", "Password updated successfully.");
        view.showPasswordReset(model);
      }
    };
  }

  private ApiErrorCallback createPinObserver() {
    return new ApiErrorCallback<ResetPinPasswordResponse>(view) {
      @Override
      public void handleResult(ResetPinPasswordResponse response) {
        handlePinReset(response);
      }

      public void handlePinReset(ResetPinPasswordResponse model) {
        view.showWarning("Success", "Pin updated successfully.");
        view.showPinReset(model);
      }
    };
  }

  public void setView(PinResetView view) {
    this.view = view;
  }

  public void dispose() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }
  //endregion

  public void setOwnPasswordData(ResetOwnPasswordData data) {
    ownPasswordData = data;
  }

  public void setPinPasswordData(ResetPinPasswordData data) {
    pinPasswordData = data;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void submitPassword() {
    // Both submit methods set the user again, so the request object carries the current user along
    // with that flow's data.
    repository.setUser(user);
    repository.setOwnPasswordData(ownPasswordData);

    view.showLoading();
    Observable call = repository.resetOwnPassword();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createPasswordObserver());
  }

  public void submitPin() {
    repository.setUser(user);
    repository.setPinPasswordData(pinPasswordData);

    view.showLoading();
    Observable call = repository.validatePasswordWhilePinCreation();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createPinObserver());
  }
  //endregion
}
