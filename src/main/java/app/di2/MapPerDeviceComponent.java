/*
 * Builds the object graph that fills TRKL_MapPerDeviceActivity with eight presenter-typed values,
 * the user, app states, report and command-pin configs, and Gson. The Builder gathers nine modules
 * plus a required AppComponent. The private constructor passes them to initialize, which links
 * each factory to its module and upstream providers. inject later pulls every value and hands it
 * to a static MapPerDeviceActivityInjector method. ModelProvider and ApplicationProvider forward
 * to AppComponent on each call. Every other provider is memoized per component, so injecting the
 * activity twice through one component reuses the same objects.
 */
package app.di2;

import app.di.AlarmModule;
import app.di.AlarmParamsFactory;
import app.di.AlarmServiceFactory;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.CommandPinConfigFactory;
import app.di.EventModule;
import app.di.EventParamsFactory;
import app.di.EventServiceFactory;
import app.di.LocationInteractorFactory;
import app.di.LocationModule;
import app.di.LocationModule2;
import app.di.LocationParamsFactory;
import app.di.LocationServiceFactory;
import app.di.ReactiveLocationFactory;
import app.di.ReportModule;
import app.di.ReportSettingsFactory;
import app.di.ReportStoreFactory;
import app.di.ReportsConfigFactory;
import app.di.ScheduleFactory;
import app.di.ScheduleParamsFactory;
import app.di.SessionModule;
import app.di.TrackingInteractorFactory;
import app.di.TrackingModule;
import app.di.TrackingRepositoryFactory;
import app.di.UserFactory;
import app.di.VehicleInteractorFactory;
import app.di.VehicleModule2;
import app.di.VehicleRepositoryFactory;
import app.model.ApiClient;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.LocationPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.TrackingListPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.MapPerDeviceActivityInjector;
import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;
import com.soltaro.android.gpstracker.TRKL_MapPerDeviceActivity;
import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapPerDeviceComponent implements MapPerDeviceInjector {
  /**
   * The fields are raw Provider types, so each value is cast at the point of injection, and a
   * mismatched factory product shows up as ClassCastException only then.
   */
  private Provider userProvider;

  private Provider appStatesProvider;

  /**
   * Built from appStateModule alone, like reportsConfigProvider; neither depends on the
   * repository.
   */
  private Provider commandPinConfigProvider;

  private Provider modelProvider;

  private Provider scheduleParamsProvider;

  private Provider scheduleProvider;

  private Provider applicationProvider;

  private Provider reactiveLocationProvider;

  private Provider locationInteractorProvider;

  private Provider trackingRepositoryProvider;

  private Provider trackingInteractorProvider;

  private Provider reportSettingsProvider;

  private Provider reportStoreProvider;

  private Provider eventParamsProvider;

  private Provider eventServiceProvider;

  private Provider locationParamsProvider;

  private Provider locationServiceProvider;

  private Provider vehicleRepositoryProvider;

  private Provider vehicleInteractorProvider;

  private Provider alarmParamsProvider;

  private Provider alarmServiceProvider;

  private Provider reportsConfigProvider;

  /**
   * Used only for Gson lookups during injection.
   */
  private final AppComponent appComponent;

  public static Builder builder() {
    // The constructor is private, so this Builder is the only route to a component.
    return new Builder();
  }

  /**
   * The two location modules play different roles. The LocationModule2 parameter feeds the
   * reactive location and location interactor factories. The LocationModule parameter, named
   * locationModule2Param, feeds the location params and location service factories. Within every
   * chain, the upstream field must be assigned before the line that passes it on, or the
   * downstream factory receives null.
   */
  private void initialize(final AppStateModule appStateModuleParam, final LocationModule2 locationModuleParam, final ReportModule reportModuleParam, final EventModule eventModuleParam, final TrackingModule trackingModuleParam, final LocationModule locationModule2Param, final SessionModule sessionModuleParam, final AlarmModule alarmModuleParam, final VehicleModule2 vehicleModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck wraps each factory so its product is created lazily on first get() and then
    // reused for the life of this component.
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
    this.commandPinConfigProvider = DoubleCheck.provider(CommandPinConfigFactory.create(appStateModuleParam));
    // Shared by seven factories below. Because it is not memoized, each get() re-queries
    // AppComponent for the repository.
    this.modelProvider = new ModelProvider(appComponentParam);
    this.scheduleParamsProvider = DoubleCheck.provider(ScheduleParamsFactory.create(sessionModuleParam, modelProvider));
    this.scheduleProvider = DoubleCheck.provider(ScheduleFactory.create(sessionModuleParam, scheduleParamsProvider));
    // Uncached adapter over the application object, read only by the reactive location factory on
    // the next line.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.reactiveLocationProvider = DoubleCheck.provider(ReactiveLocationFactory.create(locationModuleParam, applicationProvider));
    this.locationInteractorProvider = DoubleCheck.provider(LocationInteractorFactory.create(locationModuleParam, reactiveLocationProvider));
    this.trackingRepositoryProvider = DoubleCheck.provider(TrackingRepositoryFactory.create(trackingModuleParam, modelProvider));
    this.trackingInteractorProvider = DoubleCheck.provider(TrackingInteractorFactory.create(trackingModuleParam, trackingRepositoryProvider));
    this.reportSettingsProvider = DoubleCheck.provider(ReportSettingsFactory.create(reportModuleParam, modelProvider));
    this.reportStoreProvider = DoubleCheck.provider(ReportStoreFactory.create(reportModuleParam, reportSettingsProvider));
    // Like the other repository-based chains, each pair first builds a params or repository object
    // from modelProvider, and the second factory consumes only that first provider.
    this.eventParamsProvider = DoubleCheck.provider(EventParamsFactory.create(eventModuleParam, modelProvider));
    this.eventServiceProvider = DoubleCheck.provider(EventServiceFactory.create(eventModuleParam, eventParamsProvider));
    this.locationParamsProvider = DoubleCheck.provider(LocationParamsFactory.create(locationModule2Param, modelProvider));
    this.locationServiceProvider = DoubleCheck.provider(LocationServiceFactory.create(locationModule2Param, locationParamsProvider));
    this.vehicleRepositoryProvider = DoubleCheck.provider(VehicleRepositoryFactory.create(vehicleModuleParam, modelProvider));
    this.vehicleInteractorProvider = DoubleCheck.provider(VehicleInteractorFactory.create(vehicleModuleParam, vehicleRepositoryProvider));
    this.alarmParamsProvider = DoubleCheck.provider(AlarmParamsFactory.create(alarmModuleParam, modelProvider));
    this.alarmServiceProvider = DoubleCheck.provider(AlarmServiceFactory.create(alarmModuleParam, alarmParamsProvider));
    // Nothing else depends on this provider, so its position in the method has no effect on the
    // other chains.
    this.reportsConfigProvider = DoubleCheck.provider(ReportsConfigFactory.create(appStateModuleParam));
  }

  /**
   * Sets thirteen fields in the listed order through MapPerDeviceActivityInjector. Any exception,
   * whether a failed cast or a null Gson, stops the remaining calls and leaves the activity partly
   * filled.
   */
  private TRKL_MapPerDeviceActivity injectMapPerDeviceActivity(TRKL_MapPerDeviceActivity instance) {
    // The first get() on a provider runs its factory, so this line is where ScheduleFactory, given
    // scheduleParamsProvider at setup, is first invoked. Later injections reuse the result.
    MapPerDeviceActivityInjector.injectGeofencePresenter(instance, (TrackingListPresenter) scheduleProvider.get());
    MapPerDeviceActivityInjector.injectLocationPresenter(instance, (LocationPresenter) locationInteractorProvider.get());
    MapPerDeviceActivityInjector.injectMapPresenter(instance, (LiveTrackingPresenter) trackingInteractorProvider.get());
    MapPerDeviceActivityInjector.injectHistoryPresenter(instance, (MapPlaybackPresenter) reportStoreProvider.get());
    MapPerDeviceActivityInjector.injectStatusPresenter(instance, (DeviceGroupListPresenter) eventServiceProvider.get());
    // The value from the LocationModule-backed service chain is set as the CommandPresenter.
    MapPerDeviceActivityInjector.injectCommandPresenter(instance, (CommandPresenter) locationServiceProvider.get());
    MapPerDeviceActivityInjector.injectLiveLocationPresenter(instance, (DevicePresenter) vehicleInteractorProvider.get());
    MapPerDeviceActivityInjector.injectDeviceRequestPresenter(instance, (ReportPresenter2) alarmServiceProvider.get());
    MapPerDeviceActivityInjector.injectUser3(instance, (User) userProvider.get());
    // Gson is not cached here; it is fetched on each injection and checked for null, which raises
    // NullPointerException with this message.
    MapPerDeviceActivityInjector.injectGson(instance, (Gson) Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    MapPerDeviceActivityInjector.injectReportsConfig(instance, (ReportsConfig) reportsConfigProvider.get());
    MapPerDeviceActivityInjector.injectCommandPinConfig(instance, (CommandPinConfig) commandPinConfigProvider.get());
    MapPerDeviceActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    return instance;
  }

  @Override
  public void inject(TRKL_MapPerDeviceActivity fragment) {
    injectMapPerDeviceActivity(fragment);
  }

  /**
   * Stores appComponent first so inject can read Gson from it, then builds all providers.
   */
  private MapPerDeviceComponent(AppStateModule appStateModuleParam, LocationModule2 locationModuleParam, ReportModule reportModuleParam, EventModule eventModuleParam, TrackingModule trackingModuleParam, LocationModule locationModule2Param, SessionModule sessionModuleParam, AlarmModule alarmModuleParam, VehicleModule2 vehicleModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appStateModuleParam, locationModuleParam, reportModuleParam, eventModuleParam, trackingModuleParam, locationModule2Param, sessionModuleParam, alarmModuleParam, vehicleModuleParam, appComponentParam);
  }

  /**
   * Accumulates optional modules and the required AppComponent. Repeated setter calls overwrite
   * earlier values.
   */
  public static final class Builder {
    private AppStateModule appStateModule;

    private LocationModule2 locationModule;

    private ReportModule reportModule;

    private EventModule eventModule;

    private TrackingModule trackingModule;

    private LocationModule locationModule2;

    private SessionModule sessionModule;

    private AlarmModule alarmModule;

    private VehicleModule2 vehicleModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppStateModule(AppStateModule appStateModuleParam) {
      // Null is rejected at once with NullPointerException, so null fields in build() can only
      // mean the setter was never called.
      this.appStateModule = Preconditions.checkNotNull(appStateModuleParam);
      return this;
    }

    /**
     * Takes the LocationModule2 instance and stores it in the locationModule field, where it backs
     * the reactive location chain.
     */
    public Builder setLocationModule2(LocationModule2 locationModuleParam) {
      this.locationModule = Preconditions.checkNotNull(locationModuleParam);
      return this;
    }

    public Builder setReportModule(ReportModule reportModuleParam) {
      this.reportModule = Preconditions.checkNotNull(reportModuleParam);
      return this;
    }

    public Builder setEventModule(EventModule eventModuleParam) {
      this.eventModule = Preconditions.checkNotNull(eventModuleParam);
      return this;
    }

    public Builder setTrackingModule(TrackingModule trackingModuleParam) {
      this.trackingModule = Preconditions.checkNotNull(trackingModuleParam);
      return this;
    }

    /**
     * Takes a LocationModule and stores it in locationModule2, where it backs the location params
     * and service chain.
     */
    public Builder setLocationModule(LocationModule locationModule2Param) {
      this.locationModule2 = Preconditions.checkNotNull(locationModule2Param);
      return this;
    }

    public Builder setSessionModule(SessionModule sessionModuleParam) {
      this.sessionModule = Preconditions.checkNotNull(sessionModuleParam);
      return this;
    }

    public Builder setAlarmModule(AlarmModule alarmModuleParam) {
      this.alarmModule = Preconditions.checkNotNull(alarmModuleParam);
      return this;
    }

    public Builder setVehicleModule(VehicleModule2 vehicleModuleParam) {
      this.vehicleModule = Preconditions.checkNotNull(vehicleModuleParam);
      return this;
    }

    /**
     * AppComponent has no default and must be supplied before build().
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills each missing module with a default instance and stores it on the builder, so repeated
     * build() calls share modules but still get independent provider sets.
     */
    public MapPerDeviceInjector build() {
      if(appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if(locationModule == null) {
        this.locationModule = new LocationModule2();
      }
      if(reportModule == null) {
        this.reportModule = new ReportModule();
      }
      if(eventModule == null) {
        this.eventModule = new EventModule();
      }
      if(trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if(locationModule2 == null) {
        this.locationModule2 = new LocationModule();
      }
      if(sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if(alarmModule == null) {
        this.alarmModule = new AlarmModule();
      }
      if(vehicleModule == null) {
        this.vehicleModule = new VehicleModule2();
      }
      // Throws IllegalStateException when no AppComponent was set, after the defaults above are
      // already assigned.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MapPerDeviceComponent(appStateModule, locationModule, reportModule, eventModule, trackingModule, locationModule2, sessionModule, alarmModule, vehicleModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent's repository into the Provider shape the factories accept, without
   * caching.
   */
  private static class ModelProvider implements Provider {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // A null repository fails here with NullPointerException and this message.
      return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider adapter for the application object, consumed only by the reactive location factory.
   */
  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TRKL_GPSTrackerApplication get() {
      // Rejects a null application with the same NullPointerException message used for the
      // repository.
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
