/*
 * Serves AppStates through AppStateModule as a Provider. Because the module reads PrefsManager
 * each time, every get can return a different object.
 */
package app.di;

import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppStatesFactory implements Provider<AppStates> {
  private final AppStateModule module;

  public AppStatesFactory(AppStateModule module) {
    this.module = module;
  }

  public static AppStatesFactory create(AppStateModule module) {
    return new AppStatesFactory(module);
  }

  /**
   * Static form of get, usable with any AppStateModule instance without building a factory.
   */
  public static AppStates proxyProvideAppStates(AppStateModule instance) {
    // If PrefsManager returns null, this throws a NullPointerException instead of passing it on.
    return Preconditions.checkNotNull(instance.provideAppStates(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppStates get() {
    return proxyProvideAppStates(module);
  }
}
