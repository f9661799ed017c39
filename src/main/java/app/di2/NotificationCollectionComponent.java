/*
 * Builds the providers that fill TRKL_NotificationCollectionActivity with three presenter-typed
 * values, the user, app states and Gson. The Builder gathers four modules and a required
 * AppComponent. initialize links the factories so that the position, profile and alert chains each
 * start from the repository exposed by AppComponent. inject reads every provider and passes each
 * result to the static setters of com.soltaro.android.gpstracker.NotificationCollectionInjector.
 * Every provider except ModelProvider is memoized for the life of the component.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.AlertModule;
import app.di.PositionModule;
import app.di.PositionParamsFactory;
import app.di.PositionServiceFactory;
import app.di.ProfileInteractorFactory;
import app.di.ProfileModule;
import app.di.ProfileRepositoryFactory;
import app.di.ScreenParamsFactory;
import app.di.ScreenStateFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.NotificationPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.UserListPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.TRKL_NotificationCollectionActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationCollectionComponent implements NotificationCollectionInjector {
  /**
   * Raw Provider fields: the type of each value is checked only by the cast at injection time.
   */
  private Provider userProvider;

  private Provider appStatesProvider;

  private Provider modelProvider;

  private Provider positionParamsProvider;

  private Provider positionServiceProvider;

  private Provider profileRepositoryProvider;

  private Provider profileInteractorProvider;

  private Provider screenParamsProvider;

  private Provider screenStateProvider;

  /**
   * Read only when injecting, to fetch Gson.
   */
  private final AppComponent appComponent;

  public static Builder builder() {
    // Sole way to create the component, since its constructor is private.
    return new Builder();
  }

  /**
   * Three repository-based chains follow the same order: params or repository from modelProvider,
   * then the service, interactor or state object built on it. Each upstream field must be set
   * first, because its current value is what the next factory receives.
   */
  private void initialize(final PositionModule positionModuleParam, final AppStateModule appStateModuleParam, final ProfileModule profileModuleParam, final AlertModule alertModuleParam, final AppComponent appComponentParam) {
    // Memoized and lazy: the factory runs on the first get(), and every later get() from this
    // component returns the same object.
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
    // Not memoized; each get() asks AppComponent for the repository again.
    this.modelProvider = new ModelProvider(appComponentParam);
    this.positionParamsProvider = DoubleCheck.provider(PositionParamsFactory.create(positionModuleParam, modelProvider));
    this.positionServiceProvider = DoubleCheck.provider(PositionServiceFactory.create(positionModuleParam, positionParamsProvider));
    this.profileRepositoryProvider = DoubleCheck.provider(ProfileRepositoryFactory.create(profileModuleParam, modelProvider));
    this.profileInteractorProvider = DoubleCheck.provider(ProfileInteractorFactory.create(profileModuleParam, profileRepositoryProvider));
    this.screenParamsProvider = DoubleCheck.provider(ScreenParamsFactory.create(alertModuleParam, modelProvider));
    this.screenStateProvider = DoubleCheck.provider(ScreenStateFactory.create(alertModuleParam, screenParamsProvider));
  }

  /**
   * The helper class is written fully qualified because this package has its own
   * NotificationCollectionInjector interface, which this class implements. Importing the helper
   * would make the implements clause refer to the wrong type. The method sets six fields and
   * returns the same instance.
   */
  private TRKL_NotificationCollectionActivity injectNotificationCollectionActivity(TRKL_NotificationCollectionActivity instance) {
    // A product of PositionServiceFactory that is not a TrackListPresenter fails here with
    // ClassCastException, and the remaining setters are skipped.
    com.soltaro.android.gpstracker.NotificationCollectionInjector.setSensorCache(instance, (TrackListPresenter) positionServiceProvider.get());
    com.soltaro.android.gpstracker.NotificationCollectionInjector.setEventCache(instance, (NotificationPresenter) profileInteractorProvider.get());
    com.soltaro.android.gpstracker.NotificationCollectionInjector.setNotificationCache(instance, (UserListPresenter) screenStateProvider.get());
    com.soltaro.android.gpstracker.NotificationCollectionInjector.setUser(instance, (User) userProvider.get());
    // Gson comes from AppComponent on each injection. A null value throws NullPointerException
    // with this message before the app-state setter runs.
    com.soltaro.android.gpstracker.NotificationCollectionInjector.setGson(instance, (Gson) Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    com.soltaro.android.gpstracker.NotificationCollectionInjector.setAppStates(instance, (AppStates) appStatesProvider.get());
    return instance;
  }

  @Override
  public void inject(TRKL_NotificationCollectionActivity fragment) {
    injectNotificationCollectionActivity(fragment);
  }

  /**
   * The field is assigned before initialize, so Gson can be read once injection begins.
   */
  private NotificationCollectionComponent(PositionModule positionModuleParam, AppStateModule appStateModuleParam, ProfileModule profileModuleParam, AlertModule alertModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(positionModuleParam, appStateModuleParam, profileModuleParam, alertModuleParam, appComponentParam);
  }

  /**
   * Optional modules are collected here, and setters may be repeated with the last call winning.
   */
  public static final class Builder {
    private PositionModule positionModule;

    private AppStateModule appStateModule;

    private ProfileModule profileModule;

    private AlertModule alertModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setPositionModule(PositionModule positionModuleParam) {
      // Rejects null immediately with NullPointerException.
      this.positionModule = Preconditions.checkNotNull(positionModuleParam);
      return this;
    }

    public Builder setAppStateModule(AppStateModule appStateModuleParam) {
      this.appStateModule = Preconditions.checkNotNull(appStateModuleParam);
      return this;
    }

    public Builder setProfileModule(ProfileModule profileModuleParam) {
      this.profileModule = Preconditions.checkNotNull(profileModuleParam);
      return this;
    }

    public Builder setAlertModule(AlertModule alertModuleParam) {
      this.alertModule = Preconditions.checkNotNull(alertModuleParam);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing modules get default instances that are written back to the builder. The AppComponent
     * requirement is checked afterwards, so those defaults are stored even when build() then
     * throws.
     */
    public NotificationCollectionInjector build() {
      if(positionModule == null) {
        this.positionModule = new PositionModule();
      }
      if(appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if(profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if(alertModule == null) {
        this.alertModule = new AlertModule();
      }
      // Throws IllegalStateException if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NotificationCollectionComponent(positionModule, appStateModule, profileModule, alertModule, appComponent);
    }
  }

  /**
   * The one adapter in this component: nothing in this graph needs the application object, so
   * there is no ApplicationProvider.
   */
  private static class ModelProvider implements Provider {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // Each call re-queries AppComponent and rejects a null repository with this message.
      return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
