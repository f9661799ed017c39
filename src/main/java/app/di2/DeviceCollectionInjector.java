/*
 * Declares injection methods for three device screens: the position search activity, the
 * collection list activity and the state-wise collection activity. Each method receives the
 * activity instance to fill.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DeviceCollectionActivity;
import com.soltaro.android.gpstracker.TRKL_DeviceCumPositionSearchActivity;
import com.soltaro.android.gpstracker.TRKL_DeviceStateWiseCollectionActivity;

public interface DeviceCollectionInjector {
    void injectDeviceCumPositionSearch(TRKL_DeviceCumPositionSearchActivity instance);
    void injectDeviceCollection(TRKL_DeviceCollectionActivity instance);
    void injectDeviceStateWiseCollection(TRKL_DeviceStateWiseCollectionActivity instance);
}
