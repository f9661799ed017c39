/*
 * Builds query-string fragments by repeating key=value for each element, and joins or splits
 * delimited strings. Each builder appends the delimiter after every element, then cuts the last
 * delimiter off with substring.
 */
package com.soltaro.android.gpstracker.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public abstract class QueryParamBuilder {

    public static String buildDeviceIdParam(List<Long> deviceIds, String delimiter) {
        return buildLongParams(deviceIds, "deviceId", delimiter);
    }

    /**
     * Only this builder accepts a null list, returning an empty string.
     */
    public static String buildTypeParam(List<String> deviceTypes, String delimiter) {
        return deviceTypes == null ? "" : buildStringParams(deviceTypes, "type", delimiter);
    }

    public static String buildGroupIdParam(List<Long> groupIds, String delimiter) {
        return buildLongParams(groupIds, "groupId", delimiter);
    }

    /**
     * For example, key "type", values [a, b] and delimiter "&" give "type=a&type=b". An empty list
     * makes the substring end negative and throws StringIndexOutOfBoundsException, so at least one
     * element is required.
     */
    public static String buildStringParams(List<String> entityList, String key, String delimiter) {
        StringBuilder resultStringBuilder = new StringBuilder();
        for (String entity : entityList ) {
            resultStringBuilder.append(key).append("=").append(entity).append(delimiter);
        }
        String result = resultStringBuilder.toString();
        result = result.substring(0, result.length() - delimiter.length());

        return result;
    }

    public static String buildLongParams(List<Long> entityList, String key, String delimiter) {
        StringBuilder resultStringBuilder = new StringBuilder();
        for (Long entity : entityList ) {
            resultStringBuilder.append(key).append("=").append(entity).append(delimiter);
        }
        String result = resultStringBuilder.toString();
        result = result.substring(0, result.length() - delimiter.length());

        return result;
    }

    /**
     * Returns null instead of throwing when the joined text is blank; an empty list, for example,
     * yields an empty string and so null.
     */
    public static String joinWithSeparator(List<String> stringList, String delimiter) {
        StringBuilder resultStringBuilder = new StringBuilder();

        for (String value : stringList) {
            resultStringBuilder.append(value).append(delimiter);
        }
        String result = resultStringBuilder.toString();
        if (ValueChecks.isBlank(result)) {
            return null;
        } else {
            return result.substring(0, result.length() - delimiter.length());
        }
    }

    /**
     * Order follows the set's iteration order; an empty set throws, as in buildStringParams.
     */
    public static String joinSet(Set<String> stringList, String delimiter) {
        StringBuilder resultStringBuilder = new StringBuilder();

        for (String value : stringList) {
            resultStringBuilder.append(value).append(delimiter);
        }
        String result = resultStringBuilder.toString();
        return result.substring(0, result.length() - delimiter.length());
    }

    /**
     * The delimiter is placed into a regular expression, so regex metacharacters in it act as
     * patterns. For example, " a , b " with "," gives [a, b]. Arrays.asList makes the list
     * fixed-size.
     */
    public static List<String> splitTrimmed(String str, String delimiter) {
        if (str == null) return null;
        return Arrays.asList(str.trim().split("\\s*" + delimiter + "\\s*"));
    }
}
