/*
 * Builds an RxLocation per get() call by taking the TRKL_GPSTrackerApplication from the stored
 * provider and passing it to LocationModule2.provideReactiveLocation; LocationInteractorFactory
 * can take such a factory as its provider.
 */
package app.di;

import com.patloew.rxlocation.RxLocation;
import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReactiveLocationFactory implements Provider<RxLocation> {
  private final LocationModule2 module;

  private final Provider<TRKL_GPSTrackerApplication> provider;

  public ReactiveLocationFactory(LocationModule2 module,
      Provider<TRKL_GPSTrackerApplication> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ReactiveLocationFactory create(LocationModule2 module,
      Provider<TRKL_GPSTrackerApplication> provider) {
    return new ReactiveLocationFactory(module, provider);
  }

  /**
   * Static so the checked call needs no factory; a null return throws NullPointerException with
   * this message.
   */
  public static RxLocation provideReactiveLocation(LocationModule2 instance,
      TRKL_GPSTrackerApplication provider) {
    return Preconditions.checkNotNull(instance.provideReactiveLocation(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxLocation get() {
    // The application provider is queried on each call.
    return provideReactiveLocation(module, provider.get());
  }
}
