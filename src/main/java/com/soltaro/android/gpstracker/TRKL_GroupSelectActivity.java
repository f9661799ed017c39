/*
 * Lets the user pick one group from a tree. onCreate injects the dependencies, reads the group
 * list from the intent extras, links each group under its parent's node or the root, and shows the
 * tree fully expanded. A selection reported by any row holder reaches onGroupSelected, which
 * returns that group to the caller and closes the screen.
 */
package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import app.di.AppStateModule;
import app.di2.AppComponent;
import app.di2.GroupSelectComponentImpl;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltaro.android.gpstracker.holders.SelectGroupHolder;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the groups passed as JSON in the "data" extra as a tree; checking one returns it to the
 * caller as JSON under "result_data".
 */
public class TRKL_GroupSelectActivity extends BaseTrackerActivity implements SelectGroupHolder.SelectListener {
    public AppStates appStates;
    public Gson gson;
    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.groupsContainer)
    FrameLayout groupsContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_group_select);
        ButterKnife.bind(this);
        setupToolbar(toolbar, "Select Group", null, true);
        AppComponent component = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        // Must run before storeUser and before gson is used to read the extras.
        GroupSelectComponentImpl.builder()
                .setAppComponent(component)
                .setAppStateModule(new AppStateModule())
                .build()
                .injectGroupSelect(this);
        storeUser(component, user);
        // The TypeToken keeps the element type, so Gson builds Group objects instead of generic
        // maps.
        List<Group> groups = (List<Group>) getExtraDataAsType(gson, new TypeToken<ArrayList<Group>>() {
        }.getType());
        // A group whose parent is not in the list is shown at the top level.
        TreeNode root = TreeNode.root();
        Map<Long, TreeNode> nodes = new HashMap<>();
        // All nodes are made before any are linked, so a child listed ahead of its parent still
        // finds it.
        for (Group group : groups) {
            SelectGroupHolder holder = new SelectGroupHolder(this);
            holder.setListener(this);
            nodes.put(group.getId(), new TreeNode(group).setViewHolder(holder));
        }
        for (Group group : groups) {
            TreeNode parent = nodes.get(group.getGroupId());
            (parent != null ? parent : root).addChild(nodes.get(group.getId()));
        }
        AndroidTreeView treeView = new AndroidTreeView(this, root);
        // The tree is built once per creation, so there is no earlier tree to clear.
        groupsContainer.addView(treeView.getView());
        treeView.expandAll();
    }

    @Override
    public void onGroupSelected(Group group) {
        Intent returnIntent = new Intent();
        // The group goes back as JSON, the same form the list arrived in.
        returnIntent.putExtra("result_data", gson.toJson(group));
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Leaving by the home button sets no result, so the caller receives RESULT_CANCELED.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
