/*
 * Binds each Group's name into the txtName view of a list row; the base class is given layout id
 * 0, and only the package and subclasses can construct it.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Group;

import in.co.trackline.trackline.gpstracker.R;

public class GroupQuickAdapter extends BaseQuickAdapter<Group, BaseViewHolder> {

    protected GroupQuickAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, Group item) {
        helper.setText(R.id.txtName,item.getName());
    }

}
