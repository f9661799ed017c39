/*
 * Reads the User from AppStateModule on every get(), through the static provideUser, with no other
 * input.
 */
package app.di;

import com.soltaro.android.gpstracker.mvp.model.User;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserFactory implements Provider {

  private final AppStateModule module;

  public UserFactory(AppStateModule module) {
    this.module = module;
  }

  public static UserFactory create(AppStateModule module) {
    return new UserFactory(module);
  }

  public static User provideUser(AppStateModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public User get() {
    return provideUser(module);
  }
}
