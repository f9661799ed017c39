/*
 * Renders one group node of a tree. It inflates a row layout, binds its widgets and fills in the
 * group name and icons. Clicks on the arrow expand or collapse the node through the tree view from
 * the base class. The add, attribute-menu and edit icons forward the tree node and its TreeNode
 * model to an ItemActionListener. The arrow image follows the expanded state through toggle.
 */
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


import in.co.trackline.trackline.gpstracker.R;

/**
 * TreeView holder for groups in TreeView format.
 */
public class GroupTreeRootItemHolder extends com.unnamed.b.atv.model.TreeNode.BaseNodeViewHolder<TreeNode> {

    @BindView(R.id.arrow_icon)
    ImageView arrowView;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.attribute_menu)
    ImageView attributeMenu;
    @BindView(R.id.edit)
    ImageView edit;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.picture_wrapper)
    LinearLayout pictureWrapper;
    /**
     * Must be set before any add, menu or edit click, since those handlers call it without a null
     * check.
     */
    private ItemActionListener listener;

    public GroupTreeRootItemHolder(Context context) {
        super(context);
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View createNodeView(com.unnamed.b.atv.model.TreeNode treeView, TreeNode value) {
        return inflateView(treeView, value);
    }

    /**
     * Inflate specific layout for custom holder
     */
    public View inflateView(final com.unnamed.b.atv.model.TreeNode treeView, final TreeNode node) {
        // Inflate your custom layout
        View nodeView = LayoutInflater.from(context).inflate(R.layout.trkl_list_item_group_details_linear, null, false);
        // Binding to the freshly inflated row makes the fields point at this row's widgets; a
        // later inflateView rebinds them to the newer row.
        ButterKnife.bind(this, nodeView);

        // set value to text view
        txtName.setText(node.getGroup().getName());
        // INVISIBLE rather than GONE keeps the arrow's space, so leaf and non-leaf rows line up.
        if (treeView.isLeaf()) arrowView.setVisibility(View.INVISIBLE);
        else arrowView.setVisibility(View.VISIBLE);
        arrowView.setImageResource(R.drawable.down_black);
        icon.setImageResource(R.drawable.group_blue);
        // Each lambda captures this row's tree node and model, so a click acts on the node the row
        // was built for.
        arrowView.setOnClickListener(view -> onArrowClick(treeView, view));
        add.setOnClickListener(view -> onAddClick(treeView, node, view));
        attributeMenu.setOnClickListener(view -> onAttributeMenuClick(treeView, node, view));
        edit.setOnClickListener(view -> onEditClick(treeView, node, view));
        return nodeView;
    }

    private void onArrowClick(com.unnamed.b.atv.model.TreeNode treeView, View view) {
        tView.toggleNode(treeView);
    }

    private void onAddClick(com.unnamed.b.atv.model.TreeNode treeView, TreeNode node, View view) {
        listener.onAddClick(treeView, node);
    }

    private void onAttributeMenuClick(com.unnamed.b.atv.model.TreeNode treeView, TreeNode node, View view) {
        // Hands over the bound menu icon, which is the view that was clicked, together with the
        // node.
        listener.onAttributeMenuClick(treeView, node, attributeMenu);
    }

    private void onEditClick(com.unnamed.b.atv.model.TreeNode treeView, TreeNode node, View view) {
        listener.onEditClick(treeView, node);
    }

    @Override
    public void toggle(boolean expanded) {
        // Expanded shows the down arrow and collapsed the up arrow; the row starts with the down
        // arrow set above.
        int resource = expanded ? R.drawable.down_black : R.drawable.up_black;
        arrowView.setImageResource(resource);
    }

    public interface ItemActionListener {
        void onAddClick(com.unnamed.b.atv.model.TreeNode treeView, TreeNode node);
        void onAttributeMenuClick(com.unnamed.b.atv.model.TreeNode treeView, TreeNode node, View v);
        void onEditClick(com.unnamed.b.atv.model.TreeNode treeView, TreeNode node);
    }
}
