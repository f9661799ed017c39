/*
 * Reads FcmTokenData from AppStateModule on every get(), through the static provideFcmTokenData,
 * with no other input.
 */
package app.di;

import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FcmTokenDataFactory implements Provider {

  private final AppStateModule module;

  public FcmTokenDataFactory(AppStateModule module) {
    this.module = module;
  }

  public static FcmTokenDataFactory create(AppStateModule module) {
    return new FcmTokenDataFactory(module);
  }

  public static FcmTokenData provideFcmTokenData(AppStateModule instance) {
    // Throws NullPointerException with this message when the module returns null, so callers never
    // receive a null FcmTokenData.
    return Preconditions.checkNotNull(instance.provideFcmTokenData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FcmTokenData get() {
    return provideFcmTokenData(module);
  }
}
