/*
 * Reads ReportsConfig from AppStateModule on every get(), through the static provideReportsConfig,
 * with no other input.
 */
package app.di;

import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportsConfigFactory implements Provider {

  private final AppStateModule module;

  public ReportsConfigFactory(AppStateModule module) {
    this.module = module;
  }

  public static ReportsConfigFactory create(AppStateModule module) {
    return new ReportsConfigFactory(module);
  }

  public static ReportsConfig provideReportsConfig(AppStateModule instance) {
    // Throws NullPointerException with this message if the module returns null; repeated calls
    // reuse one instance only if AppStateModule does.
    return Preconditions.checkNotNull(instance.provideReportsConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportsConfig get() {
    return provideReportsConfig(module);
  }
}
