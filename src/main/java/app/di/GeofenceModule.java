/*
 * Builds the transaction report objects by hand: provideGeofenceSettings wraps an ApiClient in
 * AccountTransactionRequests, and provideGeofenceStore wraps that in a TransactionReportPresenter.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.TransactionReportPresenter;
import app.request.AccountTransactionRequests;

public class GeofenceModule {

    public TransactionReportPresenter provideGeofenceStore(AccountTransactionRequests geofenceSettings) {
        return new TransactionReportPresenter(geofenceSettings);
    }

    public AccountTransactionRequests provideGeofenceSettings(ApiClient dependencies) {
        return new AccountTransactionRequests(dependencies);
    }
}
