/*
 * Builds the dependency graph for TRKL_GroupActivity from a NotificationModule, an AppStateModule
 * and a required AppComponent. The Builder supplies a default for each module that is not set. The
 * constructor keeps the AppComponent and runs initialize, which chains ClientProvider into a
 * cached intermediate provider and that into a cached GroupPresenter provider. injectGroupActivity
 * passes the presenter, the User, the AppStates and a freshly read Gson to the static setters of
 * com.soltaro.android.gpstracker.GroupActivityInjector.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.NotificationModule;
import app.di.SessionInteractorFactory;
import app.di.SessionRepositoryFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.GroupPresenter;

import com.soltaro.android.gpstracker.GroupActivityInjector;
import com.soltaro.android.gpstracker.TRKL_GroupActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The interface is named in full because the imported GroupActivityInjector is the com.soltaro
 * class whose static setters are used below.
 */
public final class GroupActivityComponent implements app.di2.GroupActivityInjector {
  private final AppComponent appComponent;
  private Provider<User> providesUserProvider;
  private Provider<AppStates> providesAppStateProvider;
  /**
   * Left without caching, so every get() calls appComponent.getRepository() again.
   */
  private Provider<ApiClient> apiClientProvider;
  private Provider sessionRepositoryProvider;
  private Provider<GroupPresenter> sessionInteractorProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * apiClientProvider must be assigned before SessionRepositoryFactory.create, and
   * sessionRepositoryProvider before SessionInteractorFactory.create, because each create call
   * captures the field's current value.
   */
  private void initialize(final NotificationModule notificationModule, final AppStateModule appStateModule, final AppComponent appComponent) {
    this.providesUserProvider = DoubleCheck.provider(UserFactory.create(appStateModule));
    this.providesAppStateProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModule));
    this.apiClientProvider = new ClientProvider(appComponent);
    // GroupCollectionComponent wires the same NotificationModule pair to build its own
    // GroupPresenter.
    this.sessionRepositoryProvider = DoubleCheck.provider(SessionRepositoryFactory.create(notificationModule, apiClientProvider));
    this.sessionInteractorProvider = DoubleCheck.provider(SessionInteractorFactory.create(notificationModule, sessionRepositoryProvider));
  }

  private TRKL_GroupActivity injectActivity(TRKL_GroupActivity instance) {
    GroupActivityInjector.setPresenter(instance, sessionInteractorProvider.get());
    GroupActivityInjector.setUser(instance, providesUserProvider.get());
    GroupActivityInjector.setAppStates(instance, providesAppStateProvider.get());
    // Gson is set third here, so a null from getGson() throws NullPointerException after the
    // presenter and user are already on the activity and before app states are set.
    GroupActivityInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Delegates to injectActivity; the returned instance is not used.
   */
  @Override
  public void injectGroupActivity(TRKL_GroupActivity groupActivity) {
    injectActivity(groupActivity);
  }

  /**
   * Private, so callers must go through Builder.build().
   */
  private GroupActivityComponent(NotificationModule notificationModule, AppStateModule appStateModule,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(notificationModule, appStateModule, appComponentParam);

  }

  /**
   * Both modules are optional and get default instances in build(); appComponent is required.
   */
  public static final class Builder {
    private NotificationModule notificationModule;

    private AppStateModule appStateModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call creates a new component with its own cached presenter, user and app states.
     */
    public app.di2.GroupActivityInjector build() {
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      // Throws IllegalStateException when appComponent was never supplied.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GroupActivityComponent(notificationModule, appStateModule, appComponent);
    }

    public Builder notificationModule(NotificationModule notificationModuleParam) {
      this.notificationModule = Preconditions.checkNotNull(notificationModuleParam);
      return this;
    }

    public Builder appStateModule(AppStateModule appStateModuleParam) {
      this.appStateModule = Preconditions.checkNotNull(appStateModuleParam);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getRepository() to Provider<ApiClient>; a null repository throws
   * NullPointerException on the first get() that a factory makes, not when the component is built.
   */
  private static class ClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
