/*
 * Lists a user's report schedulers in a RecyclerView and routes taps to the scheduler editing
 * screen. onCreate binds views, injects the presenters through the schedulers component, registers
 * this activity as view on both presenters and reads the user passed in the launching intent.
 * onStart then asks the presenter to load that user's schedulers. Whole-list callbacks rebuild the
 * adapter, while single-scheduler callbacks patch its data by scheduler id. A long press asks for
 * confirmation before handing the tapped item to the presenter for deletion.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AlertModule;
import app.di.AppStateModule;
import app.di.HistoryModule;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.ReportSchedulersQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.ReportSchedulers;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import app.di2.AppComponent;
import app.di2.ReportSchedulersComponentFactory;

import app.presenter.ReportSchedulersPresenter;
import app.presenter.UserListPresenter;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

import mvp.view.ReportScheduleView;
import mvp.view.TripView;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class TRKL_ReportSchedulersCollectionActivity extends BaseTrackerActivity implements ReportScheduleView, TripView {
    @Inject
    public Gson gson;
    @Inject
    public UserListPresenter reportSchedulersInteractor;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buttonAdd)
    FloatingActionButton buttonAdd;
    /**
     * The user whose schedulers are shown, parsed from the intent extra; it is distinct from the
     * injected user.
     */
    User currentUser;

    @Inject
    public User user;
    @Inject
    public AppStates appStates;
    @Inject
    public ReportSchedulersPresenter reportSchedulersPresenter;
    ReportSchedulersQuickAdapter schedulersAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.trkl_activity_collection);
        ButterKnife.bind(this);
        this.setupToolbar(this.toolbar, "All Report Schedulers", (String)null, true);
        // Injection has to come before storeUser, registerPresenters and the extra read, because
        // all three use injected fields: user, the presenters and gson.
        AppComponent appComponent = ((TRKL_GPSTrackerApplication)this.getApplication()).getAppComponent();
        ReportSchedulersComponentFactory.builder().setComponent(appComponent).settingsModule(new HistoryModule()).alertModule(new AlertModule()).appStateModule(new AppStateModule()).build().injectCollection(this);
        this.storeUser(appComponent, this.user);
        registerPresenters();
        // currentUser is used by fetchSchedulers, by both launch paths to the editor and by every
        // adapter built in setupAdapter.
        this.currentUser = (User)this.getExtraDataAsObject(this.gson, User.class);

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs each time the screen becomes visible, so the list is reloaded after returning from the
     * editor. Restricted read-only users get no add button and no scroll or click handling for it.
     */
    protected void onStart() {
        super.onStart();
        fetchSchedulers();
        if (UserPermissions.isRestrictedReadonly(this.user)) {
            makeViewGone(this.buttonAdd);
        } else {
            // Show or hide the add button depending on the vertical scroll direction
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    // dy is the vertical scroll delta; showHideFab uses it to decide whether the
                    // add button is shown.
                    TRKL_ReportSchedulersCollectionActivity.this.showHideFab(TRKL_ReportSchedulersCollectionActivity.this.buttonAdd, dy);
                }
            });
            this.buttonAdd.setOnClickListener(this::onAddClicked);
        }
    }

    /**
     * Both presenters cancel their requests here; their views stay attached from onCreate.
     */
    protected void onStop() {
        super.onStop();
        this.reportSchedulersInteractor.dispose();
        this.reportSchedulersPresenter.cancel();
    }

    private void fetchSchedulers() {
        // Sends both the injected user's id and the intent user's id. Results come back through
        // the view callbacks registered in onCreate.
        reportSchedulersPresenter.loadSchedulers(user.getId(), currentUser.getId());
    }

    private void registerPresenters() {
        reportSchedulersPresenter.setView(this);
        reportSchedulersInteractor.setView(this);
    }

    private void onAddClicked(View view) {
        // Launches the editor with no scheduler object, unlike onItemClicked, which passes the
        // tapped one.
        startWithJsonExtras(gson, currentUser, null, TRKL_ReportSchedulersActivity.class, false);
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the current adapter's data, so the cast depends on setupAdapter having
        // been given ReportSchedulers items.
        startWithJsonExtras(this.gson, currentUser, (ReportSchedulers) schedulersAdapter.getItem(position), TRKL_ReportSchedulersActivity.class, false);
    }


    @Override
    public void showReportList(List schedulers) {
        // showReportList, showReportEntries and showScheduleList all replace the adapter entirely
        // through setupAdapter.
        setupAdapter(schedulers);
    }

    @Override
    public void showReportEntries(List schedulers) {
        setupAdapter(schedulers);
    }

    private boolean onItemLongClicked(BaseQuickAdapter adapter, View view, int position) {
        // Cancelling only dismisses the dialog. Returning true consumes the long press, so it is
        // not also delivered as a click.
        showConfirmDialog("Are you sure?", "Can't recover the ReportSchedulers.", "Delete!", "Cancel", (SweetAlertDialog dialog) -> this.onDeleteConfirmed(position, dialog), SweetAlertDialog::dismiss);
        return true;
    }

    private void onDeleteConfirmed(int position, SweetAlertDialog dialog) {
        // The position is captured when the dialog opens, and the item at that index is handed to
        // the presenter only once the user confirms.
        this.reportSchedulersPresenter.setSchedulers(schedulersAdapter.getItem(position));
        this.reportSchedulersPresenter.deleteSchedulers();
        dialog.dismiss();
    }

    /**
     * The TripView trip and route callbacks do nothing on this screen.
     */
    @Override
    public void showTrips(List trips) {

    }

    @Override
    public void showRoutes(List routes) {

    }

    @Override
    public void showSchedule(ReportSchedulers schedulers) {
        // Appends to the existing adapter. schedulersAdapter is only created in setupAdapter, so a
        // list callback must have run first.
        schedulersAdapter.addData(schedulers);
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showInfo(String title, String description) {
        showInfoDialog(title, description);
    }

    @Override
    public void showWarning(String title, String description) {
        showSuccessDialog(title, description);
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
    public void showScheduleList(List schedulers) {
        setupAdapter(schedulers);
    }

    @Override
    public void showScheduleDetails(ReportSchedulers scheduler) {
        // Drops the entry with the same id and reinstalls the remaining list; the passed scheduler
        // itself is not added back.
        List<ReportSchedulers> schedulers = this.removeFromAdapter(scheduler);
        schedulersAdapter.setNewData(schedulers);
    }

    @Override
    public void saveSchedule(ReportSchedulers scheduler) {
        // Replaces any entry with the same id by moving the new one to the end. For example, ids
        // [3, 7, 9] with saved scheduler 7 become [3, 9, 7]; an id that is not present is simply
        // appended.
        List<ReportSchedulers> items = removeFromAdapter(scheduler);
        items.add(scheduler);
        schedulersAdapter.setNewData(items);
    }


    /**
     * Removes at most the first entry whose id equals the given scheduler's id, then returns the
     * same list it iterated, ready for setNewData.
     */
    private List<ReportSchedulers> removeFromAdapter(ReportSchedulers scheduler) {
        List<ReportSchedulers> items = schedulersAdapter.getData();
        ListIterator<ReportSchedulers> iterator = items.listIterator();
        while (iterator.hasNext()) {
            ReportSchedulers item = iterator.next();
            if (item.getId() == scheduler.getId()) {
                iterator.remove();
                break;
            }
        }
        return items;
    }

    /**
     * Builds a new layout manager and adapter on every call, so both click listeners must be
     * attached again each time. The adapter also receives both users.
     */
    private void setupAdapter(List items) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        schedulersAdapter = new ReportSchedulersQuickAdapter(user, currentUser, items);
        schedulersAdapter.openLoadAnimation();
        recyclerView.setAdapter(schedulersAdapter);
        schedulersAdapter.setOnItemClickListener(this::onItemClicked);
        schedulersAdapter.setOnItemLongClickListener(this::onItemLongClicked);
    }

}
