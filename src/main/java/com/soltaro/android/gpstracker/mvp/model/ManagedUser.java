/*
 * User subtype that adds no fields or behaviour of its own.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class ManagedUser extends User{
}
