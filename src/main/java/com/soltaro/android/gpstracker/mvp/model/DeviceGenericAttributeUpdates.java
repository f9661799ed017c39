/*
 * Carries new name, category and contact values for a device, along with a set of attribute keys
 * to remove.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.HashSet;
import java.util.Set;

public class DeviceGenericAttributeUpdates extends ExtendedModel{
    private String category;
    private String contact;
    private String name;

    /**
     * Starts as an empty set, so the getter returns non-null unless null is passed to the setter;
     * as a set, a key added twice is kept once.
     */
    private Set<String> attributesToRemove = new HashSet<>();

    public Set<String> getAttributesToRemove() {
        // Returns the live set, so adding keys to the result changes this object.
        return attributesToRemove;
    }

    public String getCategory() {
        return category;
    }

    public String getContact() {
        return contact;
    }

    public String getName() {
        return name;
    }

    public void setAttributesToRemove(Set<String> attributesToRemove) {
        this.attributesToRemove = attributesToRemove;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setName(String name) {
        this.name = name;
    }
}
