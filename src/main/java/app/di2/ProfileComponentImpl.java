/*
 * Serves the profile, splash, vendor profile, user access calendar and report week calendar
 * screens from one set of cached providers. The builder puts defaults in place of the RouteModule
 * and AppStateModule if they are not set and requires an AppComponent. initialize builds User,
 * AppStates and vendor details from the AppStateModule, plus one RouteModule chain that runs from
 * the ApiClient to the VendorPresenter. DoubleCheck caches per component instance, so every screen
 * injected from the same instance gets the same VendorPresenter and User. Gson and Picasso are
 * fetched from the AppComponent each time.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.RouteModule;
import app.di.RouteSettingsFactory;
import app.di.RouteStoreFactory;
import app.di.UserFactory;
import app.di.VendorPublicDetailsFactory;

import app.model.ApiClient;
import app.presenter.VendorPresenter;

import com.soltaro.android.gpstracker.ProfileActivityInjector;
import com.soltaro.android.gpstracker.ReportWeekCalendarActivityInjector;
import com.soltaro.android.gpstracker.SplashInjector;
import com.soltaro.android.gpstracker.TRKL_ProfileActivity;
import com.soltaro.android.gpstracker.TRKL_ReportWeekCalendarActivity;
import com.soltaro.android.gpstracker.TRKL_SplashActivity;
import com.soltaro.android.gpstracker.TRKL_UserAccessCalendarActivity;
import com.soltaro.android.gpstracker.TRKL_VendorProfileActivity;
import com.soltaro.android.gpstracker.UserAccessCalendarInjector;
import com.soltaro.android.gpstracker.VendorProfileInjector;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileComponentImpl implements ProfileScreensInjector {
  private final AppComponent appComponent;

  private Provider userProvider;

  private Provider appStatesProvider;

  private Provider apiClientProvider;

  private Provider settingsProvider;

  /**
   * Second step of the RouteModule chain, built from settingsProvider. Its value is cast to
   * VendorPresenter and shared by the profile, splash, vendor profile and user access calendar
   * screens.
   */
  private Provider profileProvider;

  private Provider vendorDetailsProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * settingsProvider must be assigned before profileProvider, because RouteStoreFactory receives
   * the field value at this moment and would otherwise get null.
   */
  private void initialize(final RouteModule routeModuleParam, final AppStateModule appStateModuleParam,
      final AppComponent appComponentParam) {
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
    this.apiClientProvider = new AppComponentProvider(appComponentParam);
    this.settingsProvider = DoubleCheck.provider(RouteSettingsFactory.create(routeModuleParam, apiClientProvider));
    this.profileProvider = DoubleCheck.provider(RouteStoreFactory.create(routeModuleParam, settingsProvider));
    this.vendorDetailsProvider = DoubleCheck.provider(VendorPublicDetailsFactory.create(appStateModuleParam));
  }

  private TRKL_ProfileActivity injectProfile2(TRKL_ProfileActivity instance) {
    ProfileActivityInjector.injectPresenter(instance, (VendorPresenter) profileProvider.get());
    ProfileActivityInjector.injectUser(instance, (User) userProvider.get());
    ProfileActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    ProfileActivityInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    ProfileActivityInjector.injectPicasso(instance, Preconditions.checkNotNull(appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gets only User and Gson, so injecting this screen alone never builds the RouteModule chain or
   * reads the ApiClient.
   */
  private TRKL_ReportWeekCalendarActivity injectReportWeekCalendar2(TRKL_ReportWeekCalendarActivity instance) {
    ReportWeekCalendarActivityInjector.injectUser(instance, (User) userProvider.get());
    ReportWeekCalendarActivityInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only screen here that receives VendorPublicDetails, so vendorDetailsProvider is first
   * resolved by the first splash injection.
   */
  private TRKL_SplashActivity injectSplash2(TRKL_SplashActivity instance) {
    SplashInjector.setPresenter(instance, (VendorPresenter) profileProvider.get());
    SplashInjector.setUser(instance, (User) userProvider.get());
    SplashInjector.setAppStates(instance, (AppStates) appStatesProvider.get());
    SplashInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    SplashInjector.setPicasso(instance, Preconditions.checkNotNull(appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    SplashInjector.setVendorDetails(instance, (VendorPublicDetails) vendorDetailsProvider.get());
    return instance;
  }

  /**
   * Same values as the profile screen except Picasso, which this screen does not receive.
   */
  private TRKL_UserAccessCalendarActivity injectUserAccessCalendar2(
      TRKL_UserAccessCalendarActivity instance) {
    UserAccessCalendarInjector.setPresenter(instance, (VendorPresenter) profileProvider.get());
    UserAccessCalendarInjector.setUser(instance, (User) userProvider.get());
    UserAccessCalendarInjector.setAppStates(instance, (AppStates) appStatesProvider.get());
    UserAccessCalendarInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TRKL_VendorProfileActivity injectVendorProfile2(TRKL_VendorProfileActivity instance) {
    VendorProfileInjector.setPresenter(instance, (VendorPresenter) profileProvider.get());
    VendorProfileInjector.setUser(instance, (User) userProvider.get());
    VendorProfileInjector.setAppStates(instance, (AppStates) appStatesProvider.get());
    VendorProfileInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    VendorProfileInjector.setPicasso(instance, Preconditions.checkNotNull(appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectSplash(TRKL_SplashActivity activity) {
    injectSplash2(activity);
  }

  @Override
  public void injectVendorProfile(TRKL_VendorProfileActivity activity) {
    injectVendorProfile2(activity);
  }

  @Override
  public void injectProfile(TRKL_ProfileActivity activity) {
    injectProfile2(activity);
  }

  @Override
  public void injectReportWeekCalendar(TRKL_ReportWeekCalendarActivity activity) {
    injectReportWeekCalendar2(activity);
  }

  @Override
  public void injectUserAccessCalendar(TRKL_UserAccessCalendarActivity activity) {
    injectUserAccessCalendar2(activity);
  }

  private ProfileComponentImpl(RouteModule routeModuleParam, AppStateModule appStateModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(routeModuleParam, appStateModuleParam, appComponentParam);
  }

  public static final class Builder {
    private RouteModule routeModule;

    private AppStateModule appStateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setRouteModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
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

    /**
     * Each module left unset gets a new default stored back into the builder. A missing
     * AppComponent throws IllegalStateException.
     */
    public ProfileScreensInjector build() {
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileComponentImpl(routeModule, appStateModule, appComponent);
    }
  }

  /**
   * Each get() calls getRepository() again, with no caching, and throws NullPointerException with
   * this message on null. The cached RouteSettingsFactory provider above wraps it.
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
