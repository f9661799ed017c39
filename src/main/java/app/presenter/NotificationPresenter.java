package app.presenter;

import app.model.ApiErrorCallback;
import app.request.NotificationRequests;
import background.IoScheduler;
import com.soltaro.android.gpstracker.mvp.model.Notification;
import disposable.Subscription;
import mainthread.MainScheduler;
import mvp.view.NotificationView;
import retrofit2.Response;
import stream.ApiCall;

import java.util.List;

/** A presenter used to load, create, update, delete and test notifications. */
public class NotificationPresenter {

  //region Fields
  private NotificationRequests repository;
  /**
   * Shared by every operation; starting a new one overwrites it, so dispose cancels only the last.
   */
  private Subscription subscription;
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
        // Shows the stored notification, not the response body, so setNotification must not change
        // before the delete returns.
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

      // Overridden empty, so completing the test call adds nothing beyond handleTested.
      @Override public void onComplete() {
      }

      // Replaces the shared error handling for tests: it restores the retry state and shows the
      // exception message.
      @Override public void onError(Throwable e) {
        view.showRetry();
        view.showInfo(e.getMessage(), e.getLocalizedMessage());
      }

      public void handleTested(Response model) {
        view.showRetry();
        view.clearNotifications();
        view.showWarning("Success", "Notification tested successfully!");
      }
    };
  }

  public void setView(NotificationView view) {
    this.view = view;
  }

  public void delete() {
    // The repository reads the notification at call time, so setNotification must come before
    // delete, create or update.
    repository.setNotification(notification);

    view.hideLoading();
    ApiCall call = repository.fetchNotification();
    subscription = (Subscription) call.subscribeOn(IoScheduler.scheduler())
      .observeOn(MainScheduler.scheduler()).subscribe(createDeleteObserver());
  }

  public void fetchList() {
    view.hideLoading();
    ApiCall call = repository.fetchNotifications();
    subscription = (Subscription) call.subscribeOn(IoScheduler.scheduler())
      .observeOn(MainScheduler.scheduler()).subscribe(createListObserver());
  }

  public void dispose() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }

  public void create() {
    repository.setNotification(notification);

    view.hideLoading();
    // create sends the stored notification through this call; the result is shown via the create
    // callback.
    ApiCall call = repository.deleteNotification();
    subscription = (Subscription) call.subscribeOn(IoScheduler.scheduler())
      .observeOn(MainScheduler.scheduler()).subscribe(createCreateObserver());
  }

  public void setNotification(Notification notification) {
    this.notification = notification;
  }

  public void test(String item, long pos) {
    view.hideLoading();
    // Unlike the other calls, the test takes its arguments directly and ignores the stored
    // notification.
    ApiCall call = repository.fetchNotificationsFor(item, pos);
    subscription = (Subscription) call.subscribeOn(IoScheduler.scheduler())
      .observeOn(MainScheduler.scheduler()).subscribe(createTestObserver());
  }

  public void update() {
    repository.setNotification(notification);

    view.hideLoading();
    ApiCall call = repository.markNotificationRead();
    subscription = (Subscription) call.subscribeOn(IoScheduler.scheduler())
      .observeOn(MainScheduler.scheduler()).subscribe(createUpdateObserver());
  }
  //endregion
}
