/*
 * List adapter that inflates the attribute parser row and, for each AttributeParser, writes its
 * show name and its value into the row.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.AttributeParser;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

/**
 * Used to display list of available attributes as string show name
 */
public class AttributeParserQuickAdapter extends BaseQuickAdapter<AttributeParser, BaseViewHolder> {

    public AttributeParserQuickAdapter(List<AttributeParser> data) {
        super(R.layout.trkl_list_item_attribute_parser, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttributeParser item) {
        // Concatenating with an empty string turns the value, whatever its type, into text for the
        // TextView.
        helper.setText(R.id.txtName, item.getShowName())
                .setText(R.id.txtValue, ""+item.getValue());
    }

}
