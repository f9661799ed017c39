/*
 * Builds a ReportRepository per get() call from an ApiClient taken from the stored provider, via
 * ReportModule3.provideReportRepository; ReportInteractorFactory can take such a factory as its
 * provider.
 */
package app.di;

import app.model.ApiClient;
import app.request.ReportRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportRepositoryFactory implements Provider<ReportRepository> {
    private final ReportModule3 module;

    private final Provider<ApiClient> provider;

    public ReportRepositoryFactory(ReportModule3 module, Provider<ApiClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ReportRepositoryFactory create(ReportModule3 module, Provider<ApiClient> provider) {
        return new ReportRepositoryFactory(module, provider);
    }

    /**
     * A null from the module throws NullPointerException with the given message.
     */
    public static ReportRepository provideReportRepository(ReportModule3 instance, ApiClient provider) {
        return Preconditions.checkNotNull(instance.provideReportRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReportRepository get() {
        // The ApiClient provider is asked again on each call.
        return provideReportRepository(module, provider.get());
    }
}
