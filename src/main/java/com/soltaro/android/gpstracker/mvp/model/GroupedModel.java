package com.soltaro.android.gpstracker.mvp.model;

/**
 * Model that can belong to a group; a groupId of 0 means no parent group.
 */
public class GroupedModel extends ExtendedModel {

    /**
     * A long field starts at 0, so a new model has no parent group until one is set.
     */
    private long groupId;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
