/*
 * List adapter that shows each Attribute's description in the name text of a row, one row per item
 * of the supplied list.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Attribute;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

/**
 * Used to display list of available attributes by their description
 */
public class AttributeQuickAdapter extends BaseQuickAdapter<Attribute, BaseViewHolder> {

    public AttributeQuickAdapter(List<Attribute> attributes) {
        // Borrows the device list row layout instead of a layout of its own.
        super(R.layout.trkl_list_item_devices, attributes);
    }

    @Override
    protected void convert(BaseViewHolder helper, Attribute item) {
        helper.setText(R.id.txtName, item.getDescription());
    }

}
