/*
 * Pairs a TreeNode with a Group in one mutable holder. Nothing links this group to the node's own
 * group, so each is set separately.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class TreeNodeGroup {
    private TreeNode treeNode;
    private Group group;

    public TreeNodeGroup(TreeNode treeNode, Group group) {
        this.treeNode = treeNode;
        this.group = group;
    }

    public Group getGroup() {
        return group;
    }

    public TreeNode getTreeNode() {
        return treeNode;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void setTreeNode(TreeNode treeNode) {
        this.treeNode = treeNode;
    }
}
