/*
 * Builds the dependencies of TRKL_CsvOperationsActivity, TRKL_FuelCalculationActivity and
 * TRKL_ServerActivity from four modules plus an AppComponent that supplies the ApiClient and Gson.
 * The builder defaults any unset module, requires the AppComponent and passes everything to the
 * private constructor. Its initialize call chains each raw provider into the presenter provider
 * after it. All module providers are wrapped in DoubleCheck, so objects are created on first
 * request and then shared by every activity injected through the same instance. The fuel and
 * server activities both receive the SettingsPresenter from fuelProvider; the CSV activity
 * receives the DevicePresenter and the VendorPresenter.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.HistoryInteractorFactory;
import app.di.HistoryModule2;
import app.di.HistoryRepositoryFactory;
import app.di.RouteModule;
import app.di.RouteSettingsFactory;
import app.di.RouteStoreFactory;
import app.di.UserFactory;
import app.di.VehicleInteractorFactory;
import app.di.VehicleModule2;
import app.di.VehicleRepositoryFactory;
import app.model.ApiClient;
import app.presenter.DevicePresenter;
import app.presenter.SettingsPresenter;
import app.presenter.VendorPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.CsvOperationsInjector;
import com.soltaro.android.gpstracker.FuelCalculationActivityInjector;
import com.soltaro.android.gpstracker.ServerActivityInjector;
import com.soltaro.android.gpstracker.TRKL_CsvOperationsActivity;
import com.soltaro.android.gpstracker.TRKL_FuelCalculationActivity;
import com.soltaro.android.gpstracker.TRKL_ServerActivity;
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
public final class ServerActivitiesComponent implements ActivityInjector {
  private Provider<User> userProvider;

  private Provider<AppStates> appStatesProvider;

  // Not wrapped in DoubleCheck: each get asks AppComponent for its repository again.
  private Provider<ApiClient> sourceProvider;

  // Raw provider from HistoryRepositoryFactory, used only by fuelProvider.
  private Provider serverSourceProvider;

  // The SettingsPresenter is shared by the fuel calculation and server activities: injecting both
  // through one instance gives them the same object.
  private Provider<SettingsPresenter> fuelProvider;

  // Raw provider from VehicleRepositoryFactory, used only by csvProvider.
  private Provider serverHolder;

  private Provider<DevicePresenter> csvProvider;

  // Raw provider from RouteSettingsFactory, used only by serverProvider, whose VendorPresenter
  // goes only to the CSV activity.
  private Provider csvHolder;

  private Provider<VendorPresenter> serverProvider;

  // Kept after initialization because Gson is fetched from it on every injection.
  private final AppComponent component;

  // Private, so instances come only from the builder; note that this constructor takes
  // historyModule2 first and appStateModule second.
  private ServerActivitiesComponent(HistoryModule2 historyModule2Param, AppStateModule appStateModuleParam, VehicleModule2 vehicleModule2Param, RouteModule routeModuleParam, AppComponent componentParam) {
    this.component = componentParam;
    initialize(historyModule2Param, appStateModuleParam, vehicleModule2Param, routeModuleParam, componentParam);
  }

  public static ServerActivitiesComponentBuilder builder() {
    return new ServerActivitiesComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HistoryModule2 historyModule2Param, final AppStateModule appStateModuleParam, final VehicleModule2 vehicleModule2Param, final RouteModule routeModuleParam, final AppComponent componentParam) {
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
    // Must be assigned before the lines below, because each of their factories receives this
    // provider object.
    this.sourceProvider = new ServerActivitiesDelegateProvider(componentParam);
    this.serverSourceProvider = DoubleCheck.provider(HistoryRepositoryFactory.create(historyModule2Param, sourceProvider));
    // Each typed provider wraps the raw one assigned just above it; reversing a pair would pass a
    // null field to the factory.
    this.fuelProvider = DoubleCheck.provider(HistoryInteractorFactory.create(historyModule2Param, serverSourceProvider));
    this.serverHolder = DoubleCheck.provider(VehicleRepositoryFactory.create(vehicleModule2Param, sourceProvider));
    this.csvProvider = DoubleCheck.provider(VehicleInteractorFactory.create(vehicleModule2Param, serverHolder));
    this.csvHolder = DoubleCheck.provider(RouteSettingsFactory.create(routeModuleParam, sourceProvider));
    this.serverProvider = DoubleCheck.provider(RouteStoreFactory.create(routeModuleParam, csvHolder));
  }

  // Gson is looked up last, so a null from getGson throws NullPointerException only after the four
  // setters above it have run.
  private TRKL_CsvOperationsActivity injectCsvOperations2(TRKL_CsvOperationsActivity instance) {
    CsvOperationsInjector.setDevicePresenter(instance, csvProvider.get());
    CsvOperationsInjector.setPresenter(instance, serverProvider.get());
    CsvOperationsInjector.setUser(instance, userProvider.get());
    CsvOperationsInjector.setAppStates(instance, appStatesProvider.get());
    CsvOperationsInjector.setGson(instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The first injection on an instance builds the SettingsPresenter chain; a later injectServer on
  // the same instance reuses it.
  private TRKL_FuelCalculationActivity injectFuelCalculation2(TRKL_FuelCalculationActivity instance) {
    FuelCalculationActivityInjector.injectPresenter(instance, fuelProvider.get());
    FuelCalculationActivityInjector.injectUser(instance, userProvider.get());
    FuelCalculationActivityInjector.injectAppStates(instance, appStatesProvider.get());
    FuelCalculationActivityInjector.injectGson(instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Takes the same dependencies in the same order as the fuel helper, but through
  // ServerActivityInjector.
  private TRKL_ServerActivity injectServer2(TRKL_ServerActivity instance) {
    ServerActivityInjector.injectPresenter(instance, fuelProvider.get());
    ServerActivityInjector.injectUser(instance, userProvider.get());
    ServerActivityInjector.injectAppStates(instance, appStatesProvider.get());
    ServerActivityInjector.injectGson(instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectCsvOperations(TRKL_CsvOperationsActivity activity) {
    injectCsvOperations2(activity);
  }

  @Override
  public void injectFuelCalculation(TRKL_FuelCalculationActivity activity) {
    injectFuelCalculation2(activity);
  }

  @Override
  public void injectServer(TRKL_ServerActivity activity) {
    injectServer2(activity);
  }

  // Adapts AppComponent.getRepository to a Provider for the module factories, throwing
  // NullPointerException if it returns null.
  private static class ServerActivitiesDelegateProvider implements Provider<ApiClient> {
    private final AppComponent component;

    ServerActivitiesDelegateProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Setters may be called in any order; a later call replaces an earlier value.
  public static final class ServerActivitiesComponentBuilder {
    private HistoryModule2 historyModule2;

    private AppStateModule appStateModule;

    private VehicleModule2 vehicleModule2;

    private RouteModule routeModule;

    private AppComponent component;

    private ServerActivitiesComponentBuilder() {
    }

    /**
     * Unset modules become new default instances. Calling build twice gives two components that
     * share module objects but cache their own presenters, User and AppStates.
     */
    public ActivityInjector build() {
      if (historyModule2 == null) {
        this.historyModule2 = new HistoryModule2();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if (vehicleModule2 == null) {
        this.vehicleModule2 = new VehicleModule2();
      }
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      // Throws IllegalStateException if setComponent was never called.
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new ServerActivitiesComponent(historyModule2, appStateModule, vehicleModule2, routeModule, component);
    }

    /**
     * Rejects null at once with NullPointerException rather than using the default.
     */
    public ServerActivitiesComponentBuilder historyModule2(HistoryModule2 historyModule2) {
      this.historyModule2 = Preconditions.checkNotNull(historyModule2);
      return this;
    }

    public ServerActivitiesComponentBuilder appStateModule(AppStateModule appStateModule) {
      this.appStateModule = Preconditions.checkNotNull(appStateModule);
      return this;
    }

    public ServerActivitiesComponentBuilder vehicleModule2(VehicleModule2 vehicleModule2) {
      this.vehicleModule2 = Preconditions.checkNotNull(vehicleModule2);
      return this;
    }

    public ServerActivitiesComponentBuilder routeModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
      return this;
    }

    /**
     * Required before build; no default exists for it.
     */
    public ServerActivitiesComponentBuilder setComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
