/*
 * Lists users and lets the viewer search, filter and act on them. It shows either all users of a
 * chosen type, or the users assigned to a device passed in the extras. onCreate injects
 * dependencies, attaches itself to the DeviceListPresenter and decides whether to load at once;
 * otherwise loading waits for a type chip in the filter bottom sheet. The presenter's list
 * callbacks feed displayUsers, which builds a fresh UserQuickAdapter, and row actions come back
 * through DeviceActionListener. UserEvent posts on the EventBus, registered in onCreate and
 * unregistered in onDestroy, patch the shown list in place.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppStateModule;
import app.di.ReportModule3;
import app.di2.AppComponent;
import app.di2.UserCollectionComponent;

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
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.OBJECT_OPERATION;
import com.soltaro.android.gpstracker.mvp.model.USER_TYPE;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.UserEvent;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.ServerUrlSwitcher;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.presenter.DeviceListPresenter;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import listeners.DeviceActionListener;

import mvp.view.ContactListView;

public class TRKL_UserCollectionActivity extends BaseTrackerActivity implements ContactListView,DeviceActionListener {


    public User user;

    /**
     * Replaced on every displayUsers call; it stays null until the first result arrives, which the
     * search and event handlers check for.
     */
    UserQuickAdapter adapter;


    public Gson gson;

    public AppStates appStates;

    public DeviceListPresenter presenter;

    BottomSheetBehavior bottomSheet;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.searchView)
    MaterialSearchView searchView;

    @BindView(R.id.usersChipCloud)
    ChipCloud usersChipCloud;

    @BindView(R.id.users_filter_sheet)
    NestedScrollView users_filter_sheet;

    /**
     * Set from the extras in onCreate; when present, the screen shows that device's users and
     * hides the filter menu item.
     */
    Device device;

    /**
     * Null until a chip is selected; requestUsers passes it on unchanged whenever no device is
     * set.
     */
    USER_TYPE userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_collection_user_search);
        ButterKnife.bind(this);

        setActionBarTitles("All Users",null,true);

        bottomSheet = BottomSheetBehavior.from(users_filter_sheet);
        //Inject dependencies
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        UserCollectionComponent.builder()
                .setAppComponent(appComponent).setUserModule(new ReportModule3())
                .setNetworkModule(new AppStateModule()).build()
                .injectUserCollection(this);

        // Depends on the injection above, which fills user and presenter.
        storeUser(appComponent, user);
        attachPresenter();
        //read the device passed in the extras, if any
        device = (Device) getExtraDataAsObject(gson, Device.class);
        if(device!=null){
            setActionBarTitle("Assigned Users");
        }
        else{
            setActionBarTitle("All Users");
        }
        setupSearchView();
        // Loads at once only for a device or a limited sub-user; any other viewer sees an empty
        // list until a chip or refresh calls requestUsers.
        if(device != null || UserPermissions.isLimitedSubUser(user)){
            collapseFilterSheet();
            requestUsers();
        }
        // Paired with the unregister in onDestroy, so events are received only while the activity
        // exists.
        EventBus.getDefault().register(this);
        setupChipCloud();
    }

    private void setupChipCloud() {
        // The types are held in a HashSet, so the chips appear in the set's iteration order, not
        // in the order they are added here.
        Set<USER_TYPE> userTypes = new HashSet<>();
        userTypes.add(USER_TYPE.ALL);
        userTypes.add(USER_TYPE.DISTRIBUTOR);
        userTypes.add(USER_TYPE.MANAGER);
        userTypes.add(USER_TYPE.CUSTOMER);

        Set<String> strings = new HashSet<>();
        for (USER_TYPE userType : userTypes) {
            strings.add(userType.name());
        }
        usersChipCloud.addChips(strings.toArray(new String[strings.size()]));

        // Built from the same set as the chips, so a chip index maps to the same name. For
        // example, index 2 is the third name in that iteration order, and valueOf turns it back
        // into its USER_TYPE.
        List<String> chipNames = new ArrayList<>(strings);

        usersChipCloud.setChipListener(new ChipListener(){

            @Override
            public void chipDeselected(int index) {

            }

            @Override
            public void chipSelected(int index) {
                userType = USER_TYPE.valueOf(chipNames.get(index));
                // Selecting a chip hides the sheet and reloads the list for that type.
                collapseFilterSheet();
                requestUsers();
            }
        });
    }

    /**
     * Device mode takes precedence: when a device is set, the chosen type is ignored.
     */
    private void requestUsers(){
        if(device == null){
            presenter.loadUsersByType(userType);
        }
        else{
            presenter.loadDeviceUsers(device);
        }
    }

    private void attachPresenter(){
        presenter.setView(this);
    }

    private void setupSearchView() {
        searchView.setBackIcon(ContextCompat.getDrawable(this, android.R.drawable.ic_menu_search));
        searchView.setHint(getString(R.string.trkl_search_hint_user));

        findViewById(R.id.action_up_btn).setOnClickListener(null);

        // Runs 100 ms later; hideSearch opens the search bar and then clears its focus.
        new Handler().postDelayed(this::hideSearch,100);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing before any result has arrived does nothing, because there is no adapter
                // to filter yet.
                if(ValueChecks.hasValue(adapter)){
                    adapter.filter(newText);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (ValueChecks.hasValue(adapter)) {
                    adapter.filter(query);
                }
                return true;
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trkl_user_collection_menu, menu);
        MenuItem item = menu.findItem(R.id.action_filter);
        if(device!=null){
            item.setVisible(false);
        }
        else{
            // Visible only to admins and distributors; the ternary yields the same boolean as the
            // condition.
            item.setVisible(UserPermissions.isAdmin(user) ||
                    UserPermissions.isDistributor(user) ? true:false);
        }
        return super.onCreateOptionsMenu(menu);
    }




    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onMessageEvent(UserEvent userEvent){
        if(!ValueChecks.isBlankObject(adapter)){
            boolean isRemove = false;
            // Removes every entry that has the event user's id, not just the first.
            for (Iterator<User> iter = adapter.getData().listIterator(); iter.hasNext(); ) {
                User user = iter.next();
                if(user.getId() == userEvent.getUser().getId()){
                    iter.remove();
                    isRemove = true;
                }
            }
            if(isRemove){
                // Only an EDIT puts the updated user back, at position 0; after any other
                // operation the user stays removed. An event for a user not in the list changes
                // nothing, even when it is an EDIT.
                if(userEvent.getOperation().equals(OBJECT_OPERATION.EDIT)){
                    //add the user to beginning of list
                    adapter.getData().add(0,userEvent.getUser());
                }
                //refresh the data
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:{
                finish();
                return true;
            }
            case R.id.action_filter:{
                toggleFilterSheet();
                return true;
            }
            case R.id.action_refresh:{
                requestUsers();
                return true;
            }
            default:return super.onOptionsItemSelected(item);
        }
    }

    private void hideSearch() {
        searchView.showSearch();
        searchView.clearFocus();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the presenter's pending work when the screen stops.
        presenter.cancel();
    }

    @Override
    public void showSites(List users) {

    }

    /**
     * Templates and alarms take the same path as showCustomers, but without removing the signed-in
     * user.
     */
    @Override
    public void showTemplates(List users) {
        displayUsers(users);
    }

    @Override
    public void showAlarms(List users) {
        displayUsers(users);
    }

    @Override
    public void showCustomers(List users) {
        // Removes the first entry whose id matches the signed-in user. This modifies the list
        // passed in.
        Iterator<User> iter = users.listIterator();
        while ( iter.hasNext()){
            User tempUser = iter.next();
            if(tempUser.getId()==user.getId()){
                iter.remove();
                break;
            }
        }
        displayUsers(users);
    }

    private void displayUsers(final List<User> users){
        // Sorts the caller's list in place with BaseModel.compareTo before showing it.
        Collections.sort(users, BaseModel::compareTo);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // In device mode, no action listener is passed and the last flag is false.
        adapter = new UserQuickAdapter(user,users,
                device==null ? this:null, device==null);
        adapter.openLoadAnimation();
        recyclerView.setAdapter(adapter);
        // Clicks use the position i to index into the users list captured here.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> openUserDetails(users, baseQuickAdapter, view, i));
        adapter.setOnItemLongClickListener((baseQuickAdapter, view, i) -> onUserLongClick(users, baseQuickAdapter, view, i));
    }

    private void openUserDetails(List users, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Opens TRKL_UserShowActivity with the clicked user passed as JSON extras.
        startWithJsonExtras(gson, (User) users.get(i), null, TRKL_UserShowActivity.class, false);
    }

    private boolean onUserLongClick(List users, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A long press does the same as the adapter's send-credentials action, and returning true
        // marks the press as consumed.
        showCredentials((User) users.get(i));
        return true;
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
    public void showInfo(String message, String description) {
        showInfoDialog(message, description);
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
    public void onOpenDashboard(Object o) {
        openDashboard((User)o);
    }

    @Override
    public void onSendCredentials(Object o) {
        showCredentials((User)o);
    }

    @Override
    public void onOpenDevices(Object o) {
        openDevices((User)o);
    }

    @Override
    public void onEditUser(Object o) {
        openUserEdit((User)o);
    }

    /**
     * Builds a message from the current server subdomain and the username, each on its own
     * labelled line, and passes it with the user's phone to sendWhatsAppMessage. A blank phone
     * shows an error instead, and nothing is sent.
     */
    public void showCredentials(User user1) {

        String phoneNumber = user1.getPhone();
        if (ValueChecks.isNotBlank(phoneNumber)) {
            String message;
            message = "Server Name: ";
            message += ServerUrlSwitcher.getCurrentSubdomain();
            message += "\n";
            message += "Username: ";
            message += user1.getUsername();
            message += "\n";
            message += "Password: ";
            sendWhatsAppMessage(phoneNumber, message);

        } else {
            showErrorMessage("Phone number is empty!");
        }
    }

    /**
     * Each of the open* methods passes the user as JSON extras to its target activity through
     * startWithJsonExtras.
     */
    public void openUserEdit(User user1){
        startWithJsonExtras(gson,user1,null, TRKL_UserActivity.class,false);
    }

    public void openDevices(User user1){
        startWithJsonExtras(gson,user1,null, TRKL_DeviceCollectionActivity.class,false);
    }

    public void openDashboard(User user1){
        startWithJsonExtras(gson,user1,null, TRKL_NestedUserDashboardActivity.class,false);
    }

    /**
     * Only switches between expanded and hidden; in any other state, such as collapsed or
     * settling, the call leaves the sheet as it is.
     */
    public void toggleFilterSheet(){
        if(bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            if(bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    /**
     * Uses STATE_HIDDEN rather than STATE_COLLAPSED, so the sheet is taken off screen instead of
     * left peeking.
     */
    public void collapseFilterSheet(){
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
