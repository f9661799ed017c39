/*
 * Expandable level-0 header wrapping one Group, whose sub-items are Groups. Its item type is 0,
 * against Group's 1, so the adapter can tell headers from group rows.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GroupLevel0Item extends AbstractExpandableItem<Group> implements MultiItemEntity {

    public GroupLevel0Item(Group group) {
        this.group = group;
    }

    public Group group;

    public Group getGroup() {
        return group;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }

}
