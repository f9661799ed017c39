/*
 * Prepares a vendor account activity by passing it one presenter, the session User, AppStates and
 * Gson through static injector methods. The builder defaults its two modules and requires an
 * AppComponent. initialize then links a provider made from dbModule over the uncached ApiClient
 * adapter to a second one whose object is the presenter, with User and AppStates coming from
 * apiModule. DoubleCheck caches every provider except the adapter, so repeated injections share
 * objects.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.RouteModule;
import app.di.RouteSettingsFactory;
import app.di.RouteStoreFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.VendorPresenter;
import com.soltaro.android.gpstracker.TRKL_VendorAccountActivity;
import com.soltaro.android.gpstracker.VendorAccountActivityInjector;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VendorAccountComponentImpl implements VendorAccountInjector {
  /**
   * Raw providers; the casts in injectActivity throw ClassCastException if a factory produces some
   * other type.
   */
  private Provider userProvider;

  private Provider appStatesProvider;

  private Provider<ApiClient> dependencyProvider;

  /**
   * Made from dbModule over the adapter; vendorAccountProvider is its only reader.
   */
  private Provider vendorProvider;

  /**
   * Yields the VendorPresenter given to injectPresenter.
   */
  private Provider vendorAccountProvider;

  private final AppComponent component;

  private VendorAccountComponentImpl(
      RouteModule dbModule,
      AppStateModule apiModule,
      AppComponent appComponentParam) {
    this.component = appComponentParam;
    initialize(dbModule, apiModule, appComponentParam);
  }

  public static VendorAccountComponentBuilder builder() {
    return new VendorAccountComponentBuilder();
  }

  /**
   * vendorProvider has to be assigned first because RouteStoreFactory is handed it. No object is
   * created here, since DoubleCheck waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final RouteModule dbModule,
      final AppStateModule apiModule,
      final AppComponent appComponentParam) {
    this.userProvider = DoubleCheck.provider(UserFactory.create(apiModule));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(apiModule));
    this.dependencyProvider =
        new VendorAccountDependencyProvider(appComponentParam);
    this.vendorProvider =
        DoubleCheck.provider(RouteSettingsFactory.create(dbModule, dependencyProvider));
    this.vendorAccountProvider =
        DoubleCheck.provider(RouteStoreFactory.create(dbModule, vendorProvider));
  }

  @Override
  public void injectVendorAccount(TRKL_VendorAccountActivity _instance) {
    injectActivity(_instance);
  }

  /**
   * Gson comes last and is not cached. A null from the parent throws NullPointerException after
   * the presenter, User and AppStates are already set.
   */
  private TRKL_VendorAccountActivity injectActivity(TRKL_VendorAccountActivity _instance) {
    VendorAccountActivityInjector.injectPresenter(_instance, (VendorPresenter) vendorAccountProvider.get());
    VendorAccountActivityInjector.injectUser(_instance, (User) userProvider.get());
    VendorAccountActivityInjector.injectAppStates(_instance, (AppStates) appStatesProvider.get());
    VendorAccountActivityInjector.injectGson(
        _instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    return _instance;
  }

  public static final class VendorAccountComponentBuilder {
    private RouteModule dbModule;

    private AppStateModule apiModule;

    private AppComponent component;

    private VendorAccountComponentBuilder() {}

    /**
     * Unset modules become fresh defaults; checkBuilderRequirement throws IllegalStateException
     * when appComponent was never called.
     */
    public VendorAccountInjector build() {
      if (dbModule == null) {
        this.dbModule = new RouteModule();
      }
      if (apiModule == null) {
        this.apiModule = new AppStateModule();
      }
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new VendorAccountComponentImpl(dbModule, apiModule, component);
    }

    /**
     * Rejects null with NullPointerException; skip the call to keep the default module.
     */
    public VendorAccountComponentBuilder setDbModule(RouteModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public VendorAccountComponentBuilder setApiModule(AppStateModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public VendorAccountComponentBuilder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Adapter with no caching: each get() calls getRepository on the parent and throws
   * NullPointerException if it returns null.
   */
  private static class VendorAccountDependencyProvider implements Provider<ApiClient> {
    private final AppComponent component;

    VendorAccountDependencyProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
