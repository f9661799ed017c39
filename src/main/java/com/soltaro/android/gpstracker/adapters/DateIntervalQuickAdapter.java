/*
 * Renders date interval choices in one of two row styles. CUSTOM rows show only the description in
 * its margin variant; rows of every other mode show the description, a separator and a from-to
 * time line.
 */
package com.soltaro.android.gpstracker.adapters;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.CustomDateTimeInterval;
import com.soltaro.android.gpstracker.mvp.model.DATE_INTERVAL_MODE;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

public class DateIntervalQuickAdapter extends BaseQuickAdapter<CustomDateTimeInterval, BaseViewHolder> {

    public DateIntervalQuickAdapter(List<CustomDateTimeInterval> data) {
        super(R.layout.trkl_list_item_date_intervals, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomDateTimeInterval item) {
        // Every affected view's visibility is set in both branches because rows are recycled; a
        // row reused from the other mode would otherwise keep the wrong layout.
        if(item.getDateIntervalMode().equals(DATE_INTERVAL_MODE.CUSTOM)){
            helper.getView(R.id.txtTimeDesc).setVisibility(View.GONE);
            helper.getView(R.id.horizontal_line_1).setVisibility(View.GONE);
            helper.getView(R.id.txtDescription).setVisibility(View.GONE);
            helper.getView(R.id.txtDescriptionWithMargin).setVisibility(View.VISIBLE);
            helper.setText(R.id.txtDescriptionWithMargin, item.getDescription());
        } else {
            helper.setText(R.id.txtDescription, item.getDescription());
            helper.getView(R.id.txtTimeDesc).setVisibility(View.VISIBLE);
            helper.getView(R.id.txtDescription).setVisibility(View.VISIBLE);
            helper.getView(R.id.txtDescriptionWithMargin).setVisibility(View.GONE);
            helper.getView(R.id.horizontal_line_1).setVisibility(View.VISIBLE);
            // For example, a from text of 09:00 and a to text of 18:00 shows as 09:00 - 18:00.
            helper.setText(R.id.txtTimeDesc, item.getFromDesc() + " - " + item.getToDesc());
        }
    }

}
