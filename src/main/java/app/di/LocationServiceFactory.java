/*
 * Wires CommandRequests into CommandPresenter. The static provideLocationService does the work and
 * the null check, while get() only supplies the held module and a value from the provider.
 */
package app.di;

import app.presenter.CommandPresenter;
import app.request.CommandRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of CommandPresenter from LocationModule; each get() fetches CommandRequests from its
 * provider and builds new output.
 */
public final class LocationServiceFactory implements Provider {

  private final LocationModule module;
  /**
   * Queried once per get(), so whether callers share one CommandRequests depends on this provider.
   */
  private final Provider<CommandRequests> provider;

  public LocationServiceFactory(LocationModule module, Provider<CommandRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocationServiceFactory create(LocationModule module,
      Provider<CommandRequests> provider) {
    return new LocationServiceFactory(module, provider);
  }

  public static CommandPresenter provideLocationService(LocationModule instance,
                                                        CommandRequests locationParams) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocationService(locationParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommandPresenter get() {
    return provideLocationService(module, provider.get());
  }
}
