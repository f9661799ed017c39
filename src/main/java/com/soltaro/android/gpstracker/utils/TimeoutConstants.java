/*
 * Short and long timeouts in milliseconds, 2 and 10 seconds, which any code can reassign.
 */
package com.soltaro.android.gpstracker.utils;

public abstract class TimeoutConstants {

    public static int shortTimeoutMs = 2000;
    public static int longTimeoutMs = 10000;
}
