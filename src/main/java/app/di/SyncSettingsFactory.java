package app.di;

import app.model.ApiClient;
import app.request.SyncRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SyncRepository built from the ApiClient the delegate returns.
 */
public final class SyncSettingsFactory implements Provider<SyncRepository> {
  private final SyncModule module;

  private final Provider delegate;

  public SyncSettingsFactory(SyncModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static SyncSettingsFactory create(SyncModule module, Provider delegate) {
    return new SyncSettingsFactory(module, delegate);
  }

  public static SyncRepository proxyProvideSyncSettings(SyncModule instance, ApiClient dependencies) {
    // The module method is provideSyncRepository; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSyncRepository(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SyncRepository get() {
    // The delegate must produce a ApiClient instance, or the cast fails at call time.
    return proxyProvideSyncSettings(module, (ApiClient) delegate.get());
  }
}
