/*
 * Attaches or detaches a single Permission through the shared request object and reports the
 * result on a PermissionView. attachPermission and detachPermission store the item and then run
 * attach or detach. Those methods read the stored permission, so calling attach or detach directly
 * sends whatever was stored last, or null after clearPermission. Both observers hide loading
 * themselves, then show the stored permission and a short message; the server response is not
 * read.
 */
package app.presenter;

import app.model.ApiErrorCallback;
import app.request.PermissionRequests;
import io.reactivex.schedulers.Schedulers;
import com.soltaro.android.gpstracker.mvp.model.Permission;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.view.PermissionView;
import retrofit2.Response;
import io.reactivex.Observable;

/** A presenter used to attach or detach a permission. */
public class PermissionPresenter {

  //region Fields
  private PermissionRequests repository;
  private Disposable subscription;
  private PermissionView view;

  /**
   * clearPermission only sets this field to null; it does not touch the request object or cancel a
   * running call.
   */
  private Permission permission;
  //endregion

  //region Constructors
  public PermissionPresenter(PermissionRequests repository) {
    this.repository = repository;
  }

  //endregion

  //region Setup methods

  private ApiErrorCallback createDetachObserver() {
    return new ApiErrorCallback<Response>(view) {

      @Override
      public void handleResult(Response result) {
        handleDetach(result);
      }

      public void handleDetach(Response model) {
        view.hideLoading();
        // The view is shown the field's value when the response arrives, so a later
        // attachPermission or clearPermission call changes what appears.
        view.showPermission(permission);
        view.showShortMessage("Permission removed successfully!");
      }
    };
  }

  private ApiErrorCallback createAttachObserver() {
    return new ApiErrorCallback<Response>(view) {
      @Override
      public void handleResult(Response response) {
        handleAttach(response);
      }

      public void handleAttach(Response model) {
        view.hideLoading();
        view.showPermissionDetails(permission);
        view.showShortMessage("Permission attached successfully!");
      }
    };
  }

  public void setView(PermissionView view) {
    this.view = view;
  }

  public void detach() {
    repository.setPermission(permission);

    view.showLoading();
    Observable call = repository.removePermissions();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createDetachObserver());
  }

  public void detachPermission(Permission item) {
    permission = item;
    detach();
  }

  public void dispose() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  public void attach() {
    repository.setPermission(permission);

    view.showLoading();
    Observable call = repository.addPermissions();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createAttachObserver());
  }

  public void clearPermission() {
    permission = null;
  }

  //endregion

  public void attachPermission(Permission item) {
    permission = item;
    attach();
  }
}
