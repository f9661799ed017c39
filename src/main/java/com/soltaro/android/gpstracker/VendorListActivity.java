package com.soltaro.android.gpstracker;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ReportFormats;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Shared part of the vendor bookkeeping lists (account transactions, billing scheduler runs and
 * their transactions): the toolbar, one titled row per item, and the presenters' progress and
 * message callbacks.
 */
public abstract class VendorListActivity extends BaseTrackerActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.buttonAdd)
    FloatingActionButton buttonAdd;

    BaseQuickAdapter<Object, BaseViewHolder> adapter;

    /** Sets the list layout and the toolbar; these lists add nothing, so the add button goes. */
    protected void bindList(String title, String subtitle) {
        // Sets the layout and binds the views. recyclerView stays null until this runs, so
        // bindList must come before showRows.
        setContentView(R.layout.trkl_activity_collection);
        ButterKnife.bind(this);
        setupToolbar(toolbar, title, subtitle, true);
        // These lists add nothing, so the add button from the shared layout is hidden.
        makeViewGone(buttonAdd);
        // Rows are laid out in a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    protected abstract String rowTitle(Object item);

    protected abstract String rowDetails(Object item);

    /** A tapped row; rows open nothing unless a list says so. */
    protected void onRowClicked(Object item) {
    }

    /** A time in the user's zone; times a run has not reached yet stay blank. */
    protected String timeText(User user, DateTime time) {
        // A null time shows as "-".
        return time == null ? "-" : ReportFormats.formatTime(user, time);
    }

    public void showRows(List items) {
        // Each call builds a new adapter over the given list and replaces the whole list shown.
        // Nothing is merged.
        adapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.trkl_list_item_vendor, items) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                helper.setText(R.id.txtName, rowTitle(item));
                helper.setText(R.id.txtDescription, rowDetails(item));
            }
        };
        // The item is taken from the adapter at the tapped position and passed to onRowClicked.
        adapter.setOnItemClickListener((rows, view, position) -> onRowClicked(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the list.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showError(String message) {
        showErrorMessage(message);
    }

    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    /**
     * A warning shows only its message, styled as success. The title is not shown.
     */
    public void showWarning(String title, String message) {
        showSuccessMessage(message);
    }

    public void showLoading() {
        progressDialog.show();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }
}
