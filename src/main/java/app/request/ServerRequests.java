/*
 * Forwards server, app info, support, fuel reading and logout calls to ApiClient, each returning
 * the Observable that ApiClient gives back. Every call except updateServer takes its data as
 * arguments.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.AppInfoRequest;
import com.soltaro.android.gpstracker.mvp.model.FcmSwitchData;
import com.soltaro.android.gpstracker.mvp.model.LogoutData;
import com.soltaro.android.gpstracker.mvp.model.Server;

import java.util.List;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Server calls; only updateServer uses the stored server.
 */
public class ServerRequests {
    private final ApiClient api;
    private Server server;

    public ServerRequests(ApiClient api) {
        this.api = api;
    }

    /**
     * includeHidden is a String while includeInactive is a boolean; both pass through unchanged,
     * together with the request list.
     */
    public Observable calculateFuelReadings(String includeHidden, boolean includeInactive, List request) {
        return api.calculateFuelReadings(includeHidden, includeInactive, request);
    }

    public Observable switchNotification(FcmSwitchData request) {
        return api.switchNotification(request);
    }

    public Observable checkUpdate(AppInfoRequest data) {
        return api.checkUpdate(data);
    }

    public Observable getSupportNumber(long expiry) {
        return api.getSupportNumber(expiry);
    }

    public Observable fetchServerInfo() {
        return api.fetchServerInfo();
    }

    public Observable getSupportedPorts() {
        return api.getSupportedPorts();
    }

    public Observable getThirdPartyUsefulLinks() {
        return api.getThirdPartyUsefulLinks();
    }

    /**
     * Maps to ApiClient.performLogout, a different name from this wrapper.
     */
    public Observable logout(LogoutData data) {
        return api.performLogout(data);
    }

    public void setServer(Server server) {
        this.server = server;
    }

    /**
     * server is null until setServer is called and is then sent as stored, so a later setServer
     * changes what this sends.
     */
    public Observable updateServer() {
        return api.updateServer(server);
    }
}
