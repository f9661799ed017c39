/*
 * Decodes a Base64 string with Android's DEFAULT flags and reads the bytes as UTF-8 text;
 * malformed input makes Base64.decode throw.
 */
package com.soltaro.android.gpstracker.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public abstract class Base64Decoder {

    public static String decodeBase64(String encodedString) {
        byte[] decodedBytes = Base64.decode(encodedString, Base64.DEFAULT);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
}
