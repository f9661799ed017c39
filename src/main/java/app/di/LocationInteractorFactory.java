/*
 * Builds a LocationPresenter per get() call by fetching an RxLocation from the stored provider and
 * passing it to LocationModule2.provideLocationInteractor, rejecting a null result.
 */
package app.di;

import app.presenter.LocationPresenter;
import com.patloew.rxlocation.RxLocation;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationInteractorFactory implements Provider<LocationPresenter> {
  private final LocationModule2 module;

  private final Provider<RxLocation> provider;

  public LocationInteractorFactory(LocationModule2 module, Provider<RxLocation> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static LocationInteractorFactory create(LocationModule2 module,
      Provider<RxLocation> provider) {
    return new LocationInteractorFactory(module, provider);
  }

  /**
   * Static so the checked call needs no factory instance; null throws NullPointerException with
   * this message.
   */
  public static LocationPresenter provideLocationInteractor(LocationModule2 instance,
      RxLocation provider) {
    return Preconditions.checkNotNull(instance.provideLocationInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocationPresenter get() {
    // Each call builds a new presenter, since the module always uses new.
    return provideLocationInteractor(module, provider.get());
  }
}
