/*
 * Injects a user search activity with one presenter, the session User, Gson and AppStates. The
 * builder needs an AppComponent and otherwise defaults its two modules. initialize then builds a
 * two-step chain from sessionModule over the ApiClient adapter, plus User and AppStates providers
 * from apiModule. DoubleCheck caches all of these, so repeat injections reuse the same objects.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.ReportInteractorFactory;
import app.di.ReportModule3;
import app.di.ReportRepositoryFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.DeviceListPresenter;
import com.soltaro.android.gpstracker.TRKL_UserSearchActivity;
import com.soltaro.android.gpstracker.UserSearchInjector;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSearchComponentImpl implements app.di2.UserSearchInjector {
  /**
   * Raw providers. Each get() result is cast to its setter's parameter type in injectActivity, so
   * a mismatched factory fails with ClassCastException.
   */
  private Provider userProvider;

  private Provider appStatesProvider;

  private Provider<ApiClient> dependencyProvider;

  /**
   * Built from sessionModule over the adapter; only userSearchProvider consumes it.
   */
  private Provider sessionProvider;

  /**
   * Yields the DeviceListPresenter passed to setPresenter.
   */
  private Provider userSearchProvider;

  private final AppComponent component;

  /**
   * Only build() calls this, after it has ensured that both modules and the parent are non-null.
   */
  private UserSearchComponentImpl(
      ReportModule3 sessionModule,
      AppStateModule apiModule,
      AppComponent appComponentParam) {
    this.component = appComponentParam;
    initialize(sessionModule, apiModule, appComponentParam);
  }

  public static UserSearchComponentBuilder builder() {
    return new UserSearchComponentBuilder();
  }

  /**
   * sessionProvider is assigned before userSearchProvider because the latter's factory receives
   * it; swapping the two would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ReportModule3 sessionModule,
      final AppStateModule apiModule,
      final AppComponent appComponentParam) {
    this.userProvider = DoubleCheck.provider(UserFactory.create(apiModule));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(apiModule));
    this.dependencyProvider =
        new UserSearchDependencyProvider(appComponentParam);
    this.sessionProvider =
        DoubleCheck.provider(
            ReportRepositoryFactory.create(sessionModule, dependencyProvider));
    this.userSearchProvider =
        DoubleCheck.provider(
            ReportInteractorFactory.create(sessionModule, sessionProvider));
  }

  @Override
  public void injectUserSearch(TRKL_UserSearchActivity _instance) {
    injectActivity(_instance);
  }

  private TRKL_UserSearchActivity injectActivity(TRKL_UserSearchActivity _instance) {
    // The first get() creates and caches the presenter; later injections through this component
    // receive that same object.
    UserSearchInjector.setPresenter(_instance, (DeviceListPresenter) userSearchProvider.get());
    UserSearchInjector.setSessionUser(_instance, (User) userProvider.get());
    // Fetched from the parent on each injection and not cached. A null reply throws
    // NullPointerException here, after the presenter and User are set but before AppStates.
    UserSearchInjector.setGson(
        _instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    UserSearchInjector.setAppStates(_instance, (AppStates) appStatesProvider.get());
    return _instance;
  }

  public static final class UserSearchComponentBuilder {
    private ReportModule3 sessionModule;

    private AppStateModule apiModule;

    private AppComponent component;

    private UserSearchComponentBuilder() {}

    /**
     * Unset modules become new defaults; a missing AppComponent makes checkBuilderRequirement
     * throw IllegalStateException.
     */
    public app.di2.UserSearchInjector build() {
      if (sessionModule == null) {
        this.sessionModule = new ReportModule3();
      }
      if (apiModule == null) {
        this.apiModule = new AppStateModule();
      }
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new UserSearchComponentImpl(sessionModule, apiModule, component);
    }

    /**
     * Null is rejected immediately with NullPointerException; to use the default module, skip this
     * call.
     */
    public UserSearchComponentBuilder setSessionModule(ReportModule3 sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public UserSearchComponentBuilder setApiModule(AppStateModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public UserSearchComponentBuilder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getRepository() to a Provider; every call re-queries the parent and throws if
   * it returns null.
   */
  private static class UserSearchDependencyProvider implements Provider<ApiClient> {
    private final AppComponent component;

    UserSearchDependencyProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
