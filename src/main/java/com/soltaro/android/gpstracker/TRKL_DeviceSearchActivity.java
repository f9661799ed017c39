/*
 * Searches the server's devices as the user types and lists the matches; tapping a match opens the
 * device action menu, which can navigate to that device. Text from the search view is debounced
 * and filtered by shouldSearch. buildSearchRequest turns it into a ten-result request, and
 * showSearchResults and showAccounts replace the list with the results. Each request's errors are
 * shown and swallowed so the typing stream keeps running, and the subscription lives until
 * onDestroy.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.AppComponent;
import app.di2.DeviceSearchComponent;
import app.presenter.DeviceSearchPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.soltaro.android.gpstracker.adapters.DeviceQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.SearchQuery;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.SearchViewBinder;

import in.co.trackline.trackline.gpstracker.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import mvp.view.AccountListView;

/**
 * Searches devices on the server by name, IMEI, phone or contact as the user types (four
 * characters or more); a result opens the device menu.
 */
public class TRKL_DeviceSearchActivity extends DeviceMenuFragmentBase implements AccountListView {

    public AppStates appStates;

    public DeviceSearchPresenter searchPresenter;

    public Gson gson;

    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.searchView)
    MaterialSearchView searchView;

    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;

    DeviceQuickAdapter adapter;

    Disposable searchSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_device_search);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        DeviceSearchComponent.builder()
                .appComponent(appComponent)
                .build().inject(this);
        storeUser(appComponent, user);
        setupToolbar(toolbar, getString(R.string.trkl_prompt_search_device), null, true);
        searchPresenter.setView(this);
        searchView.setHint(getString(R.string.trkl_search_hint_device));
        searchView.showSearch();
        // Results come back only after typing pauses for 200 ms, so quickly typing "abcde" sends
        // one query. observeOn comes before filter because shouldSearch touches the adapter on the
        // main thread. concatMap runs one request at a time in query order, so older results
        // cannot land after newer ones. A failed request becomes empty, so the chain survives it.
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
        // Example: "ab" is too short and clears the list, while "abcd" passes on to a request.
        boolean tooShort = TextUtils.isEmpty(query) || query.length() < 4;
        // The adapter is null until the first results are shown, so there is nothing to clear
        // before then.
        if (tooShort && adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        return !tooShort;
    }

    /** Only the first page of ten results is requested. */
    private Observable<List<Device>> buildSearchRequest(String query) {
        SearchQuery searchQuery = new SearchQuery();
        // Page 0 with size 10: only the first ten matches are ever requested, with no further
        // paging.
        searchQuery.setPage(0);
        searchQuery.setSize(10);
        searchQuery.setSearch(query);
        return (Observable) searchPresenter.searchGroups(searchQuery)
                .onErrorResumeNext(error -> {
                    onSearchError((Throwable) error);
                    return Observable.empty();
                });
    }

    private void showSearchResults(List<Device> devices) {
        // An empty result still goes on to showAccounts, so earlier matches are cleared after the
        // toast.
        if (devices.isEmpty()) {
            showShortMessage("No result found");
        }
        showAccounts(devices);
    }

    private void onSearchError(Throwable error) {
        showErrorMessage(error.getMessage());
    }

    @Override
    public void showAccounts(List items) {
        // Unchecked cast: the items are treated as Devices.
        List<Device> devices = items;
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is built per result set, so the click handler's position indexes the list
        // captured for this adapter.
        adapter = new DeviceQuickAdapter(user, devices, null);
        searchRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                showDeviceActions(device -> navigateToDevice(gson, device), gson, user, devices.get(position)));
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
        // Disposing stops the debounce timer and any running request, so no result reaches the
        // destroyed activity; the null check covers a destroy before the subscription was made.
        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showAccountGroups(List groups) {
    }

    @Override
    public void showVehicles(List vehicles) {
    }

    @Override
    public void showSensors(List sensors) {
    }

    @Override
    public void showCompanies(List companies) {
    }

    @Override
    public void showContacts(List items) {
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
