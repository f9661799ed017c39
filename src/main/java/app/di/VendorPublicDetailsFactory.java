/*
 * Reads VendorPublicDetails from AppStateModule on every get(), through the static
 * provideVendorPublicDetails, with no other input.
 */
package app.di;

import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VendorPublicDetailsFactory implements Provider {

  private final AppStateModule module;

  public VendorPublicDetailsFactory(AppStateModule module) {
    this.module = module;
  }

  public static VendorPublicDetailsFactory create(AppStateModule module) {
    return new VendorPublicDetailsFactory(module);
  }

  public static VendorPublicDetails provideVendorPublicDetails(AppStateModule instance) {
    // Throws NullPointerException with this message on a null return; repeated calls share one
    // instance only if AppStateModule does.
    return Preconditions.checkNotNull(instance.provideVendorPublicDetails(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VendorPublicDetails get() {
    return provideVendorPublicDetails(module);
  }
}
