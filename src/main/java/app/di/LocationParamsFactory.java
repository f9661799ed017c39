/*
 * Supplies CommandRequests. get() pulls an ApiClient from the held provider and passes it, with
 * the LocationModule, to provideLocationParams, which builds a new CommandRequests and null-checks
 * it.
 */
package app.di;

import app.model.ApiClient;
import app.request.CommandRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationParamsFactory implements Provider {

  private final LocationModule module;
  private final Provider<ApiClient> provider;

  public LocationParamsFactory(LocationModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocationParamsFactory create(LocationModule module,
      Provider<ApiClient> provider) {
    return new LocationParamsFactory(module, provider);
  }

  public static CommandRequests provideLocationParams(LocationModule instance,
                                                      ApiClient apiService) {
    // Throws NullPointerException with this message if the module returns null; otherwise returns
    // its value.
    return Preconditions.checkNotNull(instance.provideLocationParams(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommandRequests get() {
    return provideLocationParams(module, provider.get());
  }
}
