/*
 * Per-activity Dagger graph for TRKL_AttributeCollectionActivity. It takes the ApiClient and Gson
 * from a parent AppComponent and adds its own memoized User, AppStates and presenter bindings. The
 * ApiClient flows through AccountSettingsFactory into AccountStoreFactory, and that result is
 * injected as the ProgressTrackListPresenter. Callers build it through Builder, set the parent,
 * then call injectAttributeCollection.
 */
package app.di2;

import app.di.AccountModule;
import app.di.AccountSettingsFactory;
import app.di.AccountStoreFactory;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.ProgressTrackListPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.AttributeCollectionActivityInjector;
import com.soltaro.android.gpstracker.TRKL_AttributeCollectionActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AttributeCollectionComponent implements AttributeCollectionInjector {
  /**
   * Final reference used for Gson, which is fetched from it on every injection rather than held in
   * a provider field.
   */
  private final AppComponent parent;

  private javax.inject.Provider apiClientProvider;

  private javax.inject.Provider settingsProvider;

  private javax.inject.Provider userProvider;

  private javax.inject.Provider appStatesProvider;

  private javax.inject.Provider accountSettingsProvider;

  private AttributeCollectionComponent(AccountModule accountModule, AppStateModule appStateModule,
      AppComponent appComponentParam) {
    this.parent = appComponentParam;

    initialize(accountModule, appStateModule, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * apiClientProvider must be set before AccountSettingsFactory receives it, and
   * accountSettingsProvider must be set before AccountStoreFactory receives it. User and AppStates
   * depend only on appStateModule.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AccountModule accountModule, final AppStateModule appStateModule,
      final AppComponent appComponentParam) {
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModule));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModule));
    // Not wrapped, so each get() hits the parent's getRepository().
    this.apiClientProvider = new Provider(appComponentParam);
    this.accountSettingsProvider =
        DoubleCheck.provider(AccountSettingsFactory.create(accountModule, apiClientProvider));
    this.settingsProvider =
        DoubleCheck.provider(AccountStoreFactory.create(accountModule, accountSettingsProvider));
  }

  /**
   * Fills the activity's fields in this order. Since the providers are memoized, injecting a
   * second activity from the same component gives it the same presenter, User and AppStates.
   */
  private TRKL_AttributeCollectionActivity injectActivity(
      TRKL_AttributeCollectionActivity instance) {
    AttributeCollectionActivityInjector.injectPresenter(instance, (ProgressTrackListPresenter) settingsProvider.get());
    AttributeCollectionActivityInjector.injectUser(instance, (User) userProvider.get());
    // Gson is requested from the parent on each injection, and a null value throws
    // NullPointerException with this message.
    AttributeCollectionActivityInjector.injectGson(instance, (Gson) Preconditions.checkNotNull(parent.getGson(), "Cannot return null from a non-@Nullable component method"));
    AttributeCollectionActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    return instance;
  }

  @Override
  public void injectAttributeCollection(TRKL_AttributeCollectionActivity activity) {
    injectActivity(activity);
  }

  public static final class Builder {
    private AccountModule accountModule;

    private AppStateModule appStateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both modules fall back to new instances, so only the parent is mandatory; without it build
     * throws IllegalStateException.
     */
    public AttributeCollectionInjector build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AttributeCollectionComponent(accountModule, appStateModule, appComponent);
    }

    public Builder setAccountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder setAppStateModule(AppStateModule appStateModule) {
      this.appStateModule = Preconditions.checkNotNull(appStateModule);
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
      // A null from the parent ends here in NullPointerException, so a null ApiClient never
      // reaches the account factories.
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
