/*
 * Tree node wrapping either a Group or a Device and keeping a set of child nodes. Links run only
 * downward: setParent adds this node to the parent's children, and no parent reference is stored.
 * Equality and hashing use the wrapped object's id, so the HashSet of children holds one node per
 * group id or device id.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.Collection;
import java.util.HashSet;

public class TreeNode {
    private Group group;
    private Device device;
    private Collection<TreeNode> children = new HashSet<>();

    public boolean equals(Object other) {
        if (!(other instanceof TreeNode)) {
            return false;
        } else {
            TreeNode tnVar = (TreeNode) other;
            if (tnVar == this) {
                return true;
            } else {
                // Two group nodes match on group id alone, so separate nodes for group 5 are
                // equal. A group node compared with a device node skips both checks and returns
                // false.
                if (this.group != null && tnVar.group != null) {
                    return this.group.getId() == tnVar.group.getId();
                }

                if (this.device != null && tnVar.device != null) {
                    return this.device.getId() == tnVar.device.getId();
                }

                return false;
            }
        }
    }

    public Collection<TreeNode> getChildren() {
        return this.children;
    }

    public Device getDevice() {
        return this.device;
    }

    public Group getGroup() {
        return this.group;
    }

    public int hashCode() {
        // Uses the group id when there is a group, otherwise the device id, narrowed to int. A
        // group and a device with the same id share a hash but stay unequal.
        return (int) (this.group != null ? this.group.getId() : this.device.getId());
    }

    /**
     * Calling this twice with the same parent adds nothing the second time, since children is a
     * set keyed by id.
     */
    public void setParent(TreeNode parent) {
        if (parent != null) {
            parent.children.add(this);
        }

    }

    /**
     * Package-private, so device nodes can be created only from this package.
     */
    TreeNode(Device device) {
        this.device = device;
    }

    public TreeNode(Group group) {
        this.group = group;
    }
}
