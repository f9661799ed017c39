package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.Device;

import java.util.Comparator;

/**
 * Orders devices by expiry, latest first.
 */
public class DeviceExpiryComparator implements Comparator<Device> {

    public int compareExpiry(Device firstDevice, Device secondDevice) {

        // A missing expiry on the second device is checked first, so when both are null the result
        // is 1, never 0.
        if (secondDevice.getExpiryTimeIncludingPreExpiry() == null) {
            return 1;
        }
        if (firstDevice.getExpiryTimeIncludingPreExpiry() == null) {
            return -1;
        }

        // The operands are reversed so later expiries sort ahead of earlier ones.
        return secondDevice.getExpiryTimeIncludingPreExpiry().compareTo(firstDevice.getExpiryTimeIncludingPreExpiry());
    }

    @Override
    public int compare(Device first, Device second) {
        return compareExpiry(first, second);
    }
}
