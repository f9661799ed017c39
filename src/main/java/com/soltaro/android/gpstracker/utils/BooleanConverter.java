/*
 * Turns a stored flag into a Boolean: a Long is true when nonzero, and anything else is cast, so
 * null stays null.
 */
package com.soltaro.android.gpstracker.utils;

public abstract class BooleanConverter {

    public static Boolean toBoolean(Object value) {
        Boolean result;
        if (value instanceof Long) {
            result = ((Long) value) != 0;
        } else {
            result = (Boolean) value;
        }
        return result;
    }
}
