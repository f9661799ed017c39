/*
 * Builds report objects by hand: provideClientSettings wraps an ApiClient in a
 * ReportFilterRequests, and provideClientStore wraps that in a ReportPresenter.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.ReportPresenter;
import app.request.ReportFilterRequests;

public class ClientModule {

    public ReportPresenter provideClientStore(ReportFilterRequests clientSettings) {
        return new ReportPresenter(clientSettings);
    }

    public ReportFilterRequests provideClientSettings(ApiClient dependencies) {
        return new ReportFilterRequests(dependencies);
    }
}
