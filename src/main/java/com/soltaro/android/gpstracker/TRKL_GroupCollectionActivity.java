/*
 * Shows groups as an expandable tree and sends group edits to TRKL_GroupActivity. onCreate injects
 * the presenters and user, makes this activity the view of the list and single-group presenters,
 * and wires the add button unless the user is restricted read-only. onStart selects the user and
 * refreshes the list. Each list callback rebuilds the tree from scratch, and each create, update
 * or delete callback starts a new load rather than patching the tree. onStop disposes both
 * presenters.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.appcompat.widget.Toolbar;

import app.di2.AppComponent;
import app.di2.GroupCollectionComponent;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.GroupPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.holders.GroupTreeRootItemHolder;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.TreeNode;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.unnamed.b.atv.view.AndroidTreeView;

import in.co.trackline.trackline.gpstracker.R;

import mvp.view.GroupView;
import mvp.view.VehicleListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the user's groups as a tree under their parents. The add button adds a top group, a row's
 * add icon a sub-group and its edit icon renames it (both on TRKL_GroupActivity); the row menu
 * deletes it.
 */
public class TRKL_GroupCollectionActivity extends BaseTrackerActivity
        implements VehicleListView, GroupView, GroupTreeRootItemHolder.ItemActionListener {
    /**
     * Of these presenters only groupsPresenter, which loads, and groupPresenter, which deletes,
     * get this activity as their view and are used here.
     */
    public UserListPresenter2 groupsPresenter;
    public GroupPresenter groupPresenter;
    public TrackingListPresenter geofencesPresenter;
    public DeviceListPresenter2 driversPresenter;
    public ProgressTrackListPresenter attributesPresenter;
    public PermissionPresenter permissionsPresenter;
    public DeviceGroupListPresenter commandsPresenter;
    public TrackListPresenter notificationsPresenter;
    public AppStates appStates;
    public Gson gson;
    /**
     * Its groups are loaded, and its permissions decide whether the add button and its handler are
     * set up.
     */
    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.groupsContainer)
    FrameLayout groupsContainer;
    @BindView(R.id.buttonAdd)
    FloatingActionButton buttonAdd;

    /**
     * The last list shown, handed to TRKL_GroupActivity with every add or edit; it is still null
     * if the add button is pressed before the first load arrives.
     */
    List groups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_group_collection);
        ButterKnife.bind(this);
        setupToolbar(toolbar, "Groups", null, true);
        AppComponent component = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        // Injection has to come before storeUser and the setView calls below, which read the
        // injected user and presenters.
        GroupCollectionComponent.builder()
                .appComponent(component)
                .build()
                .injectGroupCollection(this);
        storeUser(component, user);
        groupsPresenter.setView(this);
        groupPresenter.setView(this);
        if (UserPermissions.isRestrictedReadonly(user)) {
            makeViewGone(buttonAdd);
        } else {
            // A null group asks TRKL_GroupActivity for a new top-level group, while onAddClick
            // presets a parent.
            buttonAdd.setOnClickListener(view -> startWithJsonExtras(gson, null, groups, TRKL_GroupActivity.class, false));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than onCreate refreshes the tree each time the screen comes
        // back from TRKL_GroupActivity.
        loadGroups();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the load started in onStart; the next start loads again.
        groupsPresenter.dispose();
        groupPresenter.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadGroups() {
        groupsPresenter.selectUser(user);
        groupsPresenter.refreshUsers();
    }

    /**
     * A group whose parent is not in the list is shown at the top level.
     */
    private void showGroupTree(List list) {
        // Kept for the next add or edit, which pass the whole list on.
        groups = list;
        com.unnamed.b.atv.model.TreeNode root = com.unnamed.b.atv.model.TreeNode.root();
        Map<Long, com.unnamed.b.atv.model.TreeNode> nodes = new HashMap<>();
        for (Group group : (List<Group>) list) {
            GroupTreeRootItemHolder holder = new GroupTreeRootItemHolder(this);
            holder.setListener(this);
            // Each row holder reports add, edit and menu taps back to this activity; the node
            // carries the group wrapped in the model TreeNode those callbacks receive.
            nodes.put(group.getId(), new com.unnamed.b.atv.model.TreeNode(new TreeNode(group)).setViewHolder(holder));
        }
        // Every node exists before any is linked, so a child listed ahead of its parent still
        // finds it. Example: [B(id 2, groupId 1), A(id 1, groupId 0)] puts B under node 1 and,
        // with no node 0, puts A under the root.
        for (Group group : (List<Group>) list) {
            com.unnamed.b.atv.model.TreeNode parent = nodes.get(group.getGroupId());
            (parent != null ? parent : root).addChild(nodes.get(group.getId()));
        }
        AndroidTreeView treeView = new AndroidTreeView(this, root);
        // Clears the previous tree so a reload replaces it instead of stacking a second one.
        groupsContainer.removeAllViews();
        groupsContainer.addView(treeView.getView());
        treeView.expandAll();
    }

    @Override
    public void onAddClick(com.unnamed.b.atv.model.TreeNode treeView, TreeNode node) {
        // A blank group whose groupId is the tapped group's id, so TRKL_GroupActivity receives it
        // as a child of that group.
        Group group = new Group();
        group.setGroupId(node.getGroup().getId());
        startWithJsonExtras(gson, group, groups, TRKL_GroupActivity.class, false);
    }

    @Override
    public void onEditClick(com.unnamed.b.atv.model.TreeNode treeView, TreeNode node) {
        startWithJsonExtras(gson, node.getGroup(), groups, TRKL_GroupActivity.class, false);
    }

    @Override
    public void onAttributeMenuClick(com.unnamed.b.atv.model.TreeNode treeView, TreeNode node, View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        // The menu has a single item, so the click listener needs no id check and always leads to
        // the delete prompt.
        popupMenu.getMenu().add(R.string.trkl_delete);
        popupMenu.setOnMenuItemClickListener(item -> {
            confirmDelete(node.getGroup());
            return true;
        });
        popupMenu.show();
    }

    private void confirmDelete(Group group) {
        // The group is deleted only after the user confirms; cancelling changes nothing.
        showCancelableDialog("Are you sure?", "Delete the group " + group.getName() + "?", "Delete!", dialog -> {
            dialog.dismissWithAnimation();
            groupPresenter.setGroup(group);
            groupPresenter.deleteGroup();
        });
    }

    @Override
    public void showVehicles2(List groups) {
        // Both list callbacks lead to the same tree rebuild.
        showGroupTree(groups);
    }

    @Override
    public void showTags(List groups) {
        showGroupTree(groups);
    }

    @Override
    public void showGroup(Group created) {
        // After a create, update or delete the whole list is fetched again.
        loadGroups();
    }

    @Override
    public void showGroupDetails(Group updated) {
        loadGroups();
    }

    @Override
    public void showGroupMembers(Group deleted) {
        loadGroups();
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(String title, String message) {
        // The title is not shown; only the message goes to the success popup.
        showSuccessMessage(message);
    }
}
