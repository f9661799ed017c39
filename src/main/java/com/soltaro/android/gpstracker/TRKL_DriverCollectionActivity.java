/*
 * Lists the drivers of the signed-in user and lets one be added or edited in a dialog. onCreate
 * injects, attaches this activity to both presenters and, for a restricted read-only user, hides
 * the add button. onStart loads the list, so it is fetched again each time the screen comes back,
 * and onStop stops both presenters. The four LogView callbacks all draw the same list, and both
 * DriverView callbacks reload it.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppStateModule;
import app.di.NotificationModule2;
import app.di.TrackModule;
import app.di2.AppComponent;
import app.di2.DriverCollectionComponent;
import app.presenter.DeviceListPresenter2;
import app.presenter.DriverPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.DriverQuickAdapter;
import com.soltaro.android.gpstracker.holders.DialogMultiTextViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Driver;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import in.co.trackline.trackline.gpstracker.R;

import mvp.view.DriverView;
import mvp.view.LogView;

import java.util.List;

/**
 * Lists the user's drivers; the add button and a tap on a driver open the name and identifier
 * dialog, which creates or updates the driver.
 */
public class TRKL_DriverCollectionActivity extends BaseTrackerActivity implements LogView, DriverView {
    public AppStates states;
    public DeviceListPresenter2 presenter;
    public DriverPresenter callback;
    public Gson gson;
    /**
     * Decides both whose drivers are loaded and, through UserPermissions, whether editing is
     * offered.
     */
    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buttonAdd)
    FloatingActionButton buttonAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_collection);
        ButterKnife.bind(this);
        setupToolbar(toolbar, "Drivers", null, true);
        AppComponent component = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DriverCollectionComponent.builder()
                .appComponent(component)
                .notificationModule(new NotificationModule2())
                .trackModule(new TrackModule())
                .appStateModule(new AppStateModule())
                .build()
                .injectDriverCollection(this);
        storeUser(component, user);
        presenter.setView(this);
        callback.setView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A read-only user gets no add button here and no row click in showDrivers, so such a user
        // never reaches the dialog.
        if (UserPermissions.isRestrictedReadonly(user)) {
            makeViewGone(buttonAdd);
        } else {
            // A fresh Driver is passed; the dialog treats id 0 as a new driver to save.
            buttonAdd.setOnClickListener(view -> showDriverDialog(new Driver()));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate refreshes the list whenever the screen returns to
        // view.
        loadDrivers();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both presenters drop pending work; onStart loads again.
        presenter.cancelRequest();
        callback.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadDrivers() {
        // The user filter is set before every load.
        presenter.filterByUser(user);
        presenter.loadList();
    }

    /**
     * Takes the raw list from any of the four callbacks; an item is cast to Driver only when its
     * row is tapped.
     */
    private void showDrivers(List drivers) {
        DriverQuickAdapter adapter = new DriverQuickAdapter(drivers);
        if (!UserPermissions.isRestrictedReadonly(user)) {
            // The listener reads this call's drivers list, the one this adapter shows.
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                    showDriverDialog((Driver) drivers.get(position)));
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * A driver without an id is created, one from the list is updated.
     */
    private void showDriverDialog(Driver driver) {
        // Inflated with no parent, since the dialog supplies the window.
        View layout = getLayoutInflater().inflate(R.layout.trkl_dialog_driver, null);
        DialogMultiTextViewHolder holder = new DialogMultiTextViewHolder(layout);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        setObjectTextView(holder.getDialogHeader(), driver.getId() == 0 ? "Add Driver" : "Edit Driver");
        // The two fields start with the driver's current name and identifier.
        setObjectText(holder.getTxtName(), driver.getName());
        setObjectText(holder.getTxtName1(), driver.getUniqueId());
        holder.getBtnUpdate().setOnClickListener(view -> {
            // The passed driver is changed in place, which for an edit is the list's own item; the
            // reload after the reply replaces the list anyway.
            driver.setName(getTrimmedText(holder.getTxtName()));
            driver.setUniqueId(getTrimmedText(holder.getTxtName1()));
            // saveDriver and updateDriver take no argument, so the driver must be set on the
            // presenter first.
            callback.setDriver(driver);
            if (driver.getId() == 0) {
                callback.saveDriver();
            } else {
                callback.updateDriver();
            }
            // The dialog closes at once without waiting for the reply; failures come back through
            // showError.
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Whichever LogView callback delivers, the list is drawn the same way.
     */
    @Override
    public void showLogs(List drivers) {
        showDrivers(drivers);
    }

    @Override
    public void showSummaries(List drivers) {
        showDrivers(drivers);
    }

    @Override
    public void showStops(List drivers) {
        showDrivers(drivers);
    }

    @Override
    public void showTrails(List drivers) {
        showDrivers(drivers);
    }

    /**
     * After an update or a create the list is fetched again rather than patched.
     */
    @Override
    public void showDriver(Driver updated) {
        loadDrivers();
    }

    @Override
    public void showDriverDetails(Driver created) {
        loadDrivers();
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
        // Warnings show only their message, as a success message.
        showSuccessMessage(message);
    }
}
