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

import treeview.TreeView;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Groups selection Tree holder.
 */
public class SelectGroupHolder extends TreeView.Holder {

    @BindView
    ImageView arrowView;
    @BindView
    TextView tvValue;
    @BindView
    ImageView icon;
    @BindView
    CheckBox nodeSelector;

    private SelectListener listener;

    /**
     * Selectable group tree holder. A listener must be set before the checkbox changes, because
     * the change handler calls it without a null check.
     */
    public SelectGroupHolder(Context context) {
        super(context);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(TreeView treeView, Object value) {
        return inflateView(treeView, (Group) value);
    }

    /**
     * Inflate specific layout for custom holder
     */
    public View inflateView(final TreeView treeView, final Group group) {
        // Inflate your custom layout
        View nodeView = LayoutInflater.from(context).inflate(R.layout.trkl_layout_selectable_header, null, false);
        ButterKnife.bind(this, nodeView);

        // set value to text view
        tvValue.setText(group.getName());
        icon.setImageResource(R.drawable.group_blue);
        // Leaves are hidden with GONE here, so their text shifts left, unlike the group tree rows.
        if (treeView.isLeaf()) arrowView.setVisibility(View.GONE);
        arrowView.setImageResource(R.drawable.down_black);
        arrowView.setOnClickListener(view -> onArrowClick(treeView, view));
        // Set before the listener is attached so that restoring the state does not fire a
        // selection callback.
        nodeSelector.setChecked(treeView.isChecked());
        nodeSelector.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectChanged(treeView, group, buttonView, isChecked));
        return nodeView;
    }

    private void onArrowClick(TreeView treeView, View view) {
        tree.toggleExpanded(treeView);
    }

    private void onSelectChanged(TreeView treeView, Group group, CompoundButton buttonView, boolean isChecked) {
        // Stores the new state on the tree node before notifying, so the listener sees the updated
        // check state.
        treeView.setChecked(isChecked);
        listener.onGroupSelected(group);
    }

    @Override
    public void onArrowStateChanged(boolean expanded) {
        int resource = expanded ? R.drawable.down_black : R.drawable.up_black;
        arrowView.setImageResource(resource);
    }

    @Override
    public void onSelectorVisibilityChanged(boolean visible) {
        nodeSelector.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Runs with the change listener still attached, so a differing node state triggers the
        // selection callback.
        nodeSelector.setChecked(node.isChecked());
    }

    public interface SelectListener {
        void onGroupSelected(Group group);
    }
}
