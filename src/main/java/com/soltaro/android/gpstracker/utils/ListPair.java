/*
 * Holds two raw lists, created empty; the getters return the live lists, so callers fill them in
 * place.
 */
package com.soltaro.android.gpstracker.utils;

import java.util.ArrayList;
import java.util.List;

public class ListPair {

    private List items = new ArrayList();
    private List secondaryItems = new ArrayList();

    public List getItems() {
        return items;
    }

    public List getSecondaryItems() {
        return secondaryItems;
    }
}
