/*
 * Orders DeviceCumPosition entries by their device's expiry time including pre-expiry, latest
 * first, for use as a Comparator when sorting.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;

import java.util.Comparator;

import org.joda.time.DateTimeComparator;

public class ExpiryComparator implements Comparator<DeviceCumPosition> {

    @Override
    public int compare(DeviceCumPosition deviceCumPosition1, DeviceCumPosition deviceCumPosition2) {
        return compareExpiry(deviceCumPosition1, deviceCumPosition2);
    }

    public int compareExpiry(DeviceCumPosition deviceCumPosition1, DeviceCumPosition deviceCumPosition2) {
        if (deviceCumPosition1.getDevice().getExpiryTimeIncludingPreExpiry() != null || deviceCumPosition2.getDevice().getExpiryTimeIncludingPreExpiry() != null) {
            // Reached when at least one expiry is set: an entry with an expiry sorts before one
            // without, whichever side it is on.
            if (deviceCumPosition2.getDevice().getExpiryTimeIncludingPreExpiry() == null) {
                return -1;
            }

            if (deviceCumPosition1.getDevice().getExpiryTimeIncludingPreExpiry() == null) {
                return 1;
            }

            // Latest expiry first
            return DateTimeComparator.getInstance().compare(deviceCumPosition2.getDevice().getExpiryTimeIncludingPreExpiry(), deviceCumPosition1.getDevice().getExpiryTimeIncludingPreExpiry());
        } else {
            // Neither device has an expiry, so the two compare equal and their relative order is
            // left to the sort.
            return 0;
        }
    }
}
