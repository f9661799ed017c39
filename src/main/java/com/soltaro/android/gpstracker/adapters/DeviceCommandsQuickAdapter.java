/*
 * List adapter that fills each command row with the Command's description, one row per item of the
 * supplied list.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Command;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

public class DeviceCommandsQuickAdapter extends BaseQuickAdapter<Command, BaseViewHolder> {

    public DeviceCommandsQuickAdapter(List<Command> data) {
        super(R.layout.trkl_list_item_commands, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Command item) {
        // The description is the only field of the Command written into the row.
        helper.setText(R.id.command, item.getDescription());
    }

}
