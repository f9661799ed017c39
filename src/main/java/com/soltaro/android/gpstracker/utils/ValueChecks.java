/*
 * Null-tolerant blank and emptiness tests with their negated forms, plus digit checks for codes.
 */
package com.soltaro.android.gpstracker.utils;

import java.util.Collection;
import java.util.Map;

public abstract class ValueChecks {

    /**
     * The test goes through toString, so any object whose text is only whitespace counts as blank.
     */
    public static boolean isBlankObject(Object value) {
        return value == null || value.toString().trim().isEmpty();
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isEmptyCollection(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmptyMap(Map map) {
        return map == null || map.isEmpty();
    }

    public static boolean hasValue(Object value) {
        return !isBlankObject(value);
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    public static boolean hasElements(Collection collection) {
        return !isEmptyCollection(collection);
    }

    public static boolean hasEntries(Map map) {
        return !isEmptyMap(map);
    }

    /**
     * Matches one or more ASCII digits only. Null throws NullPointerException, which
     * isFourDigitCode avoids by checking blankness first.
     */
    public static boolean isNumeric(String str) {
        return str.matches("^[0-9]+$");
    }

    /**
     * For example, "0123" passes, while "123" and "12a4" fail.
     */
    public static boolean isFourDigitCode(String otpOrPin) {
        return isNotBlank(otpOrPin) && isNumeric(otpOrPin) && otpOrPin.length() == 4;
    }
}
