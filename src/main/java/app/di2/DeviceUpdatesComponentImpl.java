package app.di2;

import app.di.AlertModule;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.GeofenceInteractorFactory;
import app.di.GeofenceModule3;
import app.di.GeofenceRepositoryFactory;
import app.di.PositionModule;
import app.di.PositionParamsFactory;
import app.di.PositionServiceFactory;
import app.di.ScheduleFactory;
import app.di.ScheduleParamsFactory;
import app.di.ScreenParamsFactory;
import app.di.ScreenStateFactory;
import app.di.SessionModule;
import app.di.UserFactory;
import app.di.VehicleInteractorFactory;
import app.di.VehicleModule2;
import app.di.VehicleRepositoryFactory;

import app.model.ApiClient;
import presenter.AlertPresenter;
import app.presenter.DevicePresenter;
import presenter.GeofencePresenter;
import presenter.PositionPresenter;
import presenter.SessionPresenter;

import com.soltaro.android.gpstracker.DeviceGenericUpdatesInjector;
import com.soltaro.android.gpstracker.TRKL_DeviceGenericUpdatesActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

/**
 * Builds five presenter chains, one per module (vehicle, session, position, geofence, alert), for
 * the generic device updates screen. Each chain is a params or repository provider over the shared
 * ApiClient, then the presenter built on it.
 */
public final class DeviceUpdatesComponentImpl implements DeviceUpdatesComponent {
  private final AppComponent appComponent;

  private vc.a_2 userProvider;

  private vc.a_2 appStatesProvider;

  private vc.a_2 appDataProvider;

  private vc.a_2 deviceServiceProvider;

  private vc.a_2 deviceProvider;

  private vc.a_2 deviceSourceProvider;

  private vc.a_2 deviceStateProvider;

  private vc.a_2 deviceSourceStateProvider;

  private vc.a_2 deviceUpdateProvider;

  private vc.a_2 deviceUpdateSourceProvider;

  private vc.a_2 deviceUpdateStateProvider;

  private vc.a_2 deviceGenericSourceProvider;

  private vc.a_2 deviceGenericProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * In each pair, the second line consumes the field set by the first. For example,
   * deviceStateProvider is built from deviceSourceProvider. Keep each pair in this order, and keep
   * appDataProvider first.
   */
  private void initialize(final VehicleModule2 vehicleModuleParam,
      final AppStateModule appStateModuleParam, final SessionModule sessionModuleParam,
      final GeofenceModule3 geofenceModuleParam, final PositionModule positionModuleParam,
      final AlertModule alertModuleParam, final AppComponent appComponentParam) {
    this.userProvider = mb.a_2.a(UserFactory.create(appStateModuleParam));
    this.appStatesProvider = mb.a_2.a(AppStatesFactory.create(appStateModuleParam));
    // Shared by all five chains, so every presenter here reaches the same
    // appComponent.apiClient().
    this.appDataProvider = new AppComponentProvider(appComponentParam);
    this.deviceServiceProvider = mb.a_2.a(VehicleRepositoryFactory.create(vehicleModuleParam, appDataProvider));
    this.deviceProvider = mb.a_2.a(VehicleInteractorFactory.create(vehicleModuleParam, deviceServiceProvider));
    this.deviceSourceProvider = mb.a_2.a(ScheduleParamsFactory.create(sessionModuleParam, appDataProvider));
    this.deviceStateProvider = mb.a_2.a(ScheduleFactory.create(sessionModuleParam, deviceSourceProvider));
    this.deviceSourceStateProvider = mb.a_2.a(PositionParamsFactory.create(positionModuleParam, appDataProvider));
    this.deviceUpdateProvider = mb.a_2.a(PositionServiceFactory.create(positionModuleParam, deviceSourceStateProvider));
    this.deviceUpdateSourceProvider = mb.a_2.a(GeofenceRepositoryFactory.create(geofenceModuleParam, appDataProvider));
    this.deviceUpdateStateProvider = mb.a_2.a(GeofenceInteractorFactory.create(geofenceModuleParam, deviceUpdateSourceProvider));
    this.deviceGenericSourceProvider = mb.a_2.a(ScreenParamsFactory.create(alertModuleParam, appDataProvider));
    this.deviceGenericProvider = mb.a_2.a(ScreenStateFactory.create(alertModuleParam, deviceGenericSourceProvider));
  }

  /**
   * Field names do not follow the types. deviceUpdateStateProvider yields the GeofencePresenter
   * and deviceGenericProvider yields the AlertPresenter. The casts, not the names, decide which
   * setter each value fits.
   */
  private TRKL_DeviceGenericUpdatesActivity injectDeviceGenericUpdates2(
      TRKL_DeviceGenericUpdatesActivity instance) {
    DeviceGenericUpdatesInjector.injectSecondaryService(instance, (DevicePresenter) deviceProvider.get());
    DeviceGenericUpdatesInjector.injectTertiaryService(instance, (SessionPresenter) deviceStateProvider.get());
    DeviceGenericUpdatesInjector.injectQuaternaryService(instance, (PositionPresenter) deviceUpdateProvider.get());
    DeviceGenericUpdatesInjector.injectQuinaryService(instance, (GeofencePresenter) deviceUpdateStateProvider.get());
    DeviceGenericUpdatesInjector.injectPrimaryService(instance, (AlertPresenter) deviceGenericProvider.get());
    DeviceGenericUpdatesInjector.injectUser(instance, (User) userProvider.get());
    DeviceGenericUpdatesInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    DeviceGenericUpdatesInjector.injectGson(instance, mb.b_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectDeviceGenericUpdates(TRKL_DeviceGenericUpdatesActivity activity) {
    injectDeviceGenericUpdates2(activity);
  }

  private DeviceUpdatesComponentImpl(VehicleModule2 vehicleModuleParam,
      AppStateModule appStateModuleParam, SessionModule sessionModuleParam, GeofenceModule3 geofenceModuleParam,
      PositionModule positionModuleParam, AlertModule alertModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(vehicleModuleParam, appStateModuleParam, sessionModuleParam, geofenceModuleParam, positionModuleParam, alertModuleParam, appComponentParam);
  }

  public static final class Builder {
    private VehicleModule2 vehicleModule;

    private AppStateModule appStateModule;

    private SessionModule sessionModule;

    private GeofenceModule3 geofenceModule;

    private PositionModule positionModule;

    private AlertModule alertModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setVehicleModule(VehicleModule2 vehicleModule) {
      this.vehicleModule = mb.b_2.b(vehicleModule);
      return this;
    }

    public Builder setAppStateModule(AppStateModule appStateModule) {
      this.appStateModule = mb.b_2.b(appStateModule);
      return this;
    }

    public Builder setSessionModule(SessionModule sessionModule) {
      this.sessionModule = mb.b_2.b(sessionModule);
      return this;
    }

    public Builder setGeofenceModule(GeofenceModule3 geofenceModule) {
      this.geofenceModule = mb.b_2.b(geofenceModule);
      return this;
    }

    public Builder setPositionModule(PositionModule positionModule) {
      this.positionModule = mb.b_2.b(positionModule);
      return this;
    }

    public Builder setAlertModule(AlertModule alertModule) {
      this.alertModule = mb.b_2.b(alertModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = mb.b_2.b(appComponent);
      return this;
    }

    /**
     * Six modules get defaults when unset. appComponent is the only required input, checked before
     * the constructor runs.
     */
    public DeviceUpdatesComponent build() {
      if (vehicleModule == null) {
        this.vehicleModule = new VehicleModule2();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if (geofenceModule == null) {
        this.geofenceModule = new GeofenceModule3();
      }
      if (positionModule == null) {
        this.positionModule = new PositionModule();
      }
      if (alertModule == null) {
        this.alertModule = new AlertModule();
      }
      mb.b_2.a(appComponent, AppComponent.class);
      return new DeviceUpdatesComponentImpl(vehicleModule, appStateModule, sessionModule, geofenceModule, positionModule, alertModule, appComponent);
    }
  }

  /**
   * Adapts appComponent so ApiClient can be passed to factories as a provider input.
   */
  private static class AppComponentProvider implements vc.a_2 {
    private final AppComponent appComponent;

    AppComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return mb.b_2.c(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
