/*
 * List adapter that shows each Calendar model's name in a row; it starts with no data, so items
 * are given to the base adapter later.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Calendar;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Calendar here is the app's model class, not java.util.Calendar.
 */
public class CalendarQuickAdapter
        extends BaseQuickAdapter<Calendar, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Calendar item) {
        helper.setText(R.id.txtName, item.getName());
    }

    /**
     * Reuses the device row layout; only its name text is filled.
     */
    public CalendarQuickAdapter() {
        super(R.layout.trkl_list_item_devices);
    }
}
