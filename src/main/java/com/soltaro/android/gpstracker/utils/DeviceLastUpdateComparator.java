/*
 * Orders device-with-position entries by the device's last update, most recent first, and places
 * entries whose last update is null after every dated one; compare only delegates to
 * compareLastUpdate.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;

import java.util.Comparator;

import org.joda.time.DateTimeComparator;

public class DeviceLastUpdateComparator implements Comparator<DeviceCumPosition> {

    public int compareLastUpdate(DeviceCumPosition firstDevice, DeviceCumPosition secondDevice) {

        if (secondDevice.getDevice().getLastUpdate() == null && firstDevice.getDevice().getLastUpdate() == null) {
            return 0;
        }
        // A null on the second side returns -1, so the dated first entry sorts ahead of it; the
        // next check mirrors this for a null first side.
        if (secondDevice.getDevice().getLastUpdate() == null) {
            return -1;
        }
        if (firstDevice.getDevice().getLastUpdate() == null) {
            return 1;
        }


        return DateTimeComparator.getInstance().compare(secondDevice.getDevice().getLastUpdate(), firstDevice.getDevice().getLastUpdate());
    }

    @Override
    public int compare(DeviceCumPosition first, DeviceCumPosition second) {
        return compareLastUpdate(first, second);
    }
}
