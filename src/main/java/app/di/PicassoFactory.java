/*
 * Supplies a Picasso by passing the TRKL_GPSTrackerApplication from the held provider to
 * NetworkModule.providePicasso, through the static providePicasso that get() delegates to.
 */
package app.di;

import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PicassoFactory implements Provider {

  private final NetworkModule module;
  private final Provider<TRKL_GPSTrackerApplication> provider;

  public PicassoFactory(NetworkModule module, Provider<TRKL_GPSTrackerApplication> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PicassoFactory create(NetworkModule module,
      Provider<TRKL_GPSTrackerApplication> provider) {
    return new PicassoFactory(module, provider);
  }

  public static Picasso providePicasso(NetworkModule instance,
      TRKL_GPSTrackerApplication trackerApplication) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePicasso(trackerApplication), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Picasso get() {
    // The application is fetched on each call, and whether the same Picasso comes back is decided
    // by NetworkModule.
    return providePicasso(module, provider.get());
  }
}
