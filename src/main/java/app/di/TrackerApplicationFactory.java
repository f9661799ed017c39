/*
 * Serves AppModule's stored application, typed as TRKL_GPSTrackerApplication, as a Provider; each
 * get returns the reference passed to the AppModule constructor.
 */
package app.di;

import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerApplicationFactory implements Provider<TRKL_GPSTrackerApplication> {
  private final AppModule module;

  public TrackerApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static TrackerApplicationFactory create(AppModule module) {
    return new TrackerApplicationFactory(module);
  }

  public static TRKL_GPSTrackerApplication proxyProvideTrackerApplication(AppModule instance) {
    // Throws NullPointerException with this message if AppModule was built with null.
    return Preconditions.checkNotNull(instance.provideTrackerApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TRKL_GPSTrackerApplication get() {
    // Given the same AppModule, this is the object ApplicationFactory returns, under the narrower
    // type.
    return proxyProvideTrackerApplication(module);
  }
}
