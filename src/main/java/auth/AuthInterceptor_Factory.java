/*
 * Supplies injected SettingsData: create() returns one lazily held shared factory, while each
 * get() builds a fresh SettingsData with no base URL or token.
 */
package auth;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Provider<SettingsData> {
    private static final class Holder {
        private static final AuthInterceptor_Factory INSTANCE = new AuthInterceptor_Factory();
    }

    public static AuthInterceptor_Factory create() {
        return Holder.INSTANCE;
    }

    public static SettingsData newInstance() {
        return new SettingsData();
    }

    @Override
    public SettingsData get() {
        return newInstance();
    }
}
