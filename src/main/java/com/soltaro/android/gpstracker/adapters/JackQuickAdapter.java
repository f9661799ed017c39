/*
 * Base for list adapters that can be filtered by a text query. It keeps a copy of all items taken
 * at construction, and filter rebuilds the displayed list from the items the subclass's matches
 * accepts.
 */
package com.soltaro.android.gpstracker.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.BaseModel;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import java.util.ArrayList;
import java.util.List;

public abstract class JackQuickAdapter<T extends BaseModel> extends BaseQuickAdapter<T,BaseViewHolder> {

    /**
     * The same list object handed to the base adapter, so changing it changes what the list
     * displays.
     */
    private List items;
    /**
     * Snapshot taken at construction; items added to the data list later are not searched by
     * filter.
     */
    private List allItems;

    public JackQuickAdapter(int layoutId, List data) {
        super(layoutId, data);
        this.items = data;
        this.allItems = new ArrayList<>(data);
    }

    /**
     * Copies the filtered items into the displayed list, refreshes the view, then empties the list
     * that was passed in, which filter does not use again.
     */
    private void replaceItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        items.clear();
    }

    abstract boolean matches(T data, String query);

    /**
     * Returns false for a blank source. Otherwise both strings are lower-cased and stripped of
     * whitespace, so the source "Ab C" contains the query "b c". The query must be non-null, which
     * filter guarantees.
     */
    boolean containsIgnoreSpaces(String source, String query) {
        if(ValueChecks.isBlank(source)) {
            return false;
        }
        return source.toLowerCase().replaceAll("\\s","").contains(query.toLowerCase().replaceAll("\\s",""));
    }

    public void filter(final String query) {
        List newItems = new ArrayList<T>();
        // A null or empty query restores every item.
        if(!TextUtils.isEmpty(query)) {
            for(T item : (List<T>)allItems) {
                if(matches(item, query)) {
                    newItems.add(item);
                }
            }
        } else {
            newItems.addAll(allItems);
        }
        replaceItems(newItems);
    }
}
