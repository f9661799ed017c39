package app.request;

import com.soltaro.android.gpstracker.mvp.model.User;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Map state of the stored user's devices; setUser must come first.
 */
public class SyncRepository {
    private final ApiClient api;
    private User user;
    private boolean showDevices;

    public SyncRepository(ApiClient api) {
        this.api = api;
    }

    public Observable getAllDevicesOnMap() {
        // The id is read when the Observable is built. A later setUser does not change it, and
        // with no user set the call throws NullPointerException.
        return api.getAllDevicesOnMap(user.getId());
    }

    public Observable getUserDevicesState() {
        // showDevices asks for the device-state chart only, without the device list.
        return api.getUserDevicesState(user.getId(), showDevices);
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setShowDevices(boolean showDevices) {
        this.showDevices = showDevices;
    }
}
