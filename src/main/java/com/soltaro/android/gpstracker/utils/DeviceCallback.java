/*
 * Single-method callback through which code hands over one Device.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.Device;

public interface DeviceCallback {
    void accept(Device device);
}
