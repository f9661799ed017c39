/*
 * Runs a live user search. Each change in the search bar's text is throttled and debounced. Once
 * the text is at least four characters long, it goes to the injected presenter as a first-page
 * query filtered by the chosen user type, and the sorted results fill a recycler list. Admins and
 * distributors pick that type from a chip cloud in a bottom sheet. When the screen is started for
 * a result, tapping a user returns it as JSON and finishes; otherwise the tap opens that user's
 * detail screen. Delete and edit events posted on EventBus patch the shown list in place.
 */
package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppStateModule;
import app.di.ReportModule3;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adroitandroid.chipcloud.ChipCloud;
import com.adroitandroid.chipcloud.ChipListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.soltaro.android.gpstracker.adapters.UserQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.BaseModel;
import com.soltaro.android.gpstracker.mvp.model.OBJECT_OPERATION;
import com.soltaro.android.gpstracker.mvp.model.SearchQuery;
import com.soltaro.android.gpstracker.mvp.model.USER_TYPE;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.UserEvent;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.ServerUrlSwitcher;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.SearchViewBinder;

import app.presenter.DeviceListPresenter;
import app.di2.AppComponent;
import app.di2.UserSearchComponentImpl;

import in.co.trackline.trackline.gpstracker.R;

import listeners.DeviceActionListener;

import mvp.view.ContactListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


public class TRKL_UserSearchActivity extends BaseTrackerActivity implements ContactListView, DeviceActionListener {

    private static final String TAG = TRKL_UserSearchActivity.class.getName();
    /**
     * Injected in onCreate before attachPresenter makes this activity its view; search requests
     * and the cancel in onStop both go through it.
     */
    public DeviceListPresenter presenter;
    @BindView(R.id.searchView)
    MaterialSearchView searchView;
    @BindView(R.id.searchRecyclerView)
    RecyclerView searchRecyclerView;
    @BindView(R.id.userFilter)
    ImageView userFilter;

    public User sessionUser;
    public AppStates appStates;
    public Gson gson;

    /**
     * Null until the first non-empty result list arrives; shouldSearch and onMessageEvent check
     * for that before touching its data.
     */
    UserQuickAdapter adapter;
    /**
     * Sent with every query; a chip selection or picker mode changes it, and the new value applies
     * only to queries built afterwards.
     */
    USER_TYPE userType = USER_TYPE.ALL;
    /**
     * True only when the activity was started for a result; it turns a tap from opening a user
     * into returning one, and keeps the signed-in user in the results.
     */
    boolean pickMode = false;

    @BindView(R.id.usersChipCloud)
    ChipCloud usersChipCloud;
    @BindView(R.id.users_filter_sheet)
    NestedScrollView users_filter_sheet;
    /**
     * Wraps users_filter_sheet, so it can only be created after ButterKnife has bound that view.
     */
    BottomSheetBehavior bottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_user_search_online);
        ButterKnife.bind(this);

        bottomSheet = BottomSheetBehavior.from(users_filter_sheet);
        collapseFilterSheet();

        setActionBarTitles("Search Users", null, true);

        // Injection must come before storeUser, attachPresenter and setupUserFilter, because they
        // read sessionUser and presenter, which injection fills.
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        UserSearchComponentImpl.builder().appComponent(appComponent).setSessionModule(new ReportModule3()).setApiModule(new AppStateModule()).build().injectUserSearch(this);
        storeUser(appComponent, sessionUser);
        attachPresenter();
        setupSearchView();
        // Registered here and unregistered in onDestroy, so UserEvent posts reach onMessageEvent
        // for the whole life of the activity.
        EventBus.getDefault().register(this);
        setupUserFilter();
        // Runs last so that picker mode overrides the filter icon visibility and the type set by
        // setupUserFilter.
        applyPickerMode();
    }
    private void setupUserFilter() {
        // For users who are neither admin nor distributor this stays empty, so no chips are added.
        Set<USER_TYPE> availableTypes = new HashSet<>();
        if (UserPermissions.isAdmin(sessionUser) || UserPermissions.isDistributor(sessionUser)) {
            userFilter.setVisibility(View.VISIBLE);
            userFilter.setOnClickListener(this::onFilterClick);
            availableTypes.add(USER_TYPE.ALL);
            availableTypes.add(USER_TYPE.DISTRIBUTOR);
            availableTypes.add(USER_TYPE.MANAGER);
            availableTypes.add(USER_TYPE.CUSTOMER);
        } else if (UserPermissions.hasUserLimit(sessionUser)) {
            userFilter.setVisibility(View.GONE);
        }

        Set<String> labels = new HashSet<>();
        for (USER_TYPE userType : availableTypes) {
            labels.add(userType.name());
        }
        // The chip array and labelList both come from iterating the same unchanged set, so chip
        // index i names the same type as labelList.get(i); valueOf then turns that label back into
        // the enum.
        usersChipCloud.addChips(labels.toArray(new String[labels.size()]));
        List<String> labelList = new ArrayList<>(labels);
        usersChipCloud.setChipListener(new ChipListener() {
            @Override
            public void chipDeselected(int i) {

            }

            @Override
            public void chipSelected(int i) {
                TRKL_UserSearchActivity.this.userType = USER_TYPE.valueOf(labelList.get(i));
                collapseFilterSheet();
            }
        });

    }

    private void applyPickerMode() {
        // getCallingActivity is non-null only when this screen was started with
        // startActivityForResult.
        if (getCallingActivity() != null) {
            pickMode = true;
            userFilter.setVisibility(View.GONE);
            // In picker mode the search is limited to distributors or managers, and the filter
            // icon is hidden so no chip can change that.
            userType = USER_TYPE.DISTRIBUTOR_OR_MANAGER;
        }
    }

    private void onFilterClick(View view) {
        toggleFilterSheet();
    }

    private void onUserItemClick(List<User> users, BaseQuickAdapter adapter, View view, int position) {
        User user = users.get(position);
        selectUser(user);
    }

    private void closeSearchView() {
        searchView.showSearch();
        searchView.clearFocus();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            finish();
            return true;
        }
    }

    private void bindSearchView(MaterialSearchView searchView) {
        // skip(1) drops the first emitted text. throttleLast keeps the latest value in each 100 ms
        // window, and debounce then waits for 200 ms of quiet, so typing "abcde" with short gaps
        // gives one request, for "abcde". observeOn switches to the main thread because
        // shouldSearch may clear the adapter. concatMap runs the requests one after another, in
        // order. Each request's error is logged and replaced by an empty stream, so a failed
        // request shows nothing and the subscription keeps running.
        SearchViewBinder.bindSearchView(searchView)
                .skip(1)
                .doOnNext(TRKL_UserSearchActivity::logSearch)
                .throttleLast(100, TimeUnit.MILLISECONDS)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::shouldSearch)
                .concatMap(query -> buildSearchRequest(query)
                        .doOnError(TRKL_UserSearchActivity::logError)
                        .onErrorResumeNext(Observable.<List<User>>empty()))
                .doOnNext(TRKL_UserSearchActivity::logResults)
                .subscribe(this::showSearchResults, TRKL_UserSearchActivity::logError);
    }

    // queries shorter than four characters clear the list instead of searching
    private boolean shouldSearch(String query) {
        // The flag is true for null, empty or under-four text: "abc" clears the list and returns
        // false, so no request is made, while "abcd" passes.
        boolean isSameQuery = TextUtils.isEmpty(query) || query.length() < 4;
        if (isSameQuery) {
            Log.v(TAG, "empty view");
            // The adapter is null until results have been shown once, so there is nothing to clear
            // before that.
            if (adapter != null) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        }
        return !isSameQuery;
    }

    private Observable<List<User>> buildSearchRequest(String query) {
        Log.v(TAG, "requesting " + query);
        SearchQuery sq = new SearchQuery();
        // Only the first ten matches are requested.
        sq.setPage(0);
        sq.setSize(10);
        sq.setSearch(query);
        // userType is read at this moment, so a chip picked while a request is in flight only
        // affects later requests.
        sq.setUserSearchType(userType);
        return (Observable) presenter.search(sq);
    }

    private void showSearchResults(List<User> devices) {
        // An empty reply leaves the previous list in place and only shows a message.
        if (!devices.isEmpty()) {
            showUsers(devices);
        } else {
            showShortMessage("No result found");
        }
    }

    private static void logSearch(String s) {
        Log.v(TAG, "searching: " + s);
    }

    private static void logResults(List<User> ops) {
        Log.v(TAG, "got data");
    }

    private static void logError(Throwable error) {
        error.printStackTrace();
    }

    private void showUsers(List<User> users) {
        // Sorts the given list in place with BaseModel's compareTo before display.
        Collections.sort(users, BaseModel::compareTo);
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each result builds a new adapter that replaces the old one, so the load animation runs
        // again; the last argument is false in picker mode.
        adapter = new UserQuickAdapter(sessionUser, users, TRKL_UserSearchActivity.this, !pickMode);
        adapter.openLoadAnimation();
        searchRecyclerView.setAdapter(adapter);
        // The click takes the user from the list captured here, at the adapter position.
        adapter.setOnItemClickListener((adapter, view, position) -> onUserItemClick(users, adapter, view, position));
    }

    private void selectUser(User user) {
        if (pickMode) {
            // The chosen user goes back to the caller as JSON under "result_data", with RESULT_OK.
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result_data", gson.toJson(user));
            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            startWithJsonExtras(gson, user, null, TRKL_UserShowActivity.class, false);
        }
    }

    private void setupSearchView() {
        searchView.setBackIcon(ContextCompat.getDrawable(this, android.R.drawable.ic_menu_search));
        searchView.setHint(getString(R.string.trkl_search_hint_user));
        findViewById(R.id.action_up_btn).setOnClickListener(null);
        // The search bar is shown and its focus cleared 100 ms after setup, through a handler on
        // the current (main) thread.
        new Handler().postDelayed(this::closeSearchView, 100);
        bindSearchView(searchView);
    }


    private void attachPresenter() {
        presenter.setView(this);
    }

    @Override
    public void showCustomers(List customers) {
        // the signed-in user is left out unless a user is being picked
        if(!pickMode)
        for (ListIterator<User> it = customers.listIterator(); it.hasNext(); ) {
            if (it.next().getId() == sessionUser.getId()) {
                it.remove();
                break;
            }
        }
        showUsers(customers);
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
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showWarning(String title, String message) {
        showSuccessDialog(title, message);
    }

    @Override
    public void onSendCredentials(Object o) {
        sendCredentials(((User) o));
    }

    @Override
    public void onEditUser(Object o) {
        openUser(((User) o));
    }

    @Override
    public void onOpenDevices(Object o) {
        openDeviceCollection(((User) o));
    }

    public void sendCredentials(User user) {
        // Without a phone number nothing is sent and an error is shown.
        if (ValueChecks.isNotBlank(user.getPhone())) {

            // The message carries the current server subdomain and the username, each on its own
            // line.
            String message = "Server Name: " + ServerUrlSwitcher.getCurrentSubdomain() +
                    "\nUsername: " + user.getUsername() +
                    "\nPassword: ";
            sendWhatsAppMessage(user.getPhone(), message);
        } else {
            showErrorMessage("Phone number is empty!");
        }
    }

    public void openUser(User user) {
        startWithJsonExtras(gson, user, null, TRKL_UserActivity.class, false);
    }

    public void openDeviceCollection(User user) {
        startWithJsonExtras(gson, user, null, TRKL_DeviceCollectionActivity.class, false);
    }

    public void openUserDashboard(User user) {
        startWithJsonExtras(gson, user, null, TRKL_NestedUserDashboardActivity.class, false);
    }

    @Override
    public void onOpenDashboard(Object model) {
        openUserDashboard(((User) model));
    }

    @Subscribe
    public void onMessageEvent(UserEvent userEvent) {
        // Events that arrive before any results exist are ignored.
        if (!ValueChecks.isBlankObject(adapter)) {
            User user1 = userEvent.getUser();
            boolean deleted = false;
            // Every entry with the event user's id is removed, not just the first.
            for (Iterator<User> iterator = adapter.getData().listIterator(); iterator.hasNext(); ) {
                User user = iterator.next();
                if (user.getId() == user1.getId()) {
                    iterator.remove();
                    deleted = true;
                }
            }
            // A user who is not in the list is never added. For EDIT the new copy goes to the top.
            // For DELETE, as posted by the detail screen after a deletion, the entry just
            // disappears.
            if (deleted) {
                if (userEvent.getOperation().equals(OBJECT_OPERATION.EDIT)) {
                    adapter.getData().add(0, userEvent.getUser());
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending presenter work is cancelled whenever the screen leaves view.
        presenter.cancel();
    }

    public void collapseFilterSheet() {
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }



    public void toggleFilterSheet() {
        // Only EXPANDED and HIDDEN switch; while the sheet is in any other state, such as dragging
        // or settling, a tap does nothing.
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void showTemplates(List templates) {
        // Lists that arrive here are shown as users, the same way showAlarms handles its list.
        showUsers(templates);
    }

    @Override
    public void showAlarms(List users) {
        showUsers(users);
    }

    @Override
    public void showSites(List contacts) {

    }
}
