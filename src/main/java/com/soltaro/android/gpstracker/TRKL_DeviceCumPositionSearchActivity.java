/*
 * Turns each change of the search bar into at most one server search through an Rx chain built in
 * onCreate and disposed in onDestroy. Text is debounced, moved to the main thread, and filtered by
 * shouldSearch, which also clears the list for short queries. Each query then runs through
 * buildSearchRequest one at a time. The results replace the list, and a tapped row goes to
 * handleDevicePosition with two of the presenters. The command list for the device menu comes back
 * later through showPlaybackList.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.DeviceListComponent;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.DeviceSearchPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.soltaro.android.gpstracker.adapters.DeviceCumPositionQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.SearchQuery;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.utils.SearchViewBinder;

import in.co.trackline.trackline.gpstracker.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import mvp.view.DeviceView;
import mvp.view.HistoryView;
import mvp.view.PlainView;

/**
 * Searches devices with their last positions on the server as the user types (four characters or
 * more); a result opens the device menu.
 */
public class TRKL_DeviceCumPositionSearchActivity extends DeviceMenuActivityBase implements HistoryView, DeviceView, PlainView {

    public AppStates appStates;

    /**
     * Used only as an argument to handleDevicePosition, together with alertCache.
     */
    public DeviceGroupListPresenter locationCache;

    /**
     * Not given a view here; searchDevices is used only for the Observable it returns.
     */
    public DeviceSearchPresenter searchCache;

    public DevicePresenter alertCache;

    public CommandPinConfig commandPinConfig;

    /**
     * The presenter that showCommandMenu uses to send commands once showPlaybackList delivers
     * them.
     */
    public CommandPresenter deviceCache;

    public Gson gson;

    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.searchView)
    MaterialSearchView searchView;

    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;

    DeviceCumPositionQuickAdapter adapter;

    /**
     * Kept so onDestroy can dispose the whole search chain.
     */
    Disposable searchSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_device_search);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DeviceListComponent.builder()
                .setDependency(appComponent)
                .build().injectDeviceCumPositionSearch(this);
        storeUser(appComponent, user);
        setupToolbar(toolbar, getString(R.string.trkl_prompt_search_device), null, true);
        // These three presenters answer through this activity's callbacks, so their views are set
        // before any search result can be tapped.
        locationCache.setView(this);
        alertCache.setView(this);
        deviceCache.setView(this);
        searchView.setHint(getString(R.string.trkl_search_hint_device_end_user));
        searchView.showSearch();
        // debounce emits a query only after 200 ms with no further typing, so typing "tracker"
        // quickly searches once, not seven times. debounce emits off the main thread, so observeOn
        // must come before filter, which touches the adapter. concatMap runs one request at a time
        // in query order. Errors inside a request become an empty result, so one failed search
        // does not end the chain and later queries still run.
        searchSubscription = SearchViewBinder.bindSearchView(searchView)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::shouldSearch)
                .concatMap(query -> buildSearchRequest(query)
                        .doOnError(this::onSearchError)
                        .onErrorResumeNext(Observable.empty()))
                .subscribe(this::showSearchResults, this::onSearchError);
    }

    /** Queries shorter than four characters clear the list instead of searching. */
    private boolean shouldSearch(String query) {
        // Null, empty and one- to three-character queries are not searched. "abc" (3) only clears
        // the list, while "abcd" (4) goes to the server.
        boolean tooShort = TextUtils.isEmpty(query) || query.length() < 4;
        // The adapter is null until the first results arrive, so there is nothing to clear before
        // then.
        if (tooShort && adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        return !tooShort;
    }

    /** Only the first page of ten results is requested. */
    private Observable<List<DeviceCumPosition>> buildSearchRequest(String query) {
        SearchQuery searchQuery = new SearchQuery();
        searchQuery.setPage(0);
        searchQuery.setSize(10);
        searchQuery.setSearch(query);
        // The presenter's Observable is cast without a check to a list of DeviceCumPosition. The
        // error handler reports the failure and completes empty, so concatMap moves on to the next
        // query.
        return (Observable) searchCache.searchDevices(searchQuery)
                .onErrorResumeNext(error -> {
                    onSearchError((Throwable) error);
                    return Observable.empty();
                });
    }

    private void showSearchResults(List<DeviceCumPosition> devices) {
        // An empty result still replaces the adapter below, so the old rows are cleared as well as
        // the message shown.
        if (devices.isEmpty()) {
            showShortMessage("No result found");
        }
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceCumPositionQuickAdapter(this, user, devices);
        searchRecyclerView.setAdapter(adapter);
        // The tapped device is read from this call's list, which is the same list the new adapter
        // shows.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                handleDevicePosition(alertCache, locationCache, devices.get(position), user, gson));
    }

    private void onSearchError(Throwable error) {
        showErrorMessage(error.getMessage());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Null if onCreate stopped before the chain was built. Disposing cancels a pending
        // debounce and any running request, so no result reaches a destroyed screen.
        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
        super.onDestroy();
    }

    /** The commands the picked device takes, for the menu's "Send Commands". */
    @Override
    public void showPlaybackList(List itemsPlay) {
        // The list arrives raw and goes unchanged to showCommandMenu, with the command presenter
        // and the PIN settings.
        showCommandMenu(deviceCache, itemsPlay, commandPinConfig);
    }

    @Override
    public void showHistoryAlerts(List experimentalAlerts) {
    }

    @Override
    public void showEvents(List events) {
    }

    @Override
    public void showHistoryItems(List items) {
    }

    @Override
    public void showDevice(Device result) {
    }

    @Override
    public void showDeviceIds(Set deviceIds) {
    }

    @Override
    public void showDeviceDetails(Device result) {
    }

    @Override
    public void showDeviceStatus(Device result) {
    }

    @Override
    public void showDeviceSettings(Device result) {
    }

    @Override
    public void showShareLink(LiveLocationShareResponse deviceUrl) {
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(String title, String message) {
        showSuccessDialog(title, message);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }
}
