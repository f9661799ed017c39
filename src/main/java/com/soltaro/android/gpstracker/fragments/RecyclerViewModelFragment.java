/*
 * A dialog that lists models with checkboxes, puts selected models first and filters the list from
 * a search bar. Models, selected ids, permission, listener and user must all be set before the
 * view is created, since onCreateView reorders the models and passes them to a
 * ModelCheckBoxQuickAdapter. After that, selectId and deselectId change the selection, reorder the
 * list and hand it back to the adapter.
 */
package com.soltaro.android.gpstracker.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.soltaro.android.gpstracker.adapters.ModelCheckBoxQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.BaseModel;
import com.soltaro.android.gpstracker.mvp.model.Permission;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.PermissionListener;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RecyclerViewModelFragment<T extends BaseModel> extends DialogFragment {

    private List<T> models;
    /**
     * Ids of checked models; this list object is passed to the adapter in onCreateView.
     */
    private List<Long> selectedIds = new ArrayList<>();
    private Permission permission;
    private ModelCheckBoxQuickAdapter adapter;
    private PermissionListener listener;
    private User user;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.heading)
    TextView heading;

    @BindView(R.id.searchView)
    MaterialSearchView searchView;

    @BindView(R.id.action_up_btn)
    ImageButton action_up_btn;

    private static void onBackClicked(View v) {
    }

    private void clearSearch() {
        searchView.showSearch();
        searchView.clearFocus();
    }

    public static RecyclerViewModelFragment newInstance(Bundle bundle) {
        final RecyclerViewModelFragment fragment = new RecyclerViewModelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Selected models keep their relative order and go first, and the rest follow sorted by
     * BaseModel.compareTo. Example: with selected id 3 and models with ids 1, 3, 2, the model with
     * id 3 comes first, followed by the other two in compareTo order. Selected entries are removed
     * from the current list itself, so a list given to setModels is changed and must allow
     * removal; models then points to a new list.
     */
    private void moveSelectedFirst() {
        List selected = new ArrayList();
        Iterator iterator = models.iterator();
        while(iterator.hasNext()) {
            BaseModel model = (BaseModel) iterator.next();
            if(selectedIds.contains(model.getId())) {
                selected.add(model);
                iterator.remove();
            }
        }
        Collections.sort(models, BaseModel::compareTo);
        selected.addAll(models);
        models = selected;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.trkl_fragment_recycler_view, container, false);
        ButterKnife.bind(this, view);

        final Bundle arguments = getArguments();
        if (arguments != null) {
            heading.setText(arguments.getString("data", "View"));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        moveSelectedFirst();
        adapter = new ModelCheckBoxQuickAdapter<T>(user, models);
        adapter.setPermission(permission);
        adapter.setCallback(listener);
        adapter.setSelectedIds(selectedIds);
        mRecyclerView.setAdapter(adapter);

        searchView.setBackIcon(ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_search));
        action_up_btn.setOnClickListener(v -> onBackClicked(v));

        // clear search view
        new Handler().postDelayed(() -> clearSearch(), 100);

        // Typing and submitting both filter the adapter with the current text; returning true
        // marks the event as handled.
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {
                adapter.filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                adapter.filter(newText);
                return true;
            }
        });

        return view;
    }

    /**
     * Usable only after onCreateView, since it refreshes the adapter. An id that is already in the
     * list is added a second time.
     */
    public void selectId(Long id) {
        selectedIds.add(id);
        moveSelectedFirst();
        adapter.setNewData(models);
    }

    public void deselectId(Long id) {
        // The Long argument selects List.remove(Object), so the id value is removed rather than an
        // index, and only its first occurrence goes.
        selectedIds.remove(id);
        moveSelectedFirst();
        adapter.setNewData(models);
    }

    /**
     * Replaces the list object; selectId and deselectId then change this list.
     */
    public void setSelectedIds(List selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setModels(List<T> models) {
        this.models = models;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
