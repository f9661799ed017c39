package com.soltaro.android.gpstracker.mvp.model;

/**
 * Answer of the fuel-reading calculation: the value comes Base64 encoded.
 */
public class DeviceFuelReadingAttributeValue {

    private String value;

    /**
     * Returns the encoded text as received. Callers must Base64-decode it.
     */
    public String getValue() {
        return value;
    }
}
