/*
 * Builds one set of memoized providers that serves both TRKL_ResetPasswordActivity and
 * TRKL_ResetPinActivity. The Builder takes a route module, an app-state module and a required
 * AppComponent. initialize chains the repository from AppComponent into the route repository and
 * route interactor factories. Each inject method then passes that interactor, cast to
 * PasswordResetPresenter, plus Gson, the user and app states, to its activity's static injector
 * helper. Because the providers are shared, both activities injected through one component get the
 * same presenter, user and app-state objects.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.RouteInteractorFactory;
import app.di.RouteModule2;
import app.di.RouteRepositoryFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.PasswordResetPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.ResetPasswordActivityInjector;
import com.soltaro.android.gpstracker.ResetPinActivityInjector;
import com.soltaro.android.gpstracker.TRKL_ResetPasswordActivity;
import com.soltaro.android.gpstracker.TRKL_ResetPinActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResetActivitiesComponent implements ResetComponent {
  /**
   * Raw Provider types; the casts in the inject helpers are where a type mismatch would surface,
   * as ClassCastException.
   */
  private Provider userProvider;

  private Provider appStatesProvider;

  private Provider modelProvider;

  private Provider routeRepositoryProvider;

  private Provider routeInteractorProvider;

  /**
   * Kept for Gson lookups during injection.
   */
  private final AppComponent appComponent;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * routeRepositoryProvider must be assigned before the interactor line, since its current value
   * is what RouteInteractorFactory receives. Swapping the two lines would pass null.
   */
  private void initialize(final RouteModule2 routeModuleParam, final AppStateModule appStateModuleParam, final AppComponent appComponentParam) {
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
    // Unmemoized adapter; each get() goes back to AppComponent for the repository.
    this.modelProvider = new ModelProvider(appComponentParam);
    this.routeRepositoryProvider = DoubleCheck.provider(RouteRepositoryFactory.create(routeModuleParam, modelProvider));
    this.routeInteractorProvider = DoubleCheck.provider(RouteInteractorFactory.create(routeModuleParam, routeRepositoryProvider));
  }

  /**
   * Sets four fields through ResetPasswordActivityInjector and returns the same instance. The
   * first call triggers creation of the route repository and interactor; later calls reuse them.
   */
  private TRKL_ResetPasswordActivity injectResetPasswordActivity2(TRKL_ResetPasswordActivity instance) {
    ResetPasswordActivityInjector.injectResetPasswordPresenter(instance, (PasswordResetPresenter) routeInteractorProvider.get());
    // A null Gson from AppComponent throws NullPointerException here, leaving the user and app
    // states unset.
    ResetPasswordActivityInjector.injectGson(instance, (Gson) Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    ResetPasswordActivityInjector.injectUser(instance, (User) userProvider.get());
    ResetPasswordActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    return instance;
  }

  /**
   * Mirrors the password helper with ResetPinActivityInjector, drawing from the same providers, so
   * both screens share one interactor instance per component.
   */
  private TRKL_ResetPinActivity injectResetPinActivity2(TRKL_ResetPinActivity instance) {
    ResetPinActivityInjector.injectPasswordResetPresenter(instance, (PasswordResetPresenter) routeInteractorProvider.get());
    ResetPinActivityInjector.injectGson(instance, (Gson) Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    ResetPinActivityInjector.injectUser(instance, (User) userProvider.get());
    ResetPinActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    return instance;
  }

  @Override
  public void injectResetPinActivity(TRKL_ResetPinActivity fragment) {
    injectResetPinActivity2(fragment);
  }

  @Override
  public void injectResetPasswordActivity(TRKL_ResetPasswordActivity fragment) {
    injectResetPasswordActivity2(fragment);
  }

  /**
   * Stores appComponent, then builds the providers from the given modules.
   */
  private ResetActivitiesComponent(RouteModule2 routeModuleParam, AppStateModule appStateModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(routeModuleParam, appStateModuleParam, appComponentParam);
  }

  /**
   * Collects the two optional modules and the required AppComponent. Setters reject null
   * immediately.
   */
  public static final class Builder {
    private RouteModule2 routeModule;

    private AppStateModule appStateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setRouteModule2(RouteModule2 routeModuleParam) {
      // A null argument throws NullPointerException at once instead of being replaced by a default
      // later.
      this.routeModule = Preconditions.checkNotNull(routeModuleParam);
      return this;
    }

    public Builder setAppStateModule(AppStateModule appStateModuleParam) {
      this.appStateModule = Preconditions.checkNotNull(appStateModuleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing modules are replaced by no-arg instances stored back on the builder, so a second
     * build() shares those modules but creates new memoized providers.
     */
    public ResetComponent build() {
      if(routeModule == null) {
        this.routeModule = new RouteModule2();
      }
      if(appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      // Fails with IllegalStateException when no AppComponent was provided.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ResetActivitiesComponent(routeModule, appStateModule, appComponent);
    }
  }

  /**
   * Turns AppComponent's repository accessor into a Provider for the route repository factory,
   * without caching.
   */
  private static class ModelProvider implements Provider {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // Rejects a null repository with NullPointerException and this message.
      return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
