/*
 * Reads a CommandPinConfig from AppStateModule on every get(), through the static
 * provideCommandPinConfig, and rejects null.
 */
package app.di;

import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommandPinConfigFactory implements Provider {

  private final AppStateModule module;

  public CommandPinConfigFactory(AppStateModule module) {
    this.module = module;
  }

  public static CommandPinConfigFactory create(AppStateModule module) {
    return new CommandPinConfigFactory(module);
  }

  public static CommandPinConfig provideCommandPinConfig(AppStateModule instance) {
    // Whether the same CommandPinConfig comes back on each call is up to AppStateModule; this
    // method adds only the NullPointerException on null.
    return Preconditions.checkNotNull(instance.provideCommandPinConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CommandPinConfig get() {
    return provideCommandPinConfig(module);
  }
}
