package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Calendar;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Rows show only the calendar name.
 */
public class CalendarQuickAdapter
        extends BaseQuickAdapter<Calendar, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Calendar item) {
        helper.setText(R.id.txtName, item.getName());
    }

    /**
     * Layout id 0 means a subclass or caller must provide the item layout.
     */
    protected CalendarQuickAdapter() {
        super(0);
    }
}
