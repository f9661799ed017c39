/*
 * Binds each Driver into a list row, showing its name and, under an "Identifier:" label, its
 * unique identifier; no click handling is attached here.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Driver;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

public class DriverQuickAdapter extends BaseQuickAdapter<Driver, BaseViewHolder> {

    public DriverQuickAdapter(List data) {
        super(R.layout.trkl_list_item_my_drivers, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Driver item) {
        helper.setText(R.id.txtName, item.getName())
                .setText(R.id.txtDescription, "Identifier: " + item.getUniqueId());
    }
}
