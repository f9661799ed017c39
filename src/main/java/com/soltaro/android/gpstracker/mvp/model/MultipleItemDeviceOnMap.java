/*
 * List entry for the devices-on-map adapter that pairs a view type with a payload.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleItemDeviceOnMap<T> implements MultiItemEntity {
  /**
   * The two view types: SELECTED is 1 and NORMAL is 2. getItemType returns one of them.
   */
  public static final int SELECTED = 1;
  public static final int NORMAL = 2;

  private T object;
  private int itemType;

  public MultipleItemDeviceOnMap(int itemType,T object) {
    this.itemType = itemType;
    this.object = object;
  }
  /**
   * Leaves object null, so getObject returns null for items built this way.
   */
  public MultipleItemDeviceOnMap(int itemType) {
    this.itemType = itemType;
  }

  @Override
  public int getItemType() {
    return itemType;
  }

  public T getObject() {
    return object;
  }
}
