/*
 * Shows a list of plain strings, binding each item's text into the view with id s in the
 * trkl_list_item_string row layout.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

public class StringQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public StringQuickAdapter(List data) {
        super(R.layout.trkl_list_item_string, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.s, item);
    }
}
