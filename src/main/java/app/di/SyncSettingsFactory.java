package app.di;

import app.model.Dependencies;
import app.request.SyncSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SyncSettings built from the Dependencies the delegate returns.
 */
public final class SyncSettingsFactory implements Provider<SyncSettings> {
  private final SyncModule module;

  private final Provider delegate;

  public SyncSettingsFactory(SyncModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static SyncSettingsFactory create(SyncModule module, Provider delegate) {
    return new SyncSettingsFactory(module, delegate);
  }

  public static SyncSettings proxyProvideSyncSettings(SyncModule instance, Dependencies dependencies) {
    // The module method is provideSyncRepository; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSyncRepository(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncSettings get() {
    // The delegate must produce a Dependencies instance, or the cast fails at call time.
    return proxyProvideSyncSettings(module, (Dependencies) delegate.get());
  }
}
