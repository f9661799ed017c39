/*
 * Serves three screens from one graph: email OTP, login and change password. The graph is built on
 * an AlertModule2, an AppStateModule and a required AppComponent. initialize chains ClientProvider
 * into a cached value from AlertRepositoryFactory and that into one cached
 * ForgotPasswordPresenter. It also caches a User, an AppStates and a VendorPublicDetails from
 * appStateModule. Each inject method pulls values from these providers and from AppComponent and
 * passes them to the matching activity's static injector. Because the presenter is cached per
 * component, all three activities injected by the same LoginComponent share one
 * ForgotPasswordPresenter.
 */
package app.di2;

import app.di.AlertInteractorFactory;
import app.di.AlertModule2;
import app.di.AlertRepositoryFactory;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.UserFactory;
import app.di.VendorPublicDetailsFactory;
import app.model.ApiClient;
import app.presenter.ForgotPasswordPresenter;

import com.soltaro.android.gpstracker.ChangePasswordWithOtpActivityInjector;
import com.soltaro.android.gpstracker.EmailOtpActivityInjector;
import com.soltaro.android.gpstracker.LoginActivityInjector;
import com.soltaro.android.gpstracker.TRKL_ChangePasswordWithOtpActivity;
import com.soltaro.android.gpstracker.TRKL_EmailOtpActivity;
import com.soltaro.android.gpstracker.TRKL_LoginActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements all three inject methods of AuthActivityInjector; instances come only from
 * Builder.build().
 */
public final class LoginComponent implements AuthActivityInjector {
  /**
   * Read at each injection for Gson and, on login, for Picasso.
   */
  private final AppComponent appComponent;
  private Provider<User> providesUserProvider;
  private Provider<AppStates> providesAppStateProvider;
  private Provider<ApiClient> apiClientProvider;
  private Provider alert2RepositoryProvider;
  private Provider<ForgotPasswordPresenter> alert2InteractorProvider;
  private Provider<VendorPublicDetails> vendorPublicDetailsProvider;


  public static Builder builder() {
    return new Builder();
  }

  /**
   * apiClientProvider must be set before AlertRepositoryFactory.create, and
   * alert2RepositoryProvider before AlertInteractorFactory.create, since each create captures the
   * field's current value.
   */
  private void initialize(final AlertModule2 alertModule2, final AppStateModule appStateModule, final AppComponent appComponent) {
    this.providesUserProvider = DoubleCheck.provider(UserFactory.create(appStateModule));
    this.providesAppStateProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModule));
    this.apiClientProvider = new ClientProvider(appComponent);
    this.alert2RepositoryProvider = DoubleCheck.provider(AlertRepositoryFactory.create(alertModule2, apiClientProvider));
    this.alert2InteractorProvider = DoubleCheck.provider(AlertInteractorFactory.create(alertModule2, alert2RepositoryProvider));
    // VendorPublicDetails is built from appStateModule alone and does not depend on the ApiClient.
    this.vendorPublicDetailsProvider = DoubleCheck.provider(VendorPublicDetailsFactory.create(appStateModule));
  }

  /**
   * Delegates to injectEmailOtpActivity; the returned instance is dropped.
   */
  @Override
  public void injectEmailOtp(TRKL_EmailOtpActivity emailOtpActivity) {
    injectEmailOtpActivity(emailOtpActivity);
  }

  @Override
  public void injectLogin(TRKL_LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  private TRKL_EmailOtpActivity injectEmailOtpActivity(
      TRKL_EmailOtpActivity instance) {
    // This screen receives only the shared presenter and Gson, with no User, AppStates or vendor
    // details.
    EmailOtpActivityInjector.setPresenter(instance, alert2InteractorProvider.get());
    EmailOtpActivityInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Login also needs Picasso from appComponent. Like getGson(), a null value throws
   * NullPointerException partway through injection, leaving earlier members already set.
   */
  private TRKL_LoginActivity injectLoginActivity(TRKL_LoginActivity instance) {
    // The login screen receives six members; the cached presenter is the same object given to the
    // OTP and change-password screens.
    LoginActivityInjector.injectForgotPasswordPresenter(instance, alert2InteractorProvider.get());
    LoginActivityInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    // Set after Gson, so a null getGson() leaves the user, Picasso, vendor details and app states
    // unset.
    LoginActivityInjector.injectUser(instance, providesUserProvider.get());
    LoginActivityInjector.injectPicasso(instance, Preconditions.checkNotNull(appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    // The vendor details are cached per component, so every login activity injected by this
    // instance sees the same object.
    LoginActivityInjector.injectVendorDetails(instance, vendorPublicDetailsProvider.get());
    LoginActivityInjector.injectAppStates(instance, providesAppStateProvider.get());
    return instance;
  }

  /**
   * Delegates to injectChangePasswordActivity.
   */
  @Override
  public void injectChangePassword(TRKL_ChangePasswordWithOtpActivity changePasswordWithOtpActivity) {
    injectChangePasswordActivity(changePasswordWithOtpActivity);
  }

  private TRKL_ChangePasswordWithOtpActivity injectChangePasswordActivity(
      TRKL_ChangePasswordWithOtpActivity instance) {
    // The same cached ForgotPasswordPresenter that the other two screens receive.
    ChangePasswordWithOtpActivityInjector
        .injectPresenter(instance, alert2InteractorProvider.get());
    ChangePasswordWithOtpActivityInjector
        .injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Private; appComponent is stored first because the injection methods read it for Gson and
   * Picasso.
   */
  private LoginComponent(AlertModule2 alertModule2,
      AppStateModule appStateModule, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(alertModule2, appStateModule, appComponentParam);

  }

  /**
   * Both modules are optional and appComponent is required; each setter rejects null with
   * NullPointerException.
   */
  public static final class Builder {
    private AlertModule2 alertModule2;

    private AppStateModule appStateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Unset modules get defaults that stay in the builder; each call returns a new component with
     * its own cached presenter and user.
     */
    public AuthActivityInjector build() {
      if (alertModule2 == null) {
        this.alertModule2 = new AlertModule2();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      // Throws IllegalStateException when no AppComponent was supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponent(alertModule2, appStateModule, appComponent);
    }

    public Builder alertModule2(AlertModule2 alertModule2) {
      this.alertModule2 = Preconditions.checkNotNull(alertModule2);
      return this;
    }

    public Builder appStateModule(AppStateModule appStateModuleParam) {
      this.appStateModule = Preconditions.checkNotNull(appStateModuleParam);
      return this;
    }
  }

  /**
   * Called lazily by AlertRepositoryFactory. A null getRepository() fails then, not when the
   * component is built.
   */
  private static class ClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
