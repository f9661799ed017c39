/*
 * The operations that can be applied to an object: edit or delete.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum OBJECT_OPERATION {
  EDIT,DELETE
}
