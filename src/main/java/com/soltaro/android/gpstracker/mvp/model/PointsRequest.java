/*
 * Holds the input for one points change: a user id, four pairs of a long points change and a
 * double rate (user or device, revival or maiden), and an ordered map of extra attributes keyed by
 * string. The typed set overloads normalise values before storing them: Byte and Short become
 * Integer, Float becomes Double, and null values (plus empty strings) are skipped. The typed
 * getters read values back, return 0, false or null for an absent key, and cast through Number so
 * any stored numeric type converts. The plain fields and the attribute map are independent of each
 * other.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class PointsRequest
{
    private long userId;
    private long userRevivalPointsChange;
    private double userRevivalRate;
    private long userMaidenPointsChange;
    private double userMaidenRate;
    private long deviceRevivalPointsChange;
    private double deviceRevivalRate;
    private long deviceMaidenPointsChange;
    private double deviceMaidenRate;
    /**
     * A LinkedHashMap keeps keys in first-insertion order; putting an existing key again replaces
     * the value but keeps its position.
     */
    private Map<String, Object> attributes = new LinkedHashMap<>();

    public void add(Map.Entry<String, Object> attribute)
    {
        // Entries with a null value are dropped, so this path never stores null. Unlike
        // set(String, String), an empty string value is stored here.
        if (attribute != null && attribute.getValue() != null) {
            attributes.put(attribute.getKey(), attribute.getValue());
        }
    }

    public boolean attributesContainskey(String key)
    {
        return attributes.containsKey(key);
    }

    public Map<String, Object> getAttributes()
    {
        return attributes;
    }

    public boolean getBoolean(String key)
    {
        if (attributes.containsKey(key)) {
            // The cast unboxes the stored value, so a non-Boolean value under the key throws
            // ClassCastException. An absent key gives false, the same as a stored false.
            return (boolean)attributes.get(key);
        }

        return false;
    }

    public long getDeviceMaidenPointsChange()
    {
        return deviceMaidenPointsChange;
    }

    public double getDeviceMaidenRate()
    {
        return deviceMaidenRate;
    }

    public long getDeviceRevivalPointsChange()
    {
        return deviceRevivalPointsChange;
    }

    public double getDeviceRevivalRate()
    {
        return deviceRevivalRate;
    }

    public double getDouble(String key)
    {
        if (attributes.containsKey(key)) {
            // Casting to Number accepts the Integer, Long and Double values the setters store; for
            // example, a stored Long 5 returns 5.0. A String value throws ClassCastException.
            return ((Number)attributes.get(key)).doubleValue();
        }

        return 0D;
    }

    public int getInteger(String key)
    {
        if (attributes.containsKey(key)) {
            // intValue narrows: a stored Long 4294967297 (2^32 + 1) returns 1, and a Double 2.9
            // returns 2.
            return ((Number)attributes.get(key)).intValue();
        }

        return 0;
    }

    public long getLong(String key)
    {
        if (attributes.containsKey(key)) {
            // A stored Double 3.7 is truncated to 3.
            return ((Number)attributes.get(key)).longValue();
        }

        return 0L;
    }

    public String getString(String key)
    {
        if (attributes.containsKey(key)) {
            // A non-String value throws ClassCastException. Because set(String, String) skips
            // empty strings, a missing key and an empty input both read back as null unless an
            // earlier value was kept.
            return (String)attributes.get(key);
        }
        return null;
    }

    public long getUserId()
    {
        return userId;
    }

    public long getUserMaidenPointsChange()
    {
        return userMaidenPointsChange;
    }

    public double getUserMaidenRate()
    {
        return userMaidenRate;
    }

    public long getUserRevivalPointsChange()
    {
        return userRevivalPointsChange;
    }

    public double getUserRevivalRate()
    {
        return userRevivalRate;
    }

    /**
     * As with every set overload, null leaves any earlier value under the key unchanged instead of
     * removing it.
     */
    public void set(String key, Boolean attribute)
    {
        if (attribute != null) {
            attributes.put(key, attribute);
        }
    }

    /**
     * The given map is kept as is, not copied, so later add and set calls write into the caller's
     * map. A null argument makes every later attribute call throw NullPointerException.
     */
    public void setAttributes(Map<String, Object> attributes)
    {
        this.attributes = attributes;
    }

    public void setDeviceMaidenPointsChange(long deviceMaidenPointsChange)
    {
        this.deviceMaidenPointsChange = deviceMaidenPointsChange;
    }

    public void setDeviceMaidenRate(double deviceMaidenRate)
    {
        this.deviceMaidenRate = deviceMaidenRate;
    }

    public void setDeviceRevivalPointsChange(long deviceRevivalPointsChange)
    {
        this.deviceRevivalPointsChange = deviceRevivalPointsChange;
    }

    public void setDeviceRevivalRate(double deviceRevivalRate)
    {
        this.deviceRevivalRate = deviceRevivalRate;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }

    public void setUserMaidenPointsChange(long userMaidenPointsChange)
    {
        this.userMaidenPointsChange = userMaidenPointsChange;
    }

    public void setUserMaidenRate(double userMaidenRate)
    {
        this.userMaidenRate = userMaidenRate;
    }

    public void setUserRevivalPointsChange(long userRevivalPointsChange)
    {
        this.userRevivalPointsChange = userRevivalPointsChange;
    }

    public void setUserRevivalRate(double userRevivalRate)
    {
        this.userRevivalRate = userRevivalRate;
    }

    public void set(String key, Byte attribute)
    {
        if (attribute != null) {
            // Byte and Short are widened to Integer, so (byte) 7 is stored as Integer 7 and reads
            // back the same through getInteger, getLong or getDouble.
            this.attributes.put(key, Integer.valueOf(attribute));
        }
    }

    public void set(String key, Short attribute)
    {
        if (attribute != null) {
            this.attributes.put(key, Integer.valueOf(attribute));
        }
    }

    public void set(String key, Integer attribute)
    {
        if (attribute != null) {
            this.attributes.put(key, attribute);
        }
    }

    public void set(String key, Long attribute)
    {
        if (attribute != null) {
            this.attributes.put(key, attribute);
        }
    }

    public void set(String key, Float attribute)
    {
        if (attribute != null) {
            // Float is widened to Double, so 0.1f is stored as 0.10000000149011612, not 0.1.
            this.attributes.put(key, (double) attribute);
        }
    }

    public void set(String key, Double attribute)
    {
        if (attribute != null) {
            this.attributes.put(key, attribute);
        }
    }

    public void set(String key, String attribute)
    {
        // Empty strings are skipped like null, so the key keeps any earlier value.
        if (attribute != null && !attribute.isEmpty()) {
            this.attributes.put(key, attribute);
        }
    }
}
