package app.di;

import app.model.Dependencies;
import app.request.ClientSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ClientSettings built from the Dependencies the delegate returns.
 */
public final class ClientSettingsFactory implements Provider<ClientSettings> {
  private final ClientModule module;

  private final Provider delegate;

  public ClientSettingsFactory(ClientModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static ClientSettingsFactory create(ClientModule module, Provider delegate) {
    return new ClientSettingsFactory(module, delegate);
  }

  public static ClientSettings proxyProvideClientSettings(ClientModule instance, Dependencies dependencies) {
    // A null from provideClientSettings throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideClientSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClientSettings get() {
    // The delegate must produce a Dependencies instance, or this cast throws ClassCastException.
    return proxyProvideClientSettings(module, (Dependencies) delegate.get());
  }
}
