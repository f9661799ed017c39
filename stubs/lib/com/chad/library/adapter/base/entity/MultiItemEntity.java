// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which the Maven registry does not serve.
package com.chad.library.adapter.base.entity;

/**
 * An item of a multi-type list: the item type picks the row layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
