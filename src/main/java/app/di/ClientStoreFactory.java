/*
 * Adapts ClientModule.provideClientStore to a Provider. Each get takes a ReportFilterRequests from
 * the delegate and returns a new ReportPresenter, with nothing cached between calls.
 */
package app.di;

import app.presenter.ReportPresenter;
import app.request.ReportFilterRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ReportPresenter built from the ReportFilterRequests the delegate returns.
 */
public final class ClientStoreFactory implements Provider<ReportPresenter> {
  private final ClientModule module;

  /**
   * Raw Provider; what it yields is checked only at run time by the cast in get.
   */
  private final Provider delegate;

  public ClientStoreFactory(ClientModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static ClientStoreFactory create(ClientModule module, Provider delegate) {
    return new ClientStoreFactory(module, delegate);
  }

  public static ReportPresenter proxyProvideClientStore(ClientModule instance, ReportFilterRequests clientSettings) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClientStore(clientSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportPresenter get() {
    // The delegate must produce a ReportFilterRequests, or this cast throws ClassCastException.
    return proxyProvideClientStore(module, (ReportFilterRequests) delegate.get());
  }
}
