/*
 * Transfer object pairing one Joda DateTime with a set of unique id strings. The set starts empty,
 * so getUniqueIds returns null only after setUniqueIds(null).
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.HashSet;
import java.util.Set;

import org.joda.time.DateTime;

public class ThirdPartyExpiryViaImeiListDto {
    private DateTime date;
    /**
     * A HashSet drops duplicate ids and keeps no order. The getter hands out this same set, so
     * adding to its result changes this object.
     */
    private Set<String> uniqueIds = new HashSet<>();

    public DateTime getDate() {
        return date;
    }

    public Set<String> getUniqueIds() {
        return uniqueIds;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setUniqueIds(Set<String> uniqueIds) {
        this.uniqueIds = uniqueIds;
    }
}
