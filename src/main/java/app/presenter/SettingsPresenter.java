/*
 * Connects an AppInfoView to ServerRequests for app info, useful links, server details, attribute
 * lookups, the notification switch and logout. Each public method shows loading, runs its request
 * on an IO thread, and hands the result on the main thread to its own ApiErrorCallback, which
 * calls one view method. All requests share one subscription field, so cancel disposes only the
 * most recent one. server and fcmEnabled are stored by one call and read by later requests or
 * handlers.
 */
package app.presenter;

import app.request.ServerRequests;

import com.soltaro.android.gpstracker.utils.Base64Decoder;
import com.soltaro.android.gpstracker.mvp.model.AppInfo;
import com.soltaro.android.gpstracker.mvp.model.AppInfoRequest;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReadingAttributeValue;
import com.soltaro.android.gpstracker.mvp.model.FcmSwitchData;
import com.soltaro.android.gpstracker.mvp.model.LogoutData;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.ThirdPartyUsefulLinks;

import mvp.view.AppInfoView;

import app.model.ApiErrorCallback;

import java.util.List;

import retrofit2.Response;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingsPresenter {
  /**
   * Null until saveServer; sent by updateServer and by toggleFcm.
   */
  private Server server;
  private AppInfoView view;
  private final ServerRequests repository;
  /**
   * Set by toggleFcm and read only when a toggle response arrives, so it reflects the most recent
   * call.
   */
  private boolean fcmEnabled;
  private Disposable subscription;

  public SettingsPresenter(ServerRequests serverRequests) {
    repository = serverRequests;
  }

  private ApiErrorCallback<DeviceFuelReadingAttributeValue> attributeObserver() {
    return new ApiErrorCallback<DeviceFuelReadingAttributeValue>(view) {
      @Override
      public void handleResult(DeviceFuelReadingAttributeValue result) {
        handleAttribute(result);
      }

      // The attribute value is Base64 text and is shown decoded.
      public void handleAttribute(DeviceFuelReadingAttributeValue attribute) {
        view.showWarning(
            "Attribute",
            Base64Decoder.decodeBase64(attribute.getValue()));
      }
    };
  }

  /**
   * Delivers a list of links to showLinks; loadAttributeNames is the request that uses it.
   */
  private ApiErrorCallback<List<ThirdPartyUsefulLinks>> listObserver() {
    return new ApiErrorCallback<List<ThirdPartyUsefulLinks>>(view) {
      @Override
      public void handleResult(List<ThirdPartyUsefulLinks> result) {
        handleList(result);
      }

      public void handleList(List<ThirdPartyUsefulLinks> list) {
        view.showLinks(list);
      }
    };
  }

  /**
   * Single-link result shown with showUsefulLink; secondaryLinksObserver takes the same type but
   * calls showUsefulLinkDetails.
   */
  private ApiErrorCallback<ThirdPartyUsefulLinks> linksObserver() {
    return new ApiErrorCallback<ThirdPartyUsefulLinks>(view) {
      @Override
      public void handleResult(ThirdPartyUsefulLinks result) {
        handleLinks(result);
      }

      public void handleLinks(ThirdPartyUsefulLinks item) {
        view.showUsefulLink(item);
      }
    };
  }

  private ApiErrorCallback<Response> fcmToggleObserver() {
    return new ApiErrorCallback<Response>(view) {
      @Override
      public void handleResult(Response result) {
        handleToggle(result);
      }

      public void handleToggle(Response result) {
        // setLoading gets the inverse of the flag: enabling gives setLoading(false), disabling
        // gives setLoading(true).
        if (fcmEnabled) {
          view.setLoading(false);
          view.showWarning("Success", "Enabled successfully!");
        } else {
          view.setLoading(true);
          view.showWarning("Success", "Disabled successfully!");
        }
      }
    };
  }

  private ApiErrorCallback<Response> logoutObserver() {
    return new ApiErrorCallback<Response>(view) {
      @Override
      public void handleResult(Response result) {
        handleLogout(result);
      }

      // The response content is not read; any successful logout leads to the login view.
      public void handleLogout(Response response) {
        view.showLogin();
      }
    };
  }

  private ApiErrorCallback<String> messageObserver(boolean shouldShowServerName) {
    return new ApiErrorCallback<String>(view) {
      @Override
      public void handleResult(String message) {
        handleMessage(message);
      }

      public void handleMessage(String message) {
        // The same string result goes to the server name or to the version text, depending on the
        // flag captured when the request was made.
        if (shouldShowServerName) {
          view.showServerName(message);
        } else {
          view.showVersionText(message);
        }
      }
    };
  }

  private ApiErrorCallback<ThirdPartyUsefulLinks> secondaryLinksObserver() {
    return new ApiErrorCallback<ThirdPartyUsefulLinks>(view) {
      @Override
      public void handleResult(ThirdPartyUsefulLinks result) {
        handleLinks(result);
      }

      public void handleLinks(ThirdPartyUsefulLinks usefulLinks) {
        view.showUsefulLinkDetails(usefulLinks);
      }
    };
  }

  private ApiErrorCallback<Server> serverObserver() {
    return new ApiErrorCallback<Server>(view) {
      @Override
      public void handleResult(Server result) {
        handleServer(result);
      }

      public void handleServer(Server server) {
        view.showServerDetails(server);
      }
    };
  }

  private ApiErrorCallback<Server> updateServerObserver() {
    return new ApiErrorCallback<Server>(view) {
      @Override
      public void handleResult(Server result) {
        handleServer(result);
      }

      // Unlike serverObserver, the updated server goes to the list view and a success warning
      // follows.
      public void handleServer(Server server) {
        view.showServerList(server);
        view.showWarning("Success", "Server updated successfully!");
      }
    };
  }

  private ApiErrorCallback<AppInfo> appInfoObserver() {
    return new ApiErrorCallback<AppInfo>(view) {
      @Override
      public void handleResult(AppInfo result) {
        handleInfo(result);
      }

      public void handleInfo(AppInfo appInfo) {
        view.showAppInfo(appInfo);
      }
    };
  }

  public void setView(AppInfoView view) {
    this.view = view;
  }

  /**
   * The three arguments go straight to calculateFuelReadings, and the result is decoded by
   * attributeObserver.
   */
  public void loadAttributes(String filter, boolean isAll, List<String> shared) {
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .calculateFuelReadings(filter, isAll, shared)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(attributeObserver());
  }

  public void loadAppInfo(AppInfoRequest request) {
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .checkUpdate(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(appInfoObserver());
  }

  public void loadThirdPartyLinks() {
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .getThirdPartyUsefulLinks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(linksObserver());
  }

  /**
   * getSupportNumber is called with attributeId; the flag only decides which view method shows the
   * text.
   */
  public void loadAttributeValue(long attributeId, boolean shouldShowServerName) {
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .getSupportNumber(attributeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(messageObserver(shouldShowServerName));
  }

  /**
   * Same request as loadThirdPartyLinks; only the view method that receives the result differs.
   */
  public void loadSecondaryLinks() {
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .getThirdPartyUsefulLinks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(secondaryLinksObserver());
  }

  public void loadServer() {
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .fetchServerInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(serverObserver());
  }

  public void loadAttributeNames() {
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .getSupportedPorts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(listObserver());
  }

  public void logout(LogoutData logoutData) {
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .logout(logoutData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(logoutObserver());
  }

  public void toggleFcm(String token, boolean enabled) {
    // Stored before the request so the handler knows which message to show.
    fcmEnabled = enabled;
    repository.setServer(server);
    view.showLoading();
    FcmSwitchData data = new FcmSwitchData();
    // The payload carries the inverse flag: enabled true sends disable false.
    data.setDisable(!enabled);
    data.setToken(token);

    subscription =
        (Disposable)
            repository
                .switchNotification(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(fcmToggleObserver());
  }

  public void cancel() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  /**
   * Stores the server and sends it at once; updateServer on its own resends whatever was stored
   * last.
   */
  public void saveServer(Server server) {
    this.server = server;
    updateServer();
  }

  public void updateServer() {
    // Copies the stored server into the repository just before the request, as toggleFcm also
    // does.
    repository.setServer(server);
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .updateServer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(updateServerObserver());
  }
}
