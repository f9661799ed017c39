/*
 * Keeps typed attributes in an insertion-ordered map and offers typed reads with defaults, plus
 * Gson conversion of nested attribute values into model classes. The set overloads normalise what
 * goes in: Byte and Short become Integer, Float becomes Double, and null values and empty strings
 * are skipped. Readers therefore only meet Boolean, Integer, Long, Double or String, apart from
 * values placed through add or setAttributes.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public class ExtendedModel extends BaseModel {

    private Map<String, Object> attributes = new LinkedHashMap<>();

    /**
     * A null entry or a null value is skipped, so an existing key keeps its old value.
     */
    public void add(Map.Entry<String, Object> item) {
        if (item != null && item.getValue() != null)
            attributes.put(item.getKey(), item.getValue());
    }

    public boolean attributesContainskey(String key) {
        return attributes.containsKey(key);
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public boolean getBoolean(String key) {
        // Throws ClassCastException if the stored value is not a Boolean; a missing key gives
        // false.
        if (attributes.containsKey(key)) return (Boolean) attributes.get(key);
        return false;
    }

    /**
     * Renders a value as text by its runtime type; other types and missing keys give "No Value".
     * For a Double, precisionMoreThanTwo wins over precisionZero, so 3.14159 gives "3.14", "3" or
     * "3.14159". The patterns use the default locale and half-even rounding, so 2.5 with
     * precisionZero gives "2".
     */
    public String getCustomString(String key, boolean precisionMoreThanTwo, boolean precisionZero) {

        if (attributes.containsKey(key)) {
            Object value = attributes.get(key);
            if (value instanceof String) return getString(key);
            else if (value instanceof Long) return getLong(key) + "";
            else if (value instanceof Integer) return getInteger(key) + "";
            else if (value instanceof Boolean) return getBoolean(key) ? "Yes" : "No";
            else if (value instanceof Double) {
                if (precisionMoreThanTwo) return new DecimalFormat("#.##").format(getDouble(key)) + "";
                else if (precisionZero) return new DecimalFormat("#").format(getDouble(key)) + "";
                else return getDouble(key) + "";
            }
        }
        return "No Value";
    }

    /**
     * Sends the stored value through Gson, first to JSON and then into the target class, which
     * turns a generically parsed map into a typed object; a missing key gives null. The two
     * converters below work the same way.
     */
    public DeviceFuelReadingsAttribute getDeviceFuelReadingAttributeModel(Gson gson) {
        return (getAttributes().containsKey("fuelReadings")) ? gson.fromJson(gson.toJson(getAttributes().get("fuelReadings")), DeviceFuelReadingsAttribute.class) : null;
    }

    public DocumentExpireAttribute getDocumentExpireDetailsAttribute(Gson gson) {
        return (getAttributes().containsKey("documentExpiryDetails")) ? gson.fromJson(gson.toJson(getAttributes().get("documentExpiryDetails")), DocumentExpireAttribute.class) : null;
    }

    public double getDouble(String key) {
        // Any Number is accepted; a value that is not a Number throws ClassCastException, and a
        // missing key gives 0.
        if (attributes.containsKey(key)) return ((Number) attributes.get(key)).doubleValue();
        return 0;
    }

    /**
     * @param gson the converter of json attribute string to FcmDetails model.
     * @return fcmDetails model class object or null if fcm details not added.
     */
    public FcmDetails getFcmDetailsAttribute(Gson gson) {
        return (getAttributes().containsKey("fcmDetails")) ? gson.fromJson(gson.toJson(getAttributes().get("fcmDetails")), FcmDetails.class) : null;
    }

    public int getInteger(String key) {
        // intValue truncates, so a stored 3.9 reads as 3, and a Long beyond the int range wraps.
        if (attributes.containsKey(key)) return ((Number) attributes.get(key)).intValue();
        return 0;
    }

    public long getLong(String key) {
        if (attributes.containsKey(key)) return ((Number) attributes.get(key)).longValue();
        return 0;
    }

    public String getString(String key) {
        // A missing key gives null, not an empty string.
        if (attributes.containsKey(key)) return (String) attributes.get(key);
        return null;
    }

    public UserAccessTime getUserAccessTimeAttribute(Gson gson) {
        return (getAttributes().containsKey("accessTime")) ? gson.fromJson(gson.toJson(getAttributes().get("accessTime")), UserAccessTime.class) : null;
    }

    public void set(String key, Boolean value) {
        // A null value is ignored; it does not remove the key.
        if (value != null) attributes.put(key, value);
    }

    public void setAttributes(Map<String, Object> attributes) {
        // Replaces the map reference itself, so later set calls write into the caller's map.
        this.attributes = attributes;
    }

    public void set(String key, Byte value) {
        if (value != null) attributes.put(key, value.intValue());
    }

    public void set(String key, Short value) {
        if (value != null) attributes.put(key, value.intValue());
    }

    public void set(String key, Integer value) {
        if (value != null) attributes.put(key, value);
    }

    public void set(String key, Long value) {
        if (value != null) attributes.put(key, value);
    }

    public void set(String key, Float value) {
        if (value != null) attributes.put(key, value.doubleValue());
    }

    public void set(String key, Double value) {
        if (value != null) attributes.put(key, value);
    }

    public void set(String key, String value) {
        // Empty strings are not stored, so getString then returns null or the earlier value.
        if (value != null && !value.isEmpty()) attributes.put(key, value);
    }

}
