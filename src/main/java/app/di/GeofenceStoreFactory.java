/*
 * Adapts GeofenceModule.provideGeofenceStore to a Provider. Each get takes
 * AccountTransactionRequests from the delegate and returns a new TransactionReportPresenter built
 * by the module, with no caching.
 */
package app.di;

import app.presenter.TransactionReportPresenter;
import app.request.AccountTransactionRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a TransactionReportPresenter built from the AccountTransactionRequests the delegate returns.
 */
public final class GeofenceStoreFactory implements Provider<TransactionReportPresenter> {
  private final GeofenceModule module;

  /**
   * Raw Provider; only the cast in get checks that it yields AccountTransactionRequests.
   */
  private final Provider delegate;

  public GeofenceStoreFactory(GeofenceModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static GeofenceStoreFactory create(GeofenceModule module, Provider delegate) {
    return new GeofenceStoreFactory(module, delegate);
  }

  public static TransactionReportPresenter proxyProvideGeofenceStore(GeofenceModule instance,
      AccountTransactionRequests geofenceSettings) {
    // Null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideGeofenceStore(geofenceSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionReportPresenter get() {
    // The delegate must produce a AccountTransactionRequests, or this cast throws ClassCastException.
    return proxyProvideGeofenceStore(module, (AccountTransactionRequests) delegate.get());
  }
}
