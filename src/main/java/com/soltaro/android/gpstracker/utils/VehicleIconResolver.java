/*
 * Builds a drawable name for a device's map icon from its category and state. The name is
 * "category_", an optional "top_", a known category (an unknown or null category becomes car), and
 * a state suffix. Live mode reads only motion, speed and ignition. Otherwise expiry, a missing
 * position and inactivity are checked first.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.User;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public abstract class VehicleIconResolver {

    /**
     * Filled once, on the first getVehicleIconKey call, and shared by all callers.
     */
    private static List<String> categories = new ArrayList<>();

    public static String getVehicleIconKey(User user, Position position, Double speed, Device device, boolean topSegment, boolean liveLocation) {
        if (categories.isEmpty()) {
            categories.add("car");
            categories.add("truck");
            categories.add("motorcycle");
            categories.add("tractor");
            categories.add("bus");
            categories.add("pickup");
            categories.add("van");
            categories.add("ambulance");
            categories.add("three_wheeler");
            categories.add("e_rickshaw");
            categories.add("jcb");
            categories.add("crane");
            categories.add("mixer_truck");
            categories.add("person");
            categories.add("arrow");
            categories.add("bicycle");
            categories.add("animal");
            categories.add("boat");
        }

        String category = device.getCategory() == null ? "car" : device.getCategory();
        if (!categories.contains(category)) {
            category = "car";
        }

        String key = "category_" + (topSegment ? "top_" : "") + category;

        // Live mode needs a non-null position, since it reads the position's flags without a null
        // check.
        if (liveLocation) {
            // Motion takes precedence. A nonzero speed gives running with ignition and stopped
            // without it; a zero or null speed gives idle with ignition, else stopped. For
            // example, a bus in the top segment, live, with no motion, speed 12 and ignition on
            // gives category_top_bus_running.
            if (position.getBooleanValue("motion")) {
                return key + "_running";
            } else if (speed != null && speed != 0) {
                return key + (position.getBooleanValue("ignition") ? "_running" : "_stopped");
            } else {
                return key + (position.getBooleanValue("ignition") ? "_idle" : "_stopped");
            }
        }

        DateTime expiryTime = device.getExpiryTimeIncludingPreExpiry();

        // An expiry time in the past outranks every position state.
        if (ValueChecks.hasValue(expiryTime) && expiryTime.isBeforeNow()) {
            return key + "_no_data";
        } else if (position == null) {
            return key + "_no_data";
        } else {
            // Inactivity is checked only when the position has a server time.
            if (position.getServerTime() != null && ReportFormats.isDeviceInactive(user, position)) {
                return key + "_in_active";
            } else {
                if (position.getBooleanValue("motion")) {
                    return key + "_running";
                } else if (speed != null && speed != 0) {
                    return key + (position.getBooleanValue("ignition") ? "_running" : "_stopped");
                } else {
                    return key + (position.getBooleanValue("ignition") ? "_idle" : "_stopped");
                }
            }

        }
    }

    /**
     * Any key containing "person" forces 0, whatever value is passed.
     */
    public static float getPersonSafeValue(String iconKey, float value) {
        if (iconKey.contains("person")) return 0f;
        return value;
    }

    /**
     * The same rule applies to heading: person keys give 0, and other keys give the position's
     * course as a float.
     */
    public static float getIconCourse(String iconKey, Position position) {
        if (iconKey.contains("person")) return 0f;
        return (float) position.getCourse();
    }
}
