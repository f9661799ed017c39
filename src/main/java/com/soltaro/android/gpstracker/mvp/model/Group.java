/*
 * Named group row for a multi-type list adapter. getItemType returns 1, and getNameForSorting
 * swaps a null or blank name for "" so sorting never meets null.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltaro.android.gpstracker.utils.ValueChecks;

public class Group extends GroupedModel implements MultiItemEntity {

    private String name;

    public Group() {
    }

    public String getName() {
        return name;
    }

    public String getNameForSorting() {
        return ValueChecks.isNotBlank(name) ? name : "";
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Returns the name as it is, possibly null.
        return name;
    }

    public Group(String name) {
        this.name = name;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
