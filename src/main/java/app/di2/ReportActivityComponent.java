/*
 * Builds the dependencies of a TRKL_ReportActivity from six modules plus an AppComponent that
 * supplies the ApiClient and Gson, then fills them in. The builder creates any module that was not
 * set, requires the AppComponent, and passes everything to the private constructor. The
 * constructor's initialize call wires a chain of providers. Each module provider is wrapped in
 * Dagger's DoubleCheck, so it runs its factory on the first get and returns that same object for
 * the life of this component. inject then hands five presenters, the user, the reports config,
 * Gson and the app states to the activity through the setter calls of
 * com.soltaro.android.gpstracker.ReportActivityInjector.
 */
package app.di2;

import app.di.AlarmModule;
import app.di.AlarmParamsFactory;
import app.di.AlarmServiceFactory;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.DataInteractorFactory;
import app.di.DataRepositoryFactory;
import app.di.GeofenceModule2;
import app.di.PositionModule;
import app.di.PositionParamsFactory;
import app.di.PositionServiceFactory;
import app.di.ReportModule;
import app.di.ReportModule2;
import app.di.ReportParamsFactory;
import app.di.ReportServiceFactory;
import app.di.ReportSettingsFactory;
import app.di.ReportStoreFactory;
import app.di.ReportsConfigFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.DeviceSearchPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.TrackListPresenter;
import app.presenter.UserListPresenter2;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.TRKL_ReportActivity;
import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The raw Provider fields below hold intermediate objects whose types are known only to their
 * factories, which is why unchecked and raw-type warnings are suppressed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReportActivityComponent implements ReportActivityInjector {
  // Cached per component instance, so every activity injected through the same instance gets the
  // same User object.
  private Provider<User> userProvider;

  private Provider<ReportsConfig> reportsConfigProvider;

  private Provider<AppStates> appStatesProvider;

  // Not wrapped in DoubleCheck: each get asks AppComponent for its repository again, so any
  // caching of the ApiClient is left to AppComponent.
  private Provider<ApiClient> sourceProvider;

  // Each of the four raw providers is built from sourceProvider and is used only by the typed
  // presenter provider declared right after it.
  private Provider reportDataProvider;

  // Supplies the TrackListPresenter, made by PositionServiceFactory from reportDataProvider.
  private Provider<TrackListPresenter> reportDataHolder;

  private Provider reportDataSourceProvider;

  private Provider<DeviceSearchPresenter> reportDataSourceHolder;

  private Provider reportRepositoryProvider;

  private Provider<UserListPresenter2> reportRepositoryHolder;

  private Provider reportSchedulerProvider;

  private Provider<ReportPresenter2> reportSchedulerHolder;

  private Provider reportOptionsProvider;

  private Provider<MapPlaybackPresenter> reportOptionsHolder;

  // Kept after initialization because Gson is fetched from it on every injection instead of being
  // cached.
  private final AppComponent component;

  // Private, so instances come only from the builder, which guarantees that all modules and the
  // component are non-null.
  private ReportActivityComponent(AppStateModule appStateModuleParam, ReportModule2 reportModule2Param, GeofenceModule2 geofenceModule2Param, ReportModule reportModuleParam, PositionModule positionModuleParam, AlarmModule alarmModuleParam, AppComponent componentParam) {
    this.component = componentParam;
    initialize(appStateModuleParam, reportModule2Param, geofenceModule2Param, reportModuleParam, positionModuleParam, alarmModuleParam, componentParam);
  }

  // Usage: set any modules on the returned builder, set the AppComponent (required), then call
  // build.
  public static ReportActivityComponentBuilder builder() {
    return new ReportActivityComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppStateModule appStateModuleParam, final ReportModule2 reportModule2Param, final GeofenceModule2 geofenceModule2Param, final ReportModule reportModuleParam, final PositionModule positionModuleParam, final AlarmModule alarmModuleParam, final AppComponent componentParam) {
    // The three AppStateModule providers depend on nothing else in this class, so their position
    // is free.
    userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    reportsConfigProvider = DoubleCheck.provider(ReportsConfigFactory.create(appStateModuleParam));
    appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
    // Must be assigned before the lines below, because each of their factories receives this
    // provider object; assigning it later would hand them null.
    sourceProvider = new DelegateProvider(componentParam);
    reportDataProvider = DoubleCheck.provider(PositionParamsFactory.create(positionModuleParam, sourceProvider));
    // Each holder wraps the provider assigned just above it; swapping a pair would pass the
    // still-null field to the factory.
    reportDataHolder = DoubleCheck.provider(PositionServiceFactory.create(positionModuleParam, reportDataProvider));
    reportDataSourceProvider = DoubleCheck.provider(DataRepositoryFactory.create(geofenceModule2Param, sourceProvider));
    reportDataSourceHolder = DoubleCheck.provider(DataInteractorFactory.create(geofenceModule2Param, reportDataSourceProvider));
    reportRepositoryProvider = DoubleCheck.provider(ReportParamsFactory.create(reportModule2Param, sourceProvider));
    reportRepositoryHolder = DoubleCheck.provider(ReportServiceFactory.create(reportModule2Param, reportRepositoryProvider));
    reportSchedulerProvider = DoubleCheck.provider(AlarmParamsFactory.create(alarmModuleParam, sourceProvider));
    reportSchedulerHolder = DoubleCheck.provider(AlarmServiceFactory.create(alarmModuleParam, reportSchedulerProvider));
    reportOptionsProvider = DoubleCheck.provider(ReportSettingsFactory.create(reportModuleParam, sourceProvider));
    reportOptionsHolder = DoubleCheck.provider(ReportStoreFactory.create(reportModuleParam, reportOptionsProvider));
  }

  // The first call on a component triggers creation of each cached object, and later calls on the
  // same component reuse them. If getGson returns null, this throws NullPointerException after the
  // first seven setters have already run.
  private TRKL_ReportActivity injectReportActivity(TRKL_ReportActivity instance) {
    com.soltaro.android.gpstracker.ReportActivityInjector.injectTrackListPresenter(instance, reportDataHolder.get());
    com.soltaro.android.gpstracker.ReportActivityInjector.injectDeviceSearchPresenter(instance, reportDataSourceHolder.get());
    com.soltaro.android.gpstracker.ReportActivityInjector.injectUserListPresenter(instance, reportRepositoryHolder.get());
    com.soltaro.android.gpstracker.ReportActivityInjector.injectReportPresenter(instance, reportSchedulerHolder.get());
    com.soltaro.android.gpstracker.ReportActivityInjector.injectMapPlaybackPresenter(instance, reportOptionsHolder.get());
    com.soltaro.android.gpstracker.ReportActivityInjector.injectUser(instance, userProvider.get());
    com.soltaro.android.gpstracker.ReportActivityInjector.injectReportsConfig(instance, reportsConfigProvider.get());
    // Gson is not cached here: getGson is called and null-checked on every injection.
    com.soltaro.android.gpstracker.ReportActivityInjector.injectGson(instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    com.soltaro.android.gpstracker.ReportActivityInjector.injectAppStates(instance, appStatesProvider.get());
    return instance;
  }

  // The object returned by the helper is dropped; the activity is filled in place.
  @Override
  public void inject(TRKL_ReportActivity activity) {
    injectReportActivity(activity);
  }

  // Adapts AppComponent.getRepository to a Provider so the module factories can take the ApiClient
  // as a dependency.
  private static class DelegateProvider implements Provider<ApiClient> {
    private final AppComponent component;

    DelegateProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      // Throws NullPointerException with this message if AppComponent returns null.
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Setters may be called in any order, and a later call replaces an earlier value.
  public static final class ReportActivityComponentBuilder {
    private AppStateModule appStateModule;

    private ReportModule2 reportModule2;

    private GeofenceModule2 geofenceModule2;

    private ReportModule reportModule;

    private PositionModule positionModule;

    private AlarmModule alarmModule;

    private AppComponent component;

    private ReportActivityComponentBuilder() {
    }

    /**
     * Calling build twice returns two components that share the same module objects, but each
     * component holds its own cached User, presenters and other objects.
     */
    public ReportActivityInjector build() {
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if (reportModule2 == null) {
        this.reportModule2 = new ReportModule2();
      }
      if (geofenceModule2 == null) {
        this.geofenceModule2 = new GeofenceModule2();
      }
      if (reportModule == null) {
        this.reportModule = new ReportModule();
      }
      if (positionModule == null) {
        this.positionModule = new PositionModule();
      }
      if (alarmModule == null) {
        this.alarmModule = new AlarmModule();
      }
      // Throws IllegalStateException if setComponent was never called; the module defaults above
      // have already been stored by then.
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new ReportActivityComponent(appStateModule, reportModule2, geofenceModule2, reportModule, positionModule, alarmModule, component);
    }

    /**
     * Rejects null at once with NullPointerException instead of falling back to the default in
     * build.
     */
    public ReportActivityComponentBuilder appStateModule(AppStateModule appStateModule) {
      this.appStateModule = Preconditions.checkNotNull(appStateModule);
      return this;
    }

    public ReportActivityComponentBuilder reportModule2(ReportModule2 reportModule2) {
      this.reportModule2 = Preconditions.checkNotNull(reportModule2);
      return this;
    }

    public ReportActivityComponentBuilder geofenceModule2(GeofenceModule2 geofenceModule2) {
      this.geofenceModule2 = Preconditions.checkNotNull(geofenceModule2);
      return this;
    }

    public ReportActivityComponentBuilder reportModule(ReportModule reportModule) {
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public ReportActivityComponentBuilder positionModule(PositionModule positionModule) {
      this.positionModule = Preconditions.checkNotNull(positionModule);
      return this;
    }

    public ReportActivityComponentBuilder alarmModule(AlarmModule alarmModule) {
      this.alarmModule = Preconditions.checkNotNull(alarmModule);
      return this;
    }

    /**
     * Required before build; unlike the modules, it has no default.
     */
    public ReportActivityComponentBuilder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
