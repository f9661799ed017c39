/*
 * Abstract activity that shows any list a presenter hands it through the TripView callbacks in a
 * vertical list. Trips and routes take the same rendering path. Loading, error, info and warning
 * callbacks go to the base activity's dialog helpers.
 */
package com.soltaro.android.gpstracker;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.soltaro.android.gpstracker.adapters.CalendarQuickAdapter;

import in.co.trackline.trackline.gpstracker.R;

import mvp.view.TripView;

import java.util.List;

/**
 * A type combining the base tracker activity with the trip view contract: it shows the calendars
 * a UserListPresenter loads into its list.
 */
public abstract class CalendarCollectionActivity extends BaseTrackerActivity implements TripView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Each call builds a fresh adapter and layout manager, so it replaces what was shown before
     * instead of appending; the raw list goes straight to the adapter.
     */
    private void showCalendars(List calendars) {
        CalendarQuickAdapter adapter = new CalendarQuickAdapter();
        adapter.setNewData(calendars);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showTrips(List calendars) {
        showCalendars(calendars);
    }

    /**
     * Routes are shown exactly like trips, with the same adapter.
     */
    @Override
    public void showRoutes(List calendars) {
        showCalendars(calendars);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes this screen rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showLoading() {
        // progressDialog comes from the base activity; hideLoading dismisses it through the base
        // helper.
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
        // Warnings use the same info dialog, so they look the same as info messages.
        showInfoDialog(title, message);
    }
}
