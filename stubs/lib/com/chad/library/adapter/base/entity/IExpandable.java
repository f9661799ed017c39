// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), which the Maven registry does not serve.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * An item that can be expanded to show its sub-items below it.
 */
public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * Nesting level of the item, 0 for the outermost.
     */
    int getLevel();
}
