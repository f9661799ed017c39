package app.request;

import com.soltaro.android.gpstracker.mvp.model.AppInfoRequest;
import com.soltaro.android.gpstracker.mvp.model.FcmSwitchData;
import com.soltaro.android.gpstracker.mvp.model.LogoutData;
import com.soltaro.android.gpstracker.mvp.model.Server;

import java.util.List;

import app.model.ApiClient;
import network.ApiCall;

/**
 * Server calls; only fetchServerConfig uses the stored server.
 */
public class ServerRequests {
    private final ApiClient api;
    private Server server;

    public ServerRequests(ApiClient api) {
        this.api = api;
    }

    public ApiCall fetchServers(String includeHidden, boolean includeInactive, List request) {
        // includeHidden is a String here and is forwarded without parsing.
        return api.fetchServers(includeHidden, includeInactive, request);
    }

    public ApiCall switchFcm(FcmSwitchData request) {
        return api.switchFcm(request);
    }

    public ApiCall sendAppInfo(AppInfoRequest data) {
        return api.sendAppInfo(data);
    }

    public ApiCall fetchServerById(long expiry) {
        // The parameter named expiry is forwarded as the server id argument.
        return api.fetchServerById(expiry);
    }

    public ApiCall fetchServerList() {
        return api.fetchServerList();
    }

    public ApiCall fetchServerStatus() {
        return api.fetchServerStatus();
    }

    public ApiCall fetchServerVersion() {
        return api.fetchServerVersion();
    }

    public ApiCall logout(LogoutData data) {
        return api.logout(data);
    }

    public void setServer(Server server) {
        this.server = server;
    }

    public ApiCall fetchServerConfig() {
        // Sends the stored server, which stays null until setServer has been called.
        return api.fetchServerConfig(server);
    }
}
