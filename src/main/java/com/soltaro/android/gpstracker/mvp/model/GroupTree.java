/*
 * Builds a tree of device groups from flat lists and answers which devices or subgroups sit
 * anywhere beneath a given group. Each group becomes a TreeNode stored in groupMap under its id,
 * and each node is linked to the node of its own parent group through setParent. A group id of 0
 * means the group or device has no parent. getDevices and getGroups start from one group's node,
 * collect every descendant through getChildren, and keep only the devices or only the groups.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupTree {

  /**
   * Group id to tree node. The two constructors leave different contents here: the first keeps
   * every group, the second keeps only root groups.
   */
  private Map<Long,TreeNode> groupMap = new HashMap<>();

  /**
   * Devices are held only in the local deviceMap, so after construction they can be reached only
   * through the group nodes they are attached to.
   */
  public GroupTree(Collection<Group> allGroups, Collection<Device> allDevices ) {

    for (Group group : allGroups) {
      groupMap.put(group.getId() , new TreeNode(group));
    }
    for (TreeNode treeNode : groupMap.values()) {
      // Zero marks a root group, which gets no parent. A non-zero id missing from the map passes
      // null to setParent.
      if (treeNode.getGroup().getGroupId() != 0 ) {
        treeNode.setParent(groupMap.get(treeNode.getGroup().getGroupId()));
      }
    }

    Map<Long,TreeNode> deviceMap = new HashMap<>();
    for (Device device : allDevices) {
      deviceMap.put(device.getId(), new TreeNode(device));
    }

    for (TreeNode treeNode : deviceMap.values()) {
      // A device with group id 0 is attached to no group, so getDevices never returns it.
      if (treeNode.getDevice().getGroupId() != 0) {
        treeNode.setParent(groupMap.get(treeNode.getDevice().getGroupId()));
      }
    }

  }

  /**
   * Parents are linked while every group is still in the map, and only then are non-root entries
   * removed. So getDevices and getGroups can find a start node only for a root group id.
   */
  public GroupTree(Collection<Group> allGroups) {

    //keep the groups to show ordered by name
    groupMap.clear();
    List<Group> sortedGroups = new ArrayList<>(allGroups);
    Collections.sort(sortedGroups, new Comparator<Group>() {
      @Override
      public int compare(Group a, Group b) {
        return a.getNameForSorting().compareTo(b.getNameForSorting());
      }
    });

    for (Group group : sortedGroups) {
      groupMap.put(group.getId(),new TreeNode(group));
    }

    for (TreeNode treeNode : groupMap.values()) {
      if (treeNode.getGroup().getGroupId() != 0 ) {
        treeNode.setParent(groupMap.get(treeNode.getGroup().getGroupId()));
      }
    }

    // only root groups stay in the map
    Iterator<Map.Entry<Long, TreeNode>> iter = groupMap.entrySet().iterator();

    while (iter.hasNext()) {
      Map.Entry<Long, TreeNode> entry = iter.next();
      if (entry.getValue().getGroup().getGroupId() != 0) {
        iter.remove();
      }
    }

  }

  /**
   * Recursive depth-first walk that adds every descendant of treeNode, but not treeNode itself. A
   * null node adds nothing, so an unknown group id gives an empty result.
   */
  private void  getNodes(Set<TreeNode> nodeMap, TreeNode treeNode) {
    if (treeNode != null) {
      for (TreeNode childrenNode : treeNode.getChildren()) {
        nodeMap.add(childrenNode);
        getNodes(nodeMap, childrenNode);
      }
    }
  }

  /**
   * Result order follows the HashSet, not the tree.
   */
  public Collection<Device> getDevices(long groupId) {
    Set<TreeNode> nodeSet = new HashSet<>();
    getNodes(nodeSet, groupMap.get(groupId));

    Collection<Device> resultList = new ArrayList<>();

    for (TreeNode treeNode : nodeSet) {
      if (treeNode.getDevice() != null) resultList.add(treeNode.getDevice());
    }

    return resultList;

  }


  /**
   * Returns the live field, so any change a caller makes to the map alters this tree.
   */
  public Map<Long, TreeNode> getGroupMap() {
    return groupMap;
  }

  /**
   * Returns the groups nested at any depth under groupId, without that group itself.
   */
  public Collection<Group>  getGroups(long groupId) {
    Set<TreeNode> nodeSet = new HashSet<>();
    getNodes(nodeSet, groupMap.get(groupId));

    Collection<Group> resultList = new ArrayList<>();

    for (TreeNode treeNode : nodeSet) {
      if (treeNode.getGroup() != null) resultList.add(treeNode.getGroup());
    }

    return resultList;
  }
}
