package app.di;

import app.presenter.ClientStore;
import app.request.ClientSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ClientStore built from the ClientSettings the delegate returns.
 */
public final class ClientStoreFactory implements Provider<ClientStore> {
  private final ClientModule module;

  private final Provider delegate;

  public ClientStoreFactory(ClientModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static ClientStoreFactory create(ClientModule module, Provider delegate) {
    return new ClientStoreFactory(module, delegate);
  }

  public static ClientStore proxyProvideClientStore(ClientModule instance, ClientSettings clientSettings) {
    // A null from provideClientStore throws here; get never returns null.
    return Preconditions.checkNotNull(instance.provideClientStore(clientSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClientStore get() {
    // The delegate must produce a ClientSettings, or this cast throws ClassCastException.
    return proxyProvideClientStore(module, (ClientSettings) delegate.get());
  }
}
