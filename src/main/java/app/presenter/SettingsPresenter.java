package app.presenter;

import app.request.ServerRequests;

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

import retrofit2.o_2;

/**
 * Presenter for settings and server details; each load hides the loading view and keeps only the
 * latest subscription for cancel.
 */
public class SettingsPresenter {
  private Server server;
  private AppInfoView view;
  private final ServerRequests repository;
  private boolean fcmEnabled;
  private vb.b_2 subscription;

  public SettingsPresenter(ServerRequests serverRequests) {
    repository = serverRequests;
  }

  private ApiErrorCallback<DeviceFuelReadingAttributeValue> attributeObserver() {
    return new ApiErrorCallback<DeviceFuelReadingAttributeValue>(view) {
      @Override
      public void handleResult(DeviceFuelReadingAttributeValue result) {
        handleAttribute(result);
      }

      // The attribute value is decoded to bytes and shown as a string using the platform default
      // charset.
      public void handleAttribute(DeviceFuelReadingAttributeValue attribute) {
        view.showWarning(
            "Attribute",
            new String(d4.c_2.a(attribute.getValue())));
      }
    };
  }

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

  private ApiErrorCallback<o_2> fcmToggleObserver() {
    return new ApiErrorCallback<o_2>(view) {
      @Override
      public void handleResult(o_2 result) {
        handleToggle(result);
      }

      public void handleToggle(o_2 result) {
        // The flag is the requested state captured when the toggle started, not read from the
        // response; enabled passes false to setLoading, disabled passes true.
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

  private ApiErrorCallback<o_2> logoutObserver() {
    return new ApiErrorCallback<o_2>(view) {
      @Override
      public void handleResult(o_2 result) {
        handleLogout(result);
      }

      public void handleLogout(o_2 response) {
        view.showLoading();
      }
    };
  }

  /**
   * One observer serves two text fields; the flag chosen by the caller decides whether the message
   * is a server name or version text.
   */
  private ApiErrorCallback<String> messageObserver(boolean shouldShowServerName) {
    return new ApiErrorCallback<String>(view) {
      @Override
      public void handleResult(String message) {
        handleMessage(message);
      }

      public void handleMessage(String message) {
        // The same response type goes to different views depending on this flag.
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

  public void loadAttributes(String filter, boolean isAll, List<String> shared) {
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .fetchServers(filter, isAll, shared)
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(attributeObserver());
  }

  public void loadAppInfo(AppInfoRequest request) {
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .sendAppInfo(request)
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(appInfoObserver());
  }

  /**
   * This and loadSecondaryLinks issue the same request and differ only in which view method
   * receives the result.
   */
  public void loadThirdPartyLinks() {
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .fetchServerVersion()
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(linksObserver());
  }

  public void loadAttributeValue(long attributeId, boolean shouldShowServerName) {
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .fetchServerById(attributeId)
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(messageObserver(shouldShowServerName));
  }

  public void loadSecondaryLinks() {
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .fetchServerVersion()
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(secondaryLinksObserver());
  }

  public void loadServer() {
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .fetchServerList()
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(serverObserver());
  }

  public void loadAttributeNames() {
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .fetchServerStatus()
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(listObserver());
  }

  public void logout(LogoutData logoutData) {
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .logout(logoutData)
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(logoutObserver());
  }

  /**
   * The enabled flag is stored before the request so the result handler reports the state that was
   * asked for.
   */
  public void toggleFcm(String token, boolean enabled) {
    fcmEnabled = enabled;
    // The server pushed here is the last one given to saveServer and may be null before then.
    repository.setServer(server);
    view.hideLoading();
    FcmSwitchData data = new FcmSwitchData();
    // The payload carries a disable flag, so it is the inverse of enabled.
    data.setDisable(!enabled);
    data.setToken(token);

    subscription =
        (vb.b_2)
            repository
                .switchFcm(data)
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(fcmToggleObserver());
  }

  public void cancel() {
    if (subscription != null && !subscription.g()) {
      subscription.e();
    }
  }

  /**
   * Saving stores the server and sends it straight away through updateServer.
   */
  public void saveServer(Server server) {
    this.server = server;
    updateServer();
  }

  public void updateServer() {
    repository.setServer(server);
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .fetchServerConfig()
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(updateServerObserver());
  }
}
