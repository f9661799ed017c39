package app.di;

import app.model.Dependencies;
import app.presenter.AlertStore;
import app.request.AlertSettings;

/**
 * Builds the alert settings and the store that wraps them.
 */
public class AlertModule {

    public AlertStore provideAlertStore(AlertSettings alertSettings) {
        return new AlertStore(alertSettings);
    }

    /**
     * Each call creates a new AlertSettings around the given Dependencies.
     */
    public AlertSettings provideAlertSettings(Dependencies dependencies) {
        return new AlertSettings(dependencies);
    }
}
