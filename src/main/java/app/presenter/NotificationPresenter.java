/*
 * Sends create, update, delete, list and test requests for notifications and hands each result to
 * the NotificationView on the main thread. create, update and delete read the notification stored
 * by setNotification and pass it to the shared request object first, so setNotification must come
 * before them. fetchList and test use no stored state. Each call builds a new ApiErrorCallback
 * with the current view, and only the latest call's subscription is kept for dispose.
 */
package app.presenter;

import app.model.ApiErrorCallback;
import app.request.NotificationRequests;
import io.reactivex.schedulers.Schedulers;
import com.soltaro.android.gpstracker.mvp.model.Notification;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.view.NotificationView;
import retrofit2.Response;
import io.reactivex.Observable;

import java.util.List;

/** A presenter used to load, create, update, delete and test notifications. */
public class NotificationPresenter {

  //region Fields
  private NotificationRequests repository;
  private Disposable subscription;
  private NotificationView view;

  private Notification notification;
  //endregion

  //region Constructors
  public NotificationPresenter(NotificationRequests repository) {
    this.repository = repository;
  }

  //endregion

  //region Setup methods

  private ApiErrorCallback createDeleteObserver() {
    return new ApiErrorCallback<Response>(view) {

      @Override
      public void handleResult(Response result) {
        handleDeleted(result);
      }

      public void handleDeleted(Response model) {
        // The view is shown the notification stored in the presenter; nothing is read from the
        // response.
        view.showNotification(notification);
        view.showWarning("Success", "Notification deleted successfully!");
      }
    };
  }

  private ApiErrorCallback createListObserver() {
    return new ApiErrorCallback<List>(view) {
      @Override
      public void handleResult(List response) {
        handleList(response);
      }

      public void handleList(List model) {
        view.showNotifications(model);
      }
    };
  }

  private ApiErrorCallback createCreateObserver() {
    return new ApiErrorCallback<Notification>(view) {
      @Override
      public void handleResult(Notification response) {
        handleCreated(response);
      }

      public void handleCreated(Notification model) {
        // Create and update both pass on the notification returned by the server rather than the
        // stored one.
        view.showNotificationDetails(model);
        view.showWarning("Success", "Notification created successfully!");
      }
    };
  }

  private ApiErrorCallback createUpdateObserver() {
    return new ApiErrorCallback<Notification>(view) {
      @Override
      public void handleResult(Notification response) {
        handleUpdated(response);
      }

      public void handleUpdated(Notification model) {
        view.markNotificationRead(model);
        view.showWarning("Success", "Notification updated successfully!");
      }
    };
  }

  private ApiErrorCallback createTestObserver() {
    return new ApiErrorCallback<Response>(view) {
      @Override
      public void handleResult(Response response) {
        handleTested(response);
      }

      // onComplete is overridden with an empty body and onError with its own handling, so the test
      // flow replaces both of ApiErrorCallback's versions. That is why loading is hidden here and
      // again in handleTested.
      @Override public void onComplete() {
      }

      @Override public void onError(Throwable e) {
        view.hideLoading();
        // The view gets the throwable's message and its localized message as its two arguments.
        view.showInfo(e.getMessage(), e.getLocalizedMessage());
      }

      public void handleTested(Response model) {
        view.hideLoading();
        view.clearNotifications();
        view.showWarning("Success", "Notification tested successfully!");
      }
    };
  }

  public void setView(NotificationView view) {
    this.view = view;
  }

  public void delete() {
    // create, update and delete share the request object, so each one first sets the notification
    // it acts on; without setNotification, null is passed.
    repository.setNotification(notification);

    view.showLoading();
    Observable call = repository.deleteNotification();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createDeleteObserver());
  }

  public void fetchList() {
    view.showLoading();
    Observable call = repository.getNotificationTypes();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createListObserver());
  }

  public void dispose() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  public void create() {
    repository.setNotification(notification);

    view.showLoading();
    Observable call = repository.createNotification();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createCreateObserver());
  }

  public void setNotification(Notification notification) {
    this.notification = notification;
  }

  /**
   * Both arguments go straight to the request; the stored notification is not used.
   */
  public void test(String item, long pos) {
    view.showLoading();
    Observable call = repository.testNotifications(item, pos);
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createTestObserver());
  }

  public void update() {
    repository.setNotification(notification);

    view.showLoading();
    Observable call = repository.updateNotification();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createUpdateObserver());
  }
  //endregion
}
