/*
 * List adapter for live-location share time choices; it writes each LiveLocationShareTime's title
 * into the row's title view.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareTime;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

public class DeviceLiveLocationOptionsQuickAdapter extends BaseQuickAdapter<LiveLocationShareTime, BaseViewHolder> {

    public DeviceLiveLocationOptionsQuickAdapter(List<LiveLocationShareTime> data) {
        super(R.layout.trkl_list_item_location_share_time, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveLocationShareTime item) {
        // The title is the only text bound, so it is all the user sees of each choice.
        helper.setText(R.id.title, item.getTitle());
    }

}
