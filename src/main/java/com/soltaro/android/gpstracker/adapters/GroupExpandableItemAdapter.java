/*
 * Renders a two-level list of groups. Level-0 rows wrap a Group in a GroupLevel0Item and can
 * expand or collapse their children, while level-1 rows show a plain Group. convert switches on
 * the row's view type to choose the cast and the fields to fill, then attaches click listeners
 * that pass the bound item to private handlers.
 */
package com.soltaro.android.gpstracker.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.GroupLevel0Item;

import in.co.trackline.trackline.gpstracker.R;

public class GroupExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Uses the adapter position at tap time and the item's own expanded flag, so toggling still
     * works after rows above have been expanded or collapsed.
     */
    private void onExpandToggle(BaseViewHolder helper, GroupLevel0Item item, View target) {
        int pos = helper.getAdapterPosition();
        if (item.isExpanded()) {
            collapse(pos);
        } else {
            expand(pos);
        }
    }

    private void onAddClicked(GroupLevel0Item item, View target) {
        Group group = item.getGroup();
        throw null;
    }

    private void onItemMenuClicked(GroupLevel0Item item, ImageView target, View menuView) {
        Group group = item.getGroup();
        throw null;
    }

    private void onItemClicked(GroupLevel0Item item, View target) {
        Group group = item.getGroup();
        throw null;
    }

    private void onGroupClicked(Group group, View target) {
        throw null;
    }

    private void onGroupMenuClicked(Group group, ImageView target, View itemView) {
        throw null;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // View type 0 is a level-0 group header and view type 1 is a child Group; any other type
        // binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                GroupLevel0Item lv0 = (GroupLevel0Item) item;
                helper.setText(R.id.txtName, lv0.getGroup().getName())
                        .setImageResource(R.id.iv, lv0.isExpanded() ? R.drawable.ic_arrow_back_black_24dp : R.drawable.ic_arrow_forward_black_24dp);
                helper.getView(R.id.iv).setOnClickListener(v -> onExpandToggle(helper, lv0, v));
                helper.getView(R.id.add).setOnClickListener(v -> onAddClicked(lv0, v));
                ImageView menuView = (ImageView) helper.getView(R.id.attribute_menu);
                menuView.setOnClickListener(v -> onItemMenuClicked(lv0, menuView, v));
                helper.itemView.setOnClickListener(v -> onItemClicked(lv0, v));
                break;
            case 1:
                final Group lv1 = (Group) item;
                helper.setText(R.id.txtName, lv1.getName());
                helper.itemView.setOnClickListener(v -> onGroupClicked(lv1, v));
                ImageView groupMenu = helper.getView(R.id.attribute_menu);
                groupMenu.setOnClickListener(v -> onGroupMenuClicked(lv1, groupMenu, v));
                break;
        }
    }

    /**
     * Protected, so only code in this package or a subclass can create it.
     */
    protected GroupExpandableItemAdapter() {
        super(null);
    }
}
