/*
 * Sends one stored command to the server and reports the outcome on a plain view. setCommand and
 * setView must both be called before send, because send passes the command to the shared request
 * object and calls view.showLoading directly. The request runs on the io scheduler, and its result
 * is delivered on the Android main thread to an ApiErrorCallback whose success path shows a fixed
 * warning.
 */
package app.presenter;

import app.model.ApiErrorCallback;
import app.request.CommandRequests;
import io.reactivex.schedulers.Schedulers;
import com.soltaro.android.gpstracker.mvp.model.Command;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.view.PlainView;
import io.reactivex.Observable;

/** A presenter used to send a command to the server. */
public class CommandPresenter {

  //region Fields
  private CommandRequests repository;
  private Disposable subscription;
  private PlainView view;

  private Command command;
  //endregion

  //region Constructors
  public CommandPresenter(CommandRequests repository) {
    this.repository = repository;
  }

  //endregion

  //region Setup methods

  private ApiErrorCallback createObserver() {
    // The callback is built with the view held at this moment, so a view set after send does not
    // receive this result.
    return new ApiErrorCallback<Command>(view) {
      @Override
      public void handleResult(Command response) {
        handleSent(response);
      }

      public void handleSent(Command model) {
        view.showWarning("Success", "Successfully send command to server!");
      }
    };
  }

  public void setView(PlainView view) {
    this.view = view;
  }

  public void dispose() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }
  //endregion

  public void send() {
    repository.setCommand(command);

    view.showLoading();
    Observable call = repository.sendCommand();
    // Only the latest subscription is stored, so dispose cancels the most recent send.
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createObserver());
  }

  public void setCommand(Command command) {
    this.command = command;
  }
}
