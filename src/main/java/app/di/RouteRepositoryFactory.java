/*
 * Builds a ResetPasswordRequests per get() call from an ApiClient taken from the stored provider,
 * via RouteModule2.provideRouteRepository; RouteInteractorFactory can take such a factory as its
 * provider.
 */
package app.di;

import app.model.ApiClient;
import app.request.ResetPasswordRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouteRepositoryFactory implements Provider<ResetPasswordRequests> {
    private final RouteModule2 module;

    private final Provider<ApiClient> provider;

    public RouteRepositoryFactory(RouteModule2 module, Provider<ApiClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RouteRepositoryFactory create(RouteModule2 module, Provider<ApiClient> provider) {
        return new RouteRepositoryFactory(module, provider);
    }

    /**
     * A null module result throws NullPointerException with the given message.
     */
    public static ResetPasswordRequests provideRouteRepository(RouteModule2 instance, ApiClient provider) {
        return Preconditions.checkNotNull(instance.provideRouteRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ResetPasswordRequests get() {
        // Distinct objects result from repeated calls, because the module always uses new.
        return provideRouteRepository(module, provider.get());
    }
}
