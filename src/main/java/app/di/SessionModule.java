package app.di;

import app.model.Dependencies;
import app.presenter.SessionStore;
import app.request.SessionSettings;

/**
 * Builds the session settings and the store that wraps them.
 */
public class SessionModule {

    public SessionStore provideSessionStore(SessionSettings sessionSettings) {
        return new SessionStore(sessionSettings);
    }

    /**
     * Each call creates a new SessionSettings around the given Dependencies.
     */
    public SessionSettings provideSessionSettings(Dependencies dependencies) {
        return new SessionSettings(dependencies);
    }
}
