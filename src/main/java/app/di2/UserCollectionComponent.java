/*
 * Per-activity Dagger graph for TRKL_UserCollectionActivity. It takes the ApiClient and Gson from
 * a parent AppComponent and adds memoized User, AppStates and presenter bindings. The ApiClient
 * goes through ReportRepositoryFactory, whose provider feeds ReportInteractorFactory, and that
 * result is injected as the DeviceListPresenter. Callers build it with Builder, set the parent,
 * then call injectUserCollection.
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

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.TRKL_UserCollectionActivity;
import com.soltaro.android.gpstracker.UserCollectionActivityInjector;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class UserCollectionComponent implements UserCollectionInjector {
  /**
   * Final; supplies the ApiClient through Provider and Gson directly at each injection.
   */
  private final AppComponent parent;

  private javax.inject.Provider repositoryProvider;

  private javax.inject.Provider clientProvider;

  private javax.inject.Provider userProvider;

  private javax.inject.Provider appStatesProvider;

  private javax.inject.Provider storeProvider;

  /**
   * userModule is a ReportModule3 and networkModule an AppStateModule; Builder passes both in
   * non-null.
   */
  private UserCollectionComponent(ReportModule3 userModule, AppStateModule networkModule,
      AppComponent appComponentParam) {
    this.parent = appComponentParam;

    initialize(userModule, networkModule, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * storeProvider must be set before ReportRepositoryFactory receives it, and repositoryProvider
   * must be set before ReportInteractorFactory receives it. User and AppStates depend only on
   * networkModule.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ReportModule3 userModule, final AppStateModule networkModule,
      final AppComponent appComponentParam) {
    this.userProvider = DoubleCheck.provider(UserFactory.create(networkModule));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(networkModule));
    // Not passed through DoubleCheck.provider, so every get() asks the parent again instead of going through
    // that wrapper.
    this.storeProvider = new Provider(appComponentParam);
    this.repositoryProvider = DoubleCheck.provider(ReportRepositoryFactory.create(userModule, storeProvider));
    // Same two report factories as in UserActivityComponent, but with this component's own
    // DoubleCheck wrappers, so each component memoizes its own instance.
    this.clientProvider =
        DoubleCheck.provider(ReportInteractorFactory.create(userModule, this.repositoryProvider));
  }

  /**
   * Injection order is presenter, User, Gson, AppStates; repeated injections from one component
   * receive the same presenter, User and AppStates.
   */
  private TRKL_UserCollectionActivity injectActivity(TRKL_UserCollectionActivity instance) {
    UserCollectionActivityInjector.injectDeviceListPresenter(instance, (DeviceListPresenter) clientProvider.get());
    UserCollectionActivityInjector.injectUser(instance, (User) userProvider.get());
    // Gson is fetched from the parent each time, and a null value throws NullPointerException with
    // this message.
    UserCollectionActivityInjector.injectGson(instance, (Gson) Preconditions.checkNotNull(parent.getGson(), "Cannot return null from a non-@Nullable component method"));
    UserCollectionActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    return instance;
  }

  @Override
  public void injectUserCollection(TRKL_UserCollectionActivity to) {
    injectActivity(to);
  }

  public static final class Builder {
    private ReportModule3 userModule;

    private AppStateModule networkModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both modules default to new instances, so only the parent is required; without it build
     * throws IllegalStateException.
     */
    public UserCollectionInjector build() {
      if (userModule == null) {
        this.userModule = new ReportModule3();
      }
      if (networkModule == null) {
        this.networkModule = new AppStateModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserCollectionComponent(userModule, networkModule, appComponent);
    }

    public Builder setUserModule(ReportModule3 userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder setNetworkModule(AppStateModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Hands out the parent component's ApiClient.
  private static class Provider implements javax.inject.Provider {
    private final AppComponent component;

    Provider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      // Passes the parent's ApiClient through without caching; a null result throws
      // NullPointerException before it can reach the repository factory.
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
