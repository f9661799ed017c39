/*
 * Assembles the objects a device chart activity needs and passes them in through static setters.
 * The builder collects five modules, making a default for each one not supplied, plus a mandatory
 * AppComponent; the constructor keeps that parent and runs initialize once. initialize links
 * factories in pairs: the first provider of each pair is made over a shared ApiClient adapter and
 * feeds the second, whose object becomes a presenter. Every provider except that adapter is
 * wrapped in DoubleCheck, so each yields one cached instance per component.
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
import app.di.ReportModule;
import app.di.ReportModule2;
import app.di.ReportParamsFactory;
import app.di.ReportServiceFactory;
import app.di.ReportSettingsFactory;
import app.di.ReportStoreFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.DeviceSearchPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.UserListPresenter2;
import com.soltaro.android.gpstracker.TRKL_DeviceChartActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceChartComponentImpl implements DeviceChartInjector {
  /**
   * Untyped providers, filled once by initialize. injectActivity casts each get() result to its
   * setter's parameter type, so a factory yielding another type throws ClassCastException.
   */
  private Provider userProvider;

  private Provider appStatesProvider;

  /**
   * Not cached, so each get() asks the parent for its repository again. The first provider of
   * every pair is built over this one.
   */
  private Provider<ApiClient> dependencyProvider;

  /**
   * Made from networkModule over the adapter and read only by chartDataProvider. chartSettings,
   * chartCache and chartExport likewise each feed just the provider assigned right after them.
   */
  private Provider sessionProvider;

  private Provider chartDataProvider;

  private Provider chartSettingsProvider;

  private Provider chartRendererProvider;

  private Provider chartCacheProvider;

  private Provider chartFilterProvider;

  private Provider chartExportProvider;

  private Provider chartLegendProvider;

  private final AppComponent component;

  private DeviceChartComponentImpl(
      AppStateModule apiModule,
      ReportModule2 dataModule,
      GeofenceModule2 networkModule,
      ReportModule storageModule,
      AlarmModule sessionModule,
      AppComponent appComponentParam) {
    this.component = appComponentParam;
    initialize(apiModule, dataModule, networkModule, storageModule, sessionModule, appComponentParam);
  }

  public static DeviceChartComponentBuilder builder() {
    return new DeviceChartComponentBuilder();
  }

  /**
   * A provider must be assigned after every provider its factory receives, or the factory would
   * capture a null field; for example, sessionProvider comes before chartDataProvider. No
   * dependency object is built here, because DoubleCheck waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppStateModule apiModule,
      final ReportModule2 dataModule,
      final GeofenceModule2 networkModule,
      final ReportModule storageModule,
      final AlarmModule sessionModule,
      final AppComponent appComponentParam) {
    // Both come from apiModule, so repeated injections through this component set the same User
    // and AppStates objects.
    this.userProvider = DoubleCheck.provider(UserFactory.create(apiModule));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(apiModule));
    this.dependencyProvider =
        new DeviceChartDependencyProvider(appComponentParam);
    this.sessionProvider =
        DoubleCheck.provider(
            DataRepositoryFactory.create(networkModule, dependencyProvider));
    this.chartDataProvider =
        DoubleCheck.provider(
            DataInteractorFactory.create(networkModule, sessionProvider));
    this.chartSettingsProvider =
        DoubleCheck.provider(ReportParamsFactory.create(dataModule, dependencyProvider));
    this.chartRendererProvider =
        DoubleCheck.provider(
            ReportServiceFactory.create(dataModule, chartSettingsProvider));
    this.chartCacheProvider =
        DoubleCheck.provider(AlarmParamsFactory.create(sessionModule, dependencyProvider));
    this.chartFilterProvider =
        DoubleCheck.provider(
            AlarmServiceFactory.create(sessionModule, chartCacheProvider));
    this.chartExportProvider =
        DoubleCheck.provider(ReportSettingsFactory.create(storageModule, dependencyProvider));
    this.chartLegendProvider =
        DoubleCheck.provider(
            ReportStoreFactory.create(storageModule, chartExportProvider));
  }

  /**
   * May run more than once, for the same or different activities; every call receives the objects
   * this component has already cached.
   */
  @Override
  public void injectDeviceChart(TRKL_DeviceChartActivity _instance) {
    injectActivity(_instance);
  }

  private TRKL_DeviceChartActivity injectActivity(TRKL_DeviceChartActivity _instance) {
    // The first get() on each provider creates and caches its object. The four presenters go in as
    // DeviceSearchPresenter, UserListPresenter2, ReportPresenter2 and MapPlaybackPresenter.
    com.soltaro.android.gpstracker.DeviceChartInjector.setSearchCache(_instance, (DeviceSearchPresenter) chartDataProvider.get());
    com.soltaro.android.gpstracker.DeviceChartInjector.setReportCache(_instance, (UserListPresenter2) chartRendererProvider.get());
    com.soltaro.android.gpstracker.DeviceChartInjector.setSessionCache(_instance, (ReportPresenter2) chartFilterProvider.get());
    com.soltaro.android.gpstracker.DeviceChartInjector.setChartCache(_instance, (MapPlaybackPresenter) chartLegendProvider.get());
    com.soltaro.android.gpstracker.DeviceChartInjector.setUser(_instance, (User) userProvider.get());
    // Gson is not cached: the parent is asked on every injection. A null reply throws
    // NullPointerException after the five earlier setters have run but before setAppStates.
    com.soltaro.android.gpstracker.DeviceChartInjector.setGson(
        _instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    com.soltaro.android.gpstracker.DeviceChartInjector.setAppStates(_instance, (AppStates) appStatesProvider.get());
    return _instance;
  }

  public static final class DeviceChartComponentBuilder {
    private AppStateModule apiModule;

    private ReportModule2 dataModule;

    private GeofenceModule2 networkModule;

    private ReportModule storageModule;

    private AlarmModule sessionModule;

    private AppComponent component;

    private DeviceChartComponentBuilder() {}

    /**
     * Unset modules become fresh defaults, and a missing AppComponent makes
     * checkBuilderRequirement throw IllegalStateException. A second build() reuses the same module
     * objects but gives a component with its own caches.
     */
    public DeviceChartInjector build() {
      if (apiModule == null) {
        this.apiModule = new AppStateModule();
      }
      if (dataModule == null) {
        this.dataModule = new ReportModule2();
      }
      if (networkModule == null) {
        this.networkModule = new GeofenceModule2();
      }
      if (storageModule == null) {
        this.storageModule = new ReportModule();
      }
      if (sessionModule == null) {
        this.sessionModule = new AlarmModule();
      }
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DeviceChartComponentImpl(apiModule, dataModule, networkModule, storageModule, sessionModule, component);
    }

    /**
     * Each setter rejects null at once with NullPointerException, so keeping a default means
     * skipping the call, not passing null.
     */
    public DeviceChartComponentBuilder setApiModule(AppStateModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public DeviceChartComponentBuilder setDataModule(ReportModule2 dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public DeviceChartComponentBuilder setNetworkModule(GeofenceModule2 networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public DeviceChartComponentBuilder setStorageModule(ReportModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public DeviceChartComponentBuilder setSessionModule(AlarmModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public DeviceChartComponentBuilder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Adapts the parent's getRepository() to Provider without caching. Each get() asks the parent
   * again and throws NullPointerException on a null reply.
   */
  private static class DeviceChartDependencyProvider implements Provider<ApiClient> {
    private final AppComponent component;

    DeviceChartDependencyProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
