/*
 * Orders fuel readings by integer volume, smallest first: volumes 40 and 55 give 40 - 55 = -15, so
 * the 40 reading sorts earlier.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReading;

import java.util.Comparator;

public class FuelReadingVolumeComparator implements Comparator<DeviceFuelReading> {

    public int compareFuelVolume(DeviceFuelReading firstReport, DeviceFuelReading secondReport) {
        return  firstReport.getIntVolume() - secondReport.getIntVolume();

    }

    @Override
    public int compare(DeviceFuelReading first, DeviceFuelReading second) {
        return compareFuelVolume(first, second);
    }
}
