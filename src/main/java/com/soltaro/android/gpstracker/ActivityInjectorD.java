/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.soltaro.android.gpstracker;

public abstract class ActivityInjectorD {}
