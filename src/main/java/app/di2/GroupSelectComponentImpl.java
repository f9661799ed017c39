/*
 * Supplies TRKL_GroupSelectActivity with a User, AppStates and Gson through the static methods of
 * GroupSelectActivityInjector. The builder puts a default in place of the AppStateModule if it is
 * not set and requires an AppComponent. User and AppStates are cached per component instance by
 * DoubleCheck, so repeated injections from one instance receive the same objects. Gson is fetched
 * from the AppComponent on every injection.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.UserFactory;

import com.soltaro.android.gpstracker.GroupSelectActivityInjector;
import com.soltaro.android.gpstracker.TRKL_GroupSelectActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GroupSelectComponentImpl implements GroupSelectComponent {
  private final AppComponent appComponent;

  private Provider userProvider;

  private Provider appStatesProvider;

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppStateModule appStateModuleParam,
      final AppComponent appComponentParam) {
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
  }

  private TRKL_GroupSelectActivity injectActivity(TRKL_GroupSelectActivity instance) {
    GroupSelectActivityInjector.injectUser(instance, (User) userProvider.get());
    GroupSelectActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    // Throws NullPointerException with this message if the AppComponent returns a null Gson.
    GroupSelectActivityInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  @Override
  public void injectGroupSelect(TRKL_GroupSelectActivity activity) {
    injectActivity(activity);
  }

  private GroupSelectComponentImpl(AppStateModule appStateModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appStateModuleParam, appComponentParam);
  }

  public static final class Builder {
    private AppStateModule appStateModule;

    private AppComponent appComponent;

    private Builder() {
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
     * A new default AppStateModule is stored back into the builder. A missing AppComponent throws
     * IllegalStateException instead of getting a default.
     */
    public GroupSelectComponent build() {
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GroupSelectComponentImpl(appStateModule, appComponent);
    }
  }
}
