/*
 * An empty abstract class with no members and no declared superclass. It cannot be instantiated
 * directly and contributes nothing to a subclass.
 */
package com.soltaro.android.gpstracker;

public abstract class PlaceholderHolder {
}
