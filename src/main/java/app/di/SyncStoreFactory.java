package app.di;

import app.presenter.SyncStore;
import app.request.SyncSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a SyncStore built from the SyncSettings the delegate returns.
 */
public final class SyncStoreFactory implements Provider<SyncStore> {
  private final SyncModule module;

  private final Provider delegate;

  public SyncStoreFactory(SyncModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static SyncStoreFactory create(SyncModule module, Provider delegate) {
    return new SyncStoreFactory(module, delegate);
  }

  public static SyncStore proxyProvideSyncStore(SyncModule instance, SyncSettings syncSettings) {
    // The module method is provideSyncInteractor, not provideSyncStore; a null result throws.
    return Preconditions.checkNotNull(instance.provideSyncInteractor(syncSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncStore get() {
    // The delegate must produce a SyncSettings, or the cast fails at call time.
    return proxyProvideSyncStore(module, (SyncSettings) delegate.get());
  }
}
