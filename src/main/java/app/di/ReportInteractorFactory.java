/*
 * Builds a DeviceListPresenter per get() call: a ReportRepository comes from the stored provider,
 * ReportModule3.provideReportInteractor wraps it, and a null result is rejected.
 */
package app.di;

import app.presenter.DeviceListPresenter;
import app.request.ReportRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportInteractorFactory implements Provider<DeviceListPresenter> {
    private final ReportModule3 module;

    private final Provider<ReportRepository> provider;

    public ReportInteractorFactory(ReportModule3 module, Provider<ReportRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ReportInteractorFactory create(ReportModule3 module, Provider<ReportRepository> provider) {
        return new ReportInteractorFactory(module, provider);
    }

    /**
     * Static so the checked module call works without a factory; null throws NullPointerException
     * carrying this message.
     */
    public static DeviceListPresenter provideReportInteractor(ReportModule3 instance, ReportRepository provider) {
        return Preconditions.checkNotNull(instance.provideReportInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceListPresenter get() {
        // A new presenter results from every call, since the module always uses new.
        return provideReportInteractor(module, provider.get());
    }
}
