/*
 * Builds the object graph that fills TRKL_MapAllDevicesActivity and TRKL_MapPerEventActivity with
 * presenter-typed values, user and app state, and Gson, using Dagger's runtime helpers. The
 * Builder collects eight module objects plus a required AppComponent. The private constructor
 * hands them to initialize, which chains factories into providers. The two inject methods then
 * pull from those providers and pass each value to a static setter on the activity's injector
 * helper. Apart from ModelProvider and ApplicationProvider, which forward to AppComponent on every
 * call, each provider is memoized, so activities injected through one component instance share the
 * same objects.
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
import app.di.LocationInteractorFactory;
import app.di.LocationModule2;
import app.di.ReactiveLocationFactory;
import app.di.ReportModule;
import app.di.ReportSettingsFactory;
import app.di.ReportStoreFactory;
import app.di.ScheduleFactory;
import app.di.ScheduleParamsFactory;
import app.di.SessionModule;
import app.di.SyncModule;
import app.di.SyncSettingsFactory;
import app.di.SyncStoreFactory;
import app.di.TrackingInteractorFactory;
import app.di.TrackingModule;
import app.di.TrackingRepositoryFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.DeviceSearchPresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.LocationPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.TrackingListPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.MapAllDevicesInjector;
import com.soltaro.android.gpstracker.MapPerEventActivityInjector;
import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;
import com.soltaro.android.gpstracker.TRKL_MapAllDevicesActivity;
import com.soltaro.android.gpstracker.TRKL_MapPerEventActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapActivitiesComponent implements MapActivitiesInjector {
  /**
   * Every Provider field is raw-typed, so values read from it are cast where they are used. A
   * factory whose product does not match the cast type fails with ClassCastException when an
   * activity is injected, not when the component is built.
   */
  private Provider userProvider;

  private Provider appStatesProvider;

  private Provider modelProvider;

  private Provider scheduleParamsProvider;

  private Provider scheduleProvider;

  private Provider applicationProvider;

  private Provider reactiveLocationProvider;

  private Provider locationInteractorProvider;

  private Provider trackingRepositoryProvider;

  private Provider trackingInteractorProvider;

  private Provider syncSettingsProvider;

  private Provider syncStoreProvider;

  private Provider alarmParamsProvider;

  private Provider alarmServiceProvider;

  private Provider dataRepositoryProvider;

  private Provider dataInteractorProvider;

  private Provider reportSettingsProvider;

  private Provider reportStoreProvider;

  /**
   * Read during injection for Gson lookups; initialize uses the constructor argument rather than
   * this field.
   */
  private final AppComponent appComponent;

  /**
   * The only way to obtain a component, since the constructor is private: configure the returned
   * Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires each factory to its module and its upstream provider. Order matters because each field
   * is passed by value to the next factory. For example, moving the scheduleProvider line above
   * the scheduleParamsProvider line would hand ScheduleFactory a null provider.
   */
  private void initialize(final AppStateModule appStateModuleParam, final LocationModule2 locationModuleParam, final TrackingModule trackingModuleParam, final SyncModule syncModuleParam, final GeofenceModule2 geofenceModuleParam, final SessionModule sessionModuleParam, final ReportModule reportModuleParam, final AlarmModule alarmModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck.provider memoizes: the first get() runs the factory, and every later get() on
    // this component returns that same instance, with locking for concurrent first calls. Nothing
    // is created here; creation waits for the first injection.
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
    // Not wrapped in DoubleCheck, so each get() asks appComponent again, and whatever
    // getRepository() returns at that moment is handed out with no caching here.
    this.modelProvider = new ModelProvider(appComponentParam);
    // modelProvider feeds six factories in this method, and each chain has the same shape. The
    // second factory of a pair depends only on the first: schedule on its params, tracking
    // interactor on its repository, sync store on its settings, and so on.
    this.scheduleParamsProvider = DoubleCheck.provider(ScheduleParamsFactory.create(sessionModuleParam, modelProvider));
    this.scheduleProvider = DoubleCheck.provider(ScheduleFactory.create(sessionModuleParam, scheduleParamsProvider));
    // Also uncached. Its only consumer is the reactive location factory on the next line.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The reactive location chain is the one chain here built on the application object instead of
    // the repository.
    this.reactiveLocationProvider = DoubleCheck.provider(ReactiveLocationFactory.create(locationModuleParam, applicationProvider));
    this.locationInteractorProvider = DoubleCheck.provider(LocationInteractorFactory.create(locationModuleParam, reactiveLocationProvider));
    this.trackingRepositoryProvider = DoubleCheck.provider(TrackingRepositoryFactory.create(trackingModuleParam, modelProvider));
    this.trackingInteractorProvider = DoubleCheck.provider(TrackingInteractorFactory.create(trackingModuleParam, trackingRepositoryProvider));
    this.syncSettingsProvider = DoubleCheck.provider(SyncSettingsFactory.create(syncModuleParam, modelProvider));
    this.syncStoreProvider = DoubleCheck.provider(SyncStoreFactory.create(syncModuleParam, syncSettingsProvider));
    this.alarmParamsProvider = DoubleCheck.provider(AlarmParamsFactory.create(alarmModuleParam, modelProvider));
    this.alarmServiceProvider = DoubleCheck.provider(AlarmServiceFactory.create(alarmModuleParam, alarmParamsProvider));
    this.dataRepositoryProvider = DoubleCheck.provider(DataRepositoryFactory.create(geofenceModuleParam, modelProvider));
    this.dataInteractorProvider = DoubleCheck.provider(DataInteractorFactory.create(geofenceModuleParam, dataRepositoryProvider));
    this.reportSettingsProvider = DoubleCheck.provider(ReportSettingsFactory.create(reportModuleParam, modelProvider));
    this.reportStoreProvider = DoubleCheck.provider(ReportStoreFactory.create(reportModuleParam, reportSettingsProvider));
  }

  /**
   * Fills ten fields through MapAllDevicesInjector setters: nine come from providers and one is
   * Gson. It returns the same instance it was given. Each cast is the type the matching setter
   * accepts; for example, the scheduleProvider value is passed as a TrackingListPresenter.
   */
  private TRKL_MapAllDevicesActivity injectMapAllDevicesActivity(TRKL_MapAllDevicesActivity instance) {
    // scheduleProvider is read only in this method, so the schedule chain first runs on the first
    // all-devices injection and never for per-event injections.
    MapAllDevicesInjector.setDevicePresenter(instance, (TrackingListPresenter) scheduleProvider.get());
    MapAllDevicesInjector.setPlaybackPresenter(instance, (LocationPresenter) locationInteractorProvider.get());
    MapAllDevicesInjector.setGeofencePresenter(instance, (LiveTrackingPresenter) trackingInteractorProvider.get());
    MapAllDevicesInjector.setTrafficPresenter(instance, (DevicesMapPresenter) syncStoreProvider.get());
    MapAllDevicesInjector.setReportPresenter(instance, (ReportPresenter2) alarmServiceProvider.get());
    MapAllDevicesInjector.setUser2(instance, (User) userProvider.get());
    // Gson is fetched from AppComponent on each injection rather than held in a provider. A null
    // result throws NullPointerException with this message, and the setters below it never run, so
    // the activity is left partly filled.
    MapAllDevicesInjector.setGson(instance, (Gson) Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    MapAllDevicesInjector.setAppStates(instance, (AppStates) appStatesProvider.get());
    MapAllDevicesInjector.setGeofenceOverlay(instance, (DeviceSearchPresenter) dataInteractorProvider.get());
    MapAllDevicesInjector.setSummaryPresenter(instance, (MapPlaybackPresenter) reportStoreProvider.get());
    return instance;
  }

  /**
   * Fills nine fields: Gson plus every provider the all-devices method reads except
   * scheduleProvider. Values shared with the all-devices activity are the same memoized objects
   * when both activities are injected through one component.
   */
  private TRKL_MapPerEventActivity injectMapPerEventActivity(TRKL_MapPerEventActivity instance) {
    MapPerEventActivityInjector.injectTrackingPresenter(instance, (LocationPresenter) locationInteractorProvider.get());
    MapPerEventActivityInjector.injectDevicePresenter(instance, (LiveTrackingPresenter) trackingInteractorProvider.get());
    MapPerEventActivityInjector.injectSummaryPresenter(instance, (DevicesMapPresenter) syncStoreProvider.get());
    MapPerEventActivityInjector.injectReportPresenter2(instance, (ReportPresenter2) alarmServiceProvider.get());
    MapPerEventActivityInjector.injectUser(instance, (User) userProvider.get());
    MapPerEventActivityInjector.injectGson(instance, (Gson) Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    MapPerEventActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    MapPerEventActivityInjector.injectPlaybackPresenter(instance, (DeviceSearchPresenter) dataInteractorProvider.get());
    MapPerEventActivityInjector.injectGeofencePresenter(instance, (MapPlaybackPresenter) reportStoreProvider.get());
    return instance;
  }

  @Override
  public void injectMapAllDevices(TRKL_MapAllDevicesActivity controller) {
    injectMapAllDevicesActivity(controller);
  }

  @Override
  public void injectMapPerEvent(TRKL_MapPerEventActivity tab) {
    injectMapPerEventActivity(tab);
  }

  /**
   * appComponent must be stored before any inject call, because injection reads Gson from it.
   * initialize receives the same object as a parameter.
   */
  private MapActivitiesComponent(AppStateModule appStateModuleParam, LocationModule2 locationModuleParam, TrackingModule trackingModuleParam, SyncModule syncModuleParam, GeofenceModule2 geofenceModuleParam, SessionModule sessionModuleParam, ReportModule reportModuleParam, AlarmModule alarmModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appStateModuleParam, locationModuleParam, trackingModuleParam, syncModuleParam, geofenceModuleParam, sessionModuleParam, reportModuleParam, alarmModuleParam, appComponentParam);
  }

  /**
   * Collects modules before construction. Setters may be called in any order and repeated, with
   * the last value winning.
   */
  public static final class Builder {
    private AppStateModule appStateModule;

    private LocationModule2 locationModule;

    private TrackingModule trackingModule;

    private SyncModule syncModule;

    private GeofenceModule2 geofenceModule;

    private SessionModule sessionModule;

    private ReportModule reportModule;

    private AlarmModule alarmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setAppStateModule(AppStateModule appStateModuleParam) {
      // Each setter rejects null immediately with NullPointerException, so an unset module can
      // only mean the field is still null when build() runs.
      this.appStateModule = Preconditions.checkNotNull(appStateModuleParam);
      return this;
    }

    public Builder setLocationModule(LocationModule2 locationModuleParam) {
      this.locationModule = Preconditions.checkNotNull(locationModuleParam);
      return this;
    }

    public Builder setTrackingModule(TrackingModule trackingModuleParam) {
      this.trackingModule = Preconditions.checkNotNull(trackingModuleParam);
      return this;
    }

    public Builder setSyncModule(SyncModule syncModuleParam) {
      this.syncModule = Preconditions.checkNotNull(syncModuleParam);
      return this;
    }

    public Builder setGeofenceModule(GeofenceModule2 geofenceModuleParam) {
      this.geofenceModule = Preconditions.checkNotNull(geofenceModuleParam);
      return this;
    }

    public Builder setSessionModule(SessionModule sessionModuleParam) {
      this.sessionModule = Preconditions.checkNotNull(sessionModuleParam);
      return this;
    }

    public Builder setReportModule(ReportModule reportModuleParam) {
      this.reportModule = Preconditions.checkNotNull(reportModuleParam);
      return this;
    }

    public Builder setAlarmModule(AlarmModule alarmModuleParam) {
      this.alarmModule = Preconditions.checkNotNull(alarmModuleParam);
      return this;
    }

    /**
     * AppComponent is the one dependency with no default; build() fails without it.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Replaces each unset module with a new instance from its no-arg constructor and writes it
     * back into the builder. A second build() on the same builder therefore reuses those module
     * objects, while still producing a fresh component with new memoized providers.
     */
    public MapActivitiesInjector build() {
      if(appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if(locationModule == null) {
        this.locationModule = new LocationModule2();
      }
      if(trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if(syncModule == null) {
        this.syncModule = new SyncModule();
      }
      if(geofenceModule == null) {
        this.geofenceModule = new GeofenceModule2();
      }
      if(sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if(reportModule == null) {
        this.reportModule = new ReportModule();
      }
      if(alarmModule == null) {
        this.alarmModule = new AlarmModule();
      }
      // Throws IllegalStateException if setAppComponent was never called. The default modules
      // above have already been stored in the builder by then.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MapActivitiesComponent(appStateModule, locationModule, trackingModule, syncModule, geofenceModule, sessionModule, reportModule, alarmModule, appComponent);
    }
  }

  /**
   * Adapts appComponent.getRepository() into a Provider so the factories can take it as a dependency.
   */
  private static class ModelProvider implements Provider {
    private final AppComponent appComponent;

    ModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      // Each call re-queries AppComponent. A null repository throws NullPointerException with this
      // message instead of reaching a factory.
      return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts appComponent.getApplication() into a Provider for the location factory.
   */
  private static class ApplicationProvider implements Provider {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TRKL_GPSTrackerApplication get() {
      // Applies the same null check as ModelProvider, here to the application object.
      return Preconditions.checkNotNull(appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
