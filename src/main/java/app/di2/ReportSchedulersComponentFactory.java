/*
 * Builds the dependencies of TRKL_ReportSchedulersActivity and
 * TRKL_ReportSchedulersCollectionActivity from five modules plus an AppComponent that supplies the
 * ApiClient and Gson. The builder fills in any unset module with a new instance, requires the
 * AppComponent, and passes everything to the private constructor, whose initialize call wires the
 * providers. Every module provider is wrapped in DoubleCheck. Within one instance, both activities
 * therefore receive the same User, AppStates, ReportSchedulersPresenter and UserListPresenter
 * objects. The two inject paths use different setter classes and different subsets: only the
 * schedulers activity also receives a UserListPresenter2 and a DeviceSearchPresenter.
 */
package app.di2;

import app.di.AlertModule;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.DataInteractorFactory;
import app.di.DataRepositoryFactory;
import app.di.GeofenceModule2;
import app.di.ReportModule2;
import app.di.ReportParamsFactory;
import app.di.ReportServiceFactory;
import app.di.ScreenParamsFactory;
import app.di.ScreenStateFactory;
import app.di.SettingsInteractorFactory;
import app.di.HistoryModule;
import app.di.SettingsRepositoryFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.DeviceSearchPresenter;
import app.presenter.ReportSchedulersPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.ReportSchedulersActivityInjector;
import com.soltaro.android.gpstracker.TRKL_ReportSchedulersActivity;
import com.soltaro.android.gpstracker.TRKL_ReportSchedulersCollectionActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The raw Provider fields hold intermediate objects whose types are known only to their factories,
 * which is why these warnings are suppressed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReportSchedulersComponentFactory implements ReportSchedulersInjector {
  private Provider<User> userProvider;

  private Provider<AppStates> appStatesProvider;

  // Not wrapped in DoubleCheck: each get asks AppComponent for its repository again.
  private Provider<ApiClient> sourceProvider;

  // Raw provider from SettingsRepositoryFactory, using settingsModule (a HistoryModule); it is
  // used only by reportSchedulersProvider.
  private Provider reportSchedulersSourceProvider;

  private Provider<ReportSchedulersPresenter> reportSchedulersProvider;

  // Raw provider from ScreenParamsFactory, used only by the UserListPresenter provider that
  // follows.
  private Provider reportSchedulersHolder;

  private Provider<UserListPresenter> reportSchedulersCollectionProvider;

  private Provider reportSchedulersRepositoryProvider;

  private Provider<UserListPresenter2> reportSchedulersRepositoryHolder;

  // Raw provider from DataRepositoryFactory, used only by the DeviceSearchPresenter provider.
  private Provider reportSchedulersHolder2;

  private Provider<DeviceSearchPresenter> reportSchedulersOptionsProvider;

  // Kept after initialization because Gson is fetched from it on every injection.
  private final AppComponent component;

  // Private, so instances come only from the builder, which guarantees that all modules and the
  // component are non-null.
  private ReportSchedulersComponentFactory(AppStateModule appStateModuleParam, HistoryModule settingsModuleParam, AlertModule alertModuleParam, GeofenceModule2 geofenceModule2Param, ReportModule2 reportModule2Param, AppComponent componentParam) {
    this.component = componentParam;
    initialize(appStateModuleParam, settingsModuleParam, alertModuleParam, geofenceModule2Param, reportModule2Param, componentParam);
  }

  // Usage: set any modules, set the AppComponent (required), then call build.
  public static ReportSchedulersComponentBuilder builder() {
    return new ReportSchedulersComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppStateModule appStateModuleParam, final HistoryModule settingsModuleParam, final AlertModule alertModuleParam, final GeofenceModule2 geofenceModule2Param, final ReportModule2 reportModule2Param, final AppComponent componentParam) {
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
    // Must be assigned before the lines below, since each of their factories receives this
    // provider object; assigning it later would pass null.
    this.sourceProvider = new ReportSchedulersDelegateProvider(componentParam);
    this.reportSchedulersSourceProvider = DoubleCheck.provider(SettingsRepositoryFactory.create(settingsModuleParam, sourceProvider));
    // Each typed provider wraps the raw one assigned just above it; reversing a pair would hand
    // the factory a null field.
    this.reportSchedulersProvider = DoubleCheck.provider(SettingsInteractorFactory.create(settingsModuleParam, reportSchedulersSourceProvider));
    this.reportSchedulersHolder = DoubleCheck.provider(ScreenParamsFactory.create(alertModuleParam, sourceProvider));
    this.reportSchedulersCollectionProvider = DoubleCheck.provider(ScreenStateFactory.create(alertModuleParam, reportSchedulersHolder));
    this.reportSchedulersRepositoryProvider = DoubleCheck.provider(ReportParamsFactory.create(reportModule2Param, sourceProvider));
    this.reportSchedulersRepositoryHolder = DoubleCheck.provider(ReportServiceFactory.create(reportModule2Param, reportSchedulersRepositoryProvider));
    this.reportSchedulersHolder2 = DoubleCheck.provider(DataRepositoryFactory.create(geofenceModule2Param, sourceProvider));
    this.reportSchedulersOptionsProvider = DoubleCheck.provider(DataInteractorFactory.create(geofenceModule2Param, reportSchedulersHolder2));
  }

  // The first call creates the cached objects it asks for; a later injection on the same instance
  // gets the same ones.
  private TRKL_ReportSchedulersActivity injectReportSchedulers(TRKL_ReportSchedulersActivity instance) {
    // These setters belong to com.soltaro.android.gpstracker.ReportSchedulersInjector, a different
    // class from the imported ReportSchedulersActivityInjector used for the collection activity.
    com.soltaro.android.gpstracker.ReportSchedulersInjector.setSchedulersPresenter(instance, reportSchedulersProvider.get());
    com.soltaro.android.gpstracker.ReportSchedulersInjector.setReportPresenter(instance, reportSchedulersCollectionProvider.get());
    com.soltaro.android.gpstracker.ReportSchedulersInjector.setUserPresenter(instance, reportSchedulersRepositoryHolder.get());
    com.soltaro.android.gpstracker.ReportSchedulersInjector.setDevicePresenter(instance, reportSchedulersOptionsProvider.get());
    com.soltaro.android.gpstracker.ReportSchedulersInjector.setCurrentUser(instance, userProvider.get());
    // Gson is not cached: getGson is called and null-checked on each injection, and a null result
    // throws after the four presenters and the user are already set.
    com.soltaro.android.gpstracker.ReportSchedulersInjector.setGson(instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    com.soltaro.android.gpstracker.ReportSchedulersInjector.setAppStates(instance, appStatesProvider.get());
    return instance;
  }

  // Asks for only two of the four presenters. If only this activity is injected, the objects
  // behind the UserListPresenter2 and DeviceSearchPresenter providers are never built.
  private TRKL_ReportSchedulersCollectionActivity injectReportSchedulersCollection(TRKL_ReportSchedulersCollectionActivity instance) {
    ReportSchedulersActivityInjector.injectReportSchedulersPresenter(instance, reportSchedulersProvider.get());
    ReportSchedulersActivityInjector.injectReportSchedulersInteractor(instance, reportSchedulersCollectionProvider.get());
    ReportSchedulersActivityInjector.injectUser(instance, userProvider.get());
    ReportSchedulersActivityInjector.injectGson(instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    ReportSchedulersActivityInjector.injectAppStates(instance, appStatesProvider.get());
    return instance;
  }

  // Shares cached objects with injectActivity when both are called on one instance.
  @Override
  public void injectCollection(TRKL_ReportSchedulersCollectionActivity activity) {
    injectReportSchedulersCollection(activity);
  }

  // Fills a TRKL_ReportSchedulersActivity in place; the helper's return value is dropped.
  @Override
  public void injectActivity(TRKL_ReportSchedulersActivity collection) {
    injectReportSchedulers(collection);
  }

  // Adapts AppComponent.getRepository to a Provider for the module factories.
  private static class ReportSchedulersDelegateProvider implements Provider<ApiClient> {
    private final AppComponent component;

    ReportSchedulersDelegateProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      // Throws NullPointerException with this message if AppComponent returns null.
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Setters may be called in any order; a later call replaces an earlier value.
  public static final class ReportSchedulersComponentBuilder {
    private AppStateModule appStateModule;

    private HistoryModule settingsModule;

    private AlertModule alertModule;

    private GeofenceModule2 geofenceModule2;

    private ReportModule2 reportModule2;

    private AppComponent component;

    private ReportSchedulersComponentBuilder() {
    }

    /**
     * Unset modules become new default instances. Calling build twice gives two components that
     * share module objects but cache their own User, presenters and the rest.
     */
    public ReportSchedulersInjector build() {
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new HistoryModule();
      }
      if (alertModule == null) {
        this.alertModule = new AlertModule();
      }
      if (geofenceModule2 == null) {
        this.geofenceModule2 = new GeofenceModule2();
      }
      if (reportModule2 == null) {
        this.reportModule2 = new ReportModule2();
      }
      // Throws IllegalStateException if setComponent was never called.
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new ReportSchedulersComponentFactory(appStateModule, settingsModule, alertModule, geofenceModule2, reportModule2, component);
    }

    public ReportSchedulersComponentBuilder appStateModule(AppStateModule appStateModule) {
      this.appStateModule = Preconditions.checkNotNull(appStateModule);
      return this;
    }

    /**
     * Takes a HistoryModule; if this is not called, build creates a new HistoryModule.
     */
    public ReportSchedulersComponentBuilder settingsModule(HistoryModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public ReportSchedulersComponentBuilder alertModule(AlertModule alertModule) {
      this.alertModule = Preconditions.checkNotNull(alertModule);
      return this;
    }

    public ReportSchedulersComponentBuilder geofenceModule2(GeofenceModule2 geofenceModule2) {
      this.geofenceModule2 = Preconditions.checkNotNull(geofenceModule2);
      return this;
    }

    /**
     * Rejects null at once with NullPointerException rather than using the default.
     */
    public ReportSchedulersComponentBuilder reportModule2(ReportModule2 reportModule2) {
      this.reportModule2 = Preconditions.checkNotNull(reportModule2);
      return this;
    }

    /**
     * Required before build; no default exists for it.
     */
    public ReportSchedulersComponentBuilder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
