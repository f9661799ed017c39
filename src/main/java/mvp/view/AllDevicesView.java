/*
 * Callbacks for a device screen: a raw device list, a server record, the all-devices map state and
 * per-user device state.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.AllDevicesMapState;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.UserDevicesState;

import java.util.List;

public interface AllDevicesView extends BaseView {
    void showDevices(List devices);

    void showServer(Server result);

    void showAllDevicesMap(AllDevicesMapState allDevicesMap);

    void showUserDevices(UserDevicesState userDevices);
}
