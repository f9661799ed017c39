package com.soltaro.android.gpstracker.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soltaro.android.gpstracker.mvp.model.TreeNode;

import treeview.TreeView;

import in.co.trackline.trackline.gpstracker.R;

/**
 * TreeView holder for groups in TreeView format.
 */
public class GroupTreeRootItemHolder extends TreeView.Holder {

    @BindView
    ImageView arrowView;
    @BindView
    TextView txtName;
    @BindView
    ImageView add;
    @BindView
    ImageView attributeMenu;
    @BindView
    ImageView edit;
    @BindView
    ImageView icon;
    @BindView
    LinearLayout pictureWrapper;
    private ItemActionListener listener;

    /**
     * Tree holder for group rows. The listener must be set before any add, menu or edit click,
     * since the handlers call it without a null check.
     */
    public GroupTreeRootItemHolder(Context context) {
        super(context);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(TreeView treeView, Object value) {
        return inflateView(treeView, (TreeNode) value);
    }

    /**
     * Inflate specific layout for custom holder
     */
    public View inflateView(final TreeView treeView, final TreeNode node) {
        // Inflate your custom layout
        View nodeView = LayoutInflater.from(context).inflate(R.layout.trkl_list_item_group_details_linear, null, false);
        // A new view is inflated and bound on every call, so the fields always refer to the most
        // recently built row.
        ButterKnife.bind(this, nodeView);

        // set value to text view
        txtName.setText(node.getGroup().getName());
        // Leaf rows keep the arrow's space but hide it, so names stay aligned with rows that have
        // children.
        if (treeView.isLeaf()) arrowView.setVisibility(View.INVISIBLE);
        else arrowView.setVisibility(View.VISIBLE);
        arrowView.setImageResource(R.drawable.down_black);
        icon.setImageResource(R.drawable.group_blue);
        arrowView.setOnClickListener(view -> onArrowClick(treeView, view));
        add.setOnClickListener(view -> onAddClick(treeView, node, view));
        attributeMenu.setOnClickListener(view -> onAttributeMenuClick(treeView, node, view));
        edit.setOnClickListener(view -> onEditClick(treeView, node, view));
        return nodeView;
    }

    private void onArrowClick(TreeView treeView, View view) {
        tree.toggleExpanded(treeView);
    }

    private void onAddClick(TreeView treeView, TreeNode node, View view) {
        listener.onAddClick(treeView, node);
    }

    private void onAttributeMenuClick(TreeView treeView, TreeNode node, View view) {
        // Passes the menu icon itself rather than the clicked view, so the listener can anchor a
        // popup to it.
        listener.onAttributeMenuClick(treeView, node, attributeMenu);
    }

    private void onEditClick(TreeView treeView, TreeNode node, View view) {
        listener.onEditClick(treeView, node);
    }

    @Override
    public void onArrowStateChanged(boolean expanded) {
        // Expanded shows the down arrow and collapsed the up arrow, matching the initial down
        // image set on inflation.
        int resource = expanded ? R.drawable.down_black : R.drawable.up_black;
        arrowView.setImageResource(resource);
    }

    public interface ItemActionListener {
        void onAddClick(TreeView treeView, TreeNode node);
        void onAttributeMenuClick(TreeView treeView, TreeNode node, View v);
        void onEditClick(TreeView treeView, TreeNode node);
    }
}
