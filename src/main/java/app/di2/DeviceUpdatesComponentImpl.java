/*
 * Builds the values for TRKL_DeviceGenericUpdatesActivity and hands them over through the static
 * methods of the imported DeviceGenericUpdatesInjector. The Builder puts a default in place of any
 * module left unset and requires an AppComponent. initialize then wires two AppStateModule
 * providers and five two-step chains, each of which passes through two factories of one module.
 * Every provider except the ApiClient one is cached by DoubleCheck, so repeated injections from
 * one instance share values, while Gson is read from the AppComponent on each call.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.presenter.UserListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.PermissionPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;

import com.soltaro.android.gpstracker.DeviceGenericUpdatesInjector;
import com.soltaro.android.gpstracker.TRKL_DeviceGenericUpdatesActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

/**
 * The interface is written fully qualified because the imported DeviceGenericUpdatesInjector, used
 * for the static inject calls, has the same simple name.
 */
public final class DeviceUpdatesComponentImpl implements app.di2.DeviceGenericUpdatesInjector {
  private final AppComponent appComponent;

  private Provider userProvider;

  private Provider appStatesProvider;

  private Provider appDataProvider;

  private Provider deviceServiceProvider;

  private Provider deviceProvider;

  private Provider deviceSourceProvider;

  private Provider deviceStateProvider;

  /**
   * Despite its name, this is the first step of the PositionModule chain. deviceUpdateProvider is
   * built from it, and the TrackListPresenter comes from there.
   */
  private Provider deviceSourceStateProvider;

  private Provider deviceUpdateProvider;

  private Provider deviceUpdateSourceProvider;

  private Provider deviceUpdateStateProvider;

  private Provider deviceGenericSourceProvider;

  private Provider deviceGenericProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each second-step factory receives the field value of its first step at the moment of the call.
   * Those fields must therefore be assigned first, or the factory gets null.
   */
  private void initialize(final VehicleModule2 vehicleModuleParam,
      final AppStateModule appStateModuleParam, final SessionModule sessionModuleParam,
      final GeofenceModule3 geofenceModuleParam, final PositionModule positionModuleParam,
      final AlertModule alertModuleParam, final AppComponent appComponentParam) {
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
    // Shared by all five chains, so every presenter here reaches the same
    // appComponent.getRepository().
    this.appDataProvider = new AppComponentProvider(appComponentParam);
    // VehicleRepositoryFactory takes the ApiClient provider, and its cached result feeds
    // VehicleInteractorFactory. The final value is cast to DevicePresenter.
    this.deviceServiceProvider = DoubleCheck.provider(VehicleRepositoryFactory.create(vehicleModuleParam, appDataProvider));
    this.deviceProvider = DoubleCheck.provider(VehicleInteractorFactory.create(vehicleModuleParam, deviceServiceProvider));
    this.deviceSourceProvider = DoubleCheck.provider(ScheduleParamsFactory.create(sessionModuleParam, appDataProvider));
    this.deviceStateProvider = DoubleCheck.provider(ScheduleFactory.create(sessionModuleParam, deviceSourceProvider));
    this.deviceSourceStateProvider = DoubleCheck.provider(PositionParamsFactory.create(positionModuleParam, appDataProvider));
    this.deviceUpdateProvider = DoubleCheck.provider(PositionServiceFactory.create(positionModuleParam, deviceSourceStateProvider));
    this.deviceUpdateSourceProvider = DoubleCheck.provider(GeofenceRepositoryFactory.create(geofenceModuleParam, appDataProvider));
    this.deviceUpdateStateProvider = DoubleCheck.provider(GeofenceInteractorFactory.create(geofenceModuleParam, deviceUpdateSourceProvider));
    this.deviceGenericSourceProvider = DoubleCheck.provider(ScreenParamsFactory.create(alertModuleParam, appDataProvider));
    this.deviceGenericProvider = DoubleCheck.provider(ScreenStateFactory.create(alertModuleParam, deviceGenericSourceProvider));
  }

  /**
   * Field names do not follow the types. deviceUpdateStateProvider yields the PermissionPresenter
   * and deviceGenericProvider yields the UserListPresenter. The casts, not the names, decide which
   * setter each value fits.
   */
  private TRKL_DeviceGenericUpdatesActivity injectDeviceGenericUpdates2(
      TRKL_DeviceGenericUpdatesActivity instance) {
    // On the first injection each get() builds both steps of its chain. Because every provider
    // caches, the order of these calls only changes when an object is created, never which object
    // the activity receives.
    DeviceGenericUpdatesInjector.injectSecondaryService(instance, (DevicePresenter) deviceProvider.get());
    DeviceGenericUpdatesInjector.injectTertiaryService(instance, (TrackingListPresenter) deviceStateProvider.get());
    DeviceGenericUpdatesInjector.injectQuaternaryService(instance, (TrackListPresenter) deviceUpdateProvider.get());
    DeviceGenericUpdatesInjector.injectQuinaryService(instance, (PermissionPresenter) deviceUpdateStateProvider.get());
    DeviceGenericUpdatesInjector.injectPrimaryService(instance, (UserListPresenter) deviceGenericProvider.get());
    DeviceGenericUpdatesInjector.injectUser(instance, (User) userProvider.get());
    DeviceGenericUpdatesInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    // Not cached here. checkNotNull throws NullPointerException with this message if the
    // AppComponent returns null.
    DeviceGenericUpdatesInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectDeviceGenericUpdates(TRKL_DeviceGenericUpdatesActivity activity) {
    injectDeviceGenericUpdates2(activity);
  }

  private DeviceUpdatesComponentImpl(VehicleModule2 vehicleModuleParam,
      AppStateModule appStateModuleParam, SessionModule sessionModuleParam, GeofenceModule3 geofenceModuleParam,
      PositionModule positionModuleParam, AlertModule alertModuleParam, AppComponent appComponentParam) {
    // Kept in the field for the Gson lookup during injection. initialize works only from its
    // parameters.
    this.appComponent = appComponentParam;
    initialize(vehicleModuleParam, appStateModuleParam, sessionModuleParam, geofenceModuleParam, positionModuleParam, alertModuleParam, appComponentParam);
  }

  /**
   * Each setter rejects null with a NullPointerException, so a module can be omitted but never
   * cleared.
   */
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
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }

    public Builder setAppStateModule(AppStateModule appStateModule) {
      this.appStateModule = Preconditions.checkNotNull(appStateModule);
      return this;
    }

    public Builder setSessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public Builder setGeofenceModule(GeofenceModule3 geofenceModule) {
      this.geofenceModule = Preconditions.checkNotNull(geofenceModule);
      return this;
    }

    public Builder setPositionModule(PositionModule positionModule) {
      this.positionModule = Preconditions.checkNotNull(positionModule);
      return this;
    }

    public Builder setAlertModule(AlertModule alertModule) {
      this.alertModule = Preconditions.checkNotNull(alertModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns the package's own interface, which is why the name is qualified again here.
     */
    public app.di2.DeviceGenericUpdatesInjector build() {
      // Defaults are stored back into the builder, so a repeated build() reuses these module
      // objects but yields a new component with fresh caches.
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
      // The AppComponent has no default. Leaving it unset throws IllegalStateException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DeviceUpdatesComponentImpl(vehicleModule, appStateModule, sessionModule, geofenceModule, positionModule, alertModule, appComponent);
    }
  }

  /**
   * Each get() calls getRepository() again and throws NullPointerException if that returns null.
   * Caching happens only in the DoubleCheck providers built on top of it.
   */
  private static class AppComponentProvider implements Provider {
    private final AppComponent appComponent;

    AppComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
