/*
 * Orders devices by expiry time including pre-expiry, with the latest expiry first and devices
 * that have no expiry ahead of all others; compare only delegates to compareExpiry.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.Device;

import java.util.Comparator;

public class DeviceExpiryComparator implements Comparator<Device> {

    public int compareExpiry(Device firstDevice, Device secondDevice) {

        // Devices with a missing expiry sort first; when both are null the result is 0.
        if (firstDevice.getExpiryTimeIncludingPreExpiry() == null && secondDevice.getExpiryTimeIncludingPreExpiry() == null) {
            return 0;
        }
        if (secondDevice.getExpiryTimeIncludingPreExpiry() == null) {
            return 1;
        }
        if (firstDevice.getExpiryTimeIncludingPreExpiry() == null) {
            return -1;
        }

        // The arguments are swapped relative to the usual order, so when the first device expires
        // later the result is negative and that device sorts earlier.
        return secondDevice.getExpiryTimeIncludingPreExpiry().compareTo(firstDevice.getExpiryTimeIncludingPreExpiry());
    }

    @Override
    public int compare(Device first, Device second) {
        return compareExpiry(first, second);
    }
}
