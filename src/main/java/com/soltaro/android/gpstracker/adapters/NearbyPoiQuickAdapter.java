/*
 * Binds nearby points of interest to list rows, showing each entry's title and the image found
 * from the resource id it carries.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.NearByPOIData;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

public class NearbyPoiQuickAdapter extends BaseQuickAdapter<NearByPOIData, BaseViewHolder> {

    public NearbyPoiQuickAdapter(List data) {
        super(R.layout.trkl_list_item_nearby, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NearByPOIData item) {

        helper.setText(R.id.title, item.getTitle());
        // getResourceId must be a valid image resource id, because it is looked up again on every
        // bind.
        helper.setImageResource(R.id.imageView, item.getResourceId());
    }
}
