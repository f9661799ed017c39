/*
 * Callbacks that hand one Device to the screen in several forms (whole, details, status,
 * settings), plus a set of device ids and a live-location share response.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;

import java.util.Set;

public interface DeviceView extends BaseView {
    void showDevice(Device result);

    void showDeviceIds(Set deviceIds);

    void showDeviceDetails(Device result);

    void showDeviceStatus(Device result);

    void showDeviceSettings(Device result);

    void showShareLink(LiveLocationShareResponse deviceUrl);
}
