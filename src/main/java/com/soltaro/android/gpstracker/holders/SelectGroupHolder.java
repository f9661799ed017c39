/*
 * Renders one group as a selectable tree node, with a name, an icon, an expand arrow and a
 * checkbox. The arrow expands or collapses the node through the base class's tree view. Ticking
 * the box records the choice on the tree node and then reports the group to a SelectListener.
 * toggle swaps the arrow image, and toggleSelectionMode shows or hides the checkbox and resyncs it
 * with the node.
 */
package com.soltaro.android.gpstracker.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltaro.android.gpstracker.mvp.model.Group;


import in.co.trackline.trackline.gpstracker.R;

/**
 * Groups selection Tree holder.
 */
public class SelectGroupHolder extends com.unnamed.b.atv.model.TreeNode.BaseNodeViewHolder<Group> {

    @BindView(R.id.arrow_icon)
    ImageView arrowView;
    @BindView(R.id.node_value)
    TextView tvValue;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.node_selector)
    CheckBox nodeSelector;

    /**
     * Must be set before the checkbox is ticked, since onSelectChanged calls it without a null
     * check.
     */
    private SelectListener listener;

    public SelectGroupHolder(Context context) {
        super(context);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View createNodeView(com.unnamed.b.atv.model.TreeNode treeView, Group value) {
        return inflateView(treeView, value);
    }

    /**
     * Inflate specific layout for custom holder
     */
    public View inflateView(final com.unnamed.b.atv.model.TreeNode treeView, final Group group) {
        // Inflate your custom layout
        View nodeView = LayoutInflater.from(context).inflate(R.layout.trkl_layout_selectable_header, null, false);
        ButterKnife.bind(this, nodeView);

        // set value to text view
        tvValue.setText(group.getName());
        icon.setImageResource(R.drawable.group_blue);
        // GONE removes the arrow's space for leaves; there is no else branch because each call
        // inflates a new row whose arrow starts visible.
        if (treeView.isLeaf()) arrowView.setVisibility(View.GONE);
        arrowView.setImageResource(R.drawable.down_black);
        arrowView.setOnClickListener(view -> onArrowClick(treeView, view));
        // The checked state is set before the listener is attached, so restoring it does not fire
        // onSelectChanged.
        nodeSelector.setChecked(treeView.isSelected());
        nodeSelector.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectChanged(treeView, group, buttonView, isChecked));
        return nodeView;
    }

    private void onArrowClick(com.unnamed.b.atv.model.TreeNode treeView, View view) {
        tView.toggleNode(treeView);
    }

    private void onSelectChanged(com.unnamed.b.atv.model.TreeNode treeView, Group group, CompoundButton buttonView, boolean isChecked) {
        // The node is updated before the listener runs, so a listener that reads the tree sees the
        // new selection.
        treeView.setSelected(isChecked);
        listener.onGroupSelected(group);
    }

    @Override
    public void toggle(boolean expanded) {
        int resource = expanded ? R.drawable.down_black : R.drawable.up_black;
        arrowView.setImageResource(resource);
    }

    @Override
    public void toggleSelectionMode(boolean visible) {
        nodeSelector.setVisibility(visible ? View.VISIBLE : View.GONE);
        // If the node's selection differs from the box, setChecked fires the listener from
        // inflateView, which also calls onGroupSelected.
        nodeSelector.setChecked(mNode.isSelected());
    }

    public interface SelectListener {
        void onGroupSelected(Group group);
    }
}
