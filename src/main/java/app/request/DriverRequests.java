/*
 * Sends the stored Driver to ApiClient to create or update it; both calls read the same field, so
 * setDriver must come first and a later setDriver changes what either call sends.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.Driver;

import app.model.ApiClient;
import io.reactivex.Observable;

public class DriverRequests {
    private ApiClient api;
    private Driver driver;

    public DriverRequests(ApiClient api) { this.api = api; }

    public Observable createDriver() {
        return api.createDriver(driver);
    }

    public Observable updateDriver() {
        return api.updateDriver(driver);
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }
}
