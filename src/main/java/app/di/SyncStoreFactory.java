package app.di;

import app.presenter.DevicesMapPresenter;
import app.request.SyncRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a DevicesMapPresenter built from the SyncRepository the delegate returns.
 */
public final class SyncStoreFactory implements Provider<DevicesMapPresenter> {
  private final SyncModule module;

  private final Provider delegate;

  public SyncStoreFactory(SyncModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static SyncStoreFactory create(SyncModule module, Provider delegate) {
    return new SyncStoreFactory(module, delegate);
  }

  public static DevicesMapPresenter proxyProvideSyncStore(SyncModule instance, SyncRepository syncSettings) {
    // The module method is provideSyncInteractor, not provideSyncStore; a null result throws.
    return Preconditions.checkNotNull(instance.provideSyncInteractor(syncSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DevicesMapPresenter get() {
    // The delegate must produce a SyncRepository, or the cast fails at call time.
    return proxyProvideSyncStore(module, (SyncRepository) delegate.get());
  }
}
