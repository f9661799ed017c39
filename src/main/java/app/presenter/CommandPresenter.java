package app.presenter;

import app.model.ApiErrorCallback;
import app.request.CommandRequests;
import background.IoScheduler;
import com.soltaro.android.gpstracker.mvp.model.Command;
import disposable.Subscription;
import mainthread.MainScheduler;
import mvp.view.PlainView;
import stream.ApiCall;

/** A presenter used to send a command to the server. */
public class CommandPresenter {

  //region Fields
  private CommandRequests repository;
  /**
   * Only the latest send is tracked; repeated sends overwrite it.
   */
  private Subscription subscription;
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
    return new ApiErrorCallback<Command>(view) {
      @Override
      public void handleResult(Command response) {
        handleSent(response);
      }

      public void handleSent(Command model) {
        // The returned command is not used; only a message is shown.
        view.showWarning("Success", "Successfully send command to server!");
      }
    };
  }

  public void setView(PlainView view) {
    this.view = view;
  }

  public void dispose() {
    if (subscription != null && !subscription.isUnsubscribed()) {
      subscription.unsubscribe();
    }
  }
  //endregion

  public void send() {
    // The command must be set first; the stored one is sent as is, even null.
    repository.setCommand(command);

    view.hideLoading();
    ApiCall call = repository.sendCommand();
    subscription = (Subscription) call.subscribeOn(IoScheduler.scheduler())
      .observeOn(MainScheduler.scheduler()).subscribe(createObserver());
  }

  public void setCommand(Command command) {
    this.command = command;
  }
}
