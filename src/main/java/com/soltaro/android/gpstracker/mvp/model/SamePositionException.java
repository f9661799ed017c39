/*
 * Checked exception with no message or cause, so callers must declare or catch it.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class SamePositionException extends Exception {
    public SamePositionException() {
    }
}
