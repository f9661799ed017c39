/*
 * Adapts ClientModule.provideClientSettings to a Provider. Each get takes an ApiClient from the
 * delegate and returns a fresh ReportFilterRequests built by the module.
 */
package app.di;

import app.model.ApiClient;
import app.request.ReportFilterRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ReportFilterRequests built from the ApiClient the delegate returns.
 */
public final class ClientSettingsFactory implements Provider<ReportFilterRequests> {
  private final ClientModule module;

  /**
   * Raw Provider, so its output type is enforced only by the cast in get.
   */
  private final Provider delegate;

  public ClientSettingsFactory(ClientModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static ClientSettingsFactory create(ClientModule module, Provider delegate) {
    return new ClientSettingsFactory(module, delegate);
  }

  public static ReportFilterRequests proxyProvideClientSettings(ClientModule instance, ApiClient dependencies) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClientSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportFilterRequests get() {
    // The delegate must produce a ApiClient instance, or this cast throws ClassCastException.
    return proxyProvideClientSettings(module, (ApiClient) delegate.get());
  }
}
