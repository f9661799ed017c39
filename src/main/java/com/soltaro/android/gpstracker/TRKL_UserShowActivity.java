/*
 * Shows one user, passed in as JSON extras, on a detail screen and manages what that user may use.
 * onCreate injects the presenters, makes this activity the view of each, reads the user and makes
 * it the owner of the base permission, then fills the text views and the delete button. A menu
 * item asks a presenter for everything the signed-in user has. The matching show callback opens
 * the model fragment with that list and reloads the same presenter for the shown user. Ticks and
 * unticks go to the permission presenter. Deleting posts a DELETE UserEvent on EventBus and closes
 * the screen.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.di.RouteModule;
import app.di.AppStateModule;
import app.di.SessionModule;
import app.di.EventModule;
import app.di.ReportModule3;
import app.di.GeofenceModule3;
import app.di.ReportModule2;
import app.di.AlertModule;
import app.di.AccountModule;
import app.di.GeofenceModule2;
import app.di.NotificationModule2;
import app.di.LocationModule;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.ManagedUser;
import com.soltaro.android.gpstracker.mvp.model.OBJECT_OPERATION;
import com.soltaro.android.gpstracker.mvp.model.Permission;
import com.soltaro.android.gpstracker.mvp.model.USER_TYPE;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.UserEvent;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.PermissionListener;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ReportFormats;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.DeviceSearchPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;
import app.presenter.VendorPresenter;

import in.co.trackline.trackline.gpstracker.R;

import mvp.view.AccountListView;
import mvp.view.ContactListView;
import mvp.view.HistoryView;
import mvp.view.ItemListView;
import mvp.view.LogView;
import mvp.view.PlainView;
import mvp.view.SettingsListView;
import mvp.view.UserView;
import mvp.view.TripView;
import mvp.view.VehicleListView;
import mvp.view.PermissionView;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.apache.commons.beanutils.BeanUtils;
import org.greenrobot.eventbus.EventBus;

import app.di2.AppComponent;
import app.di2.UserShowComponentImpl;

public class TRKL_UserShowActivity extends BaseModelListActivity implements UserView, PlainView, ItemListView, LogView, SettingsListView, PermissionListener, PermissionView, TripView, HistoryView, AccountListView, ContactListView, VehicleListView {

    public UserListPresenter2 groupsPresenter;
    public TrackingListPresenter geofencesPresenter;
    public DeviceListPresenter usersPresenter;
    public DeviceListPresenter2 driversPresenter;
    public DeviceGroupListPresenter commandsPresenter;
    public ProgressTrackListPresenter attributesPresenter;
    public PermissionPresenter permissionsPresenter;
    public UserListPresenter calendarsPresenter;
    public DeviceSearchPresenter devicesPresenter;
    public CommandPresenter vendorAccountPresenter;
    public User sessionUser;
    public VendorPresenter userPresenter;
    public AppStates appStates;
    public Gson gson;

    /**
     * Parsed from the extras in onCreate. The second load of each attach flow, the permission
     * owner, editing and deleting all use it; sessionUser drives the first loads and the time
     * formatting.
     */
    User displayedUser;

    @BindView(R.id.btnDelete)
    CardView btnDelete;
    @BindView(R.id.btnEdit)
    CardView btnEdit;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtContact)
    TextView txtContact;
    @BindView(R.id.txtFName)
    TextView txtFirstName;
    @BindView(R.id.txtLName)
    TextView txtLastName;
    @BindView(R.id.txtEmail)
    TextView txtEmail;
    @BindView(R.id.txtCreation)
    TextView txtCreation;
    @BindView(R.id.txtExpiration)
    TextView txtExpiration;
    @BindView(R.id.txtZoom)
    TextView txtZoom;
    @BindView(R.id.textTotalDevices)
    TextView textTotalDevices;
    @BindView(R.id.textUserLimit)
    TextView textUserLimit;
    @BindView(R.id.textDeviceLimit)
    TextView textDeviceLimit;

    @Override
    public void showCompanies(List devices) {
        // The first reply holds the signed-in user's devices. The fragment opens with them, then
        // the same presenter is pointed at the shown user with searching off and reloaded, so that
        // user's own devices can be marked.
        if (devices.isEmpty()) {
            showErrorMessage("You don't have Devices!");
        } else {
            showModelFragment(sessionUser, "Attach Devices", devices);
            devicesPresenter.selectUser(displayedUser);
            devicesPresenter.setSearching(false);
            devicesPresenter.loadUserData();
        }
    }

    @Override
    public void showUserId(long id) {
        // The number reported here is shown in the total-devices text.
        setObjectTextView(textTotalDevices, id);
    }

    @Override
    public void showUserStatus(User user) {
        // The search screen's onMessageEvent removes this user from its list when it receives this
        // event.
        EventBus.getDefault().post(new UserEvent(OBJECT_OPERATION.DELETE, user));
        showWarningMessage("User deleted successfully!");
        finish();
    }

    @Override
    public void showUsers(List users) {
        // Fills the open fragment with the list under the current permission, whose owner is the
        // shown user; several other show callbacks do the same.
        populateModelFragment(modelFragment, permission, users, this);
    }

    @Override
    public void showVendorAccount(VendorAccount vendorAccount) {

    }

    @Override
    public void showHistoryItems(List commands) {
        // Same two-step flow as showCompanies, for commands: all-mode is switched off for the
        // second load.
        if (commands.isEmpty()) {
            showErrorMessage("You don't have Commands!");
        } else {
            showModelFragment(sessionUser, "Attach Commands", commands);
            commandsPresenter.selectUser(displayedUser);
            commandsPresenter.setAllMode(false);
            commandsPresenter.load();
        }
    }

    @Override
    public void showGroups(List groups) {

    }

    @Override
    public void showDrivers(List attributes) {
        if (attributes.isEmpty()) {
            showErrorMessage("You don't have Attributes!");
        } else {
            showModelFragment(sessionUser, "Attach Attributes", attributes);
            attributesPresenter.selectUser(displayedUser);
            attributesPresenter.setAllMode(false);
            attributesPresenter.load();
        }
    }

    @Override
    public void showSchedules(List schedules) {

    }

    @Override
    public void showTanks(List site) {
        if (site.isEmpty()) {
            showErrorMessage("You don't have Geofence!");
        } else {
            showModelFragment(sessionUser, "Attach Geofences", site);
            geofencesPresenter.setShowAll(false);
            geofencesPresenter.selectUser(displayedUser);
            geofencesPresenter.loadList();
        }


    }

    @Override
    public void showTrails(List drivers) {
        if (drivers.isEmpty()) {
            showErrorMessage("You don't have Drivers!");
        } else {
            showModelFragment(sessionUser, "Attach Drivers", drivers);
            // Drivers use filterByUser and setAllDevices(false) for the same narrowing that the
            // other presenters do with selectUser.
            driversPresenter.filterByUser(displayedUser);
            driversPresenter.setAllDevices(false);
            driversPresenter.loadList();
        }
    }

    @Override
    public void showUserProfile(User profile) {

    }

    @Override
    public void onPermissionAdded(Permission permission) {
        // Changes to the shown user's items are passed straight on to the permission presenter.
        permissionsPresenter.attachPermission(permission);
    }

    @Override
    public void onPermissionRemoved(Permission permission) {
        permissionsPresenter.detachPermission(permission);
    }

    @Override
    public void showTemplates(List templates) {
        List<ManagedUser> managedUsers = new ArrayList<>();
        // Each User is copied into a new ManagedUser by BeanUtils, property by property with
        // matching names, so the fragment receives ManagedUser items in the same order as the
        // input.
        for (User user : (List<User>) templates) {
            ManagedUser managedUser = new ManagedUser();
            try {
                BeanUtils.copyProperties(managedUser, user);
            } catch (IllegalAccessException | InvocationTargetException e) {
            }
            managedUsers.add(managedUser);
        }
        populateModelFragment(modelFragment, permission, managedUsers, this);
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showPermission(Permission permission) {
        if (modelFragment != null) {
            // Unticks the item with the permission's property id in the open fragment; nothing
            // happens if no fragment is open.
            modelFragment.deselectId(permission.getPropertyId());
        }
    }

    @Override
    public void showTrips(List trips) {
        populateModelFragment(modelFragment, permission, trips, this);
    }

    @Override
    public void showLogs(List logs) {
        populateModelFragment(modelFragment, permission, logs, this);
    }

    @Override
    public void showStops(List stops) {
    }


    @Override
    public void showHistoryAlerts(List historyAlerts) {

    }


    @Override
    public void showPlaybackList(List playbackList) {

    }

    @Override
    public void showUserIds(Set ids) {

    }

    @Override
    public void showPermissionDetails(Permission permission) {
        if (modelFragment != null) {
            // Ticks the item with the permission's property id in the open fragment, if one is
            // open.
            modelFragment.selectId(permission.getPropertyId());
        }
    }

    @Override
    public void showRoutes(List calendars2) {
        // Unlike the other attach callbacks, an empty calendar list ends the flow silently, with
        // no message.
        if (calendars2.isEmpty()) {
            return;
        }
        showModelFragment(sessionUser, "Attach Calendar", calendars2);
        // refresh reloads the calendars for the shown user after the first, menu-driven loadMore.
        calendarsPresenter.selectUser(displayedUser);
        calendarsPresenter.refresh();
    }

    @Override
    public void showAlerts(List alerts) {

    }

    @Override
    public void showContacts(List contacts) {

    }

    @Override
    public void showVendorDetails(VendorAccount vendorDetails) {

    }

    @Override
    public void showVendorPublic(VendorPublicDetails vendorPublicDetails) {

    }

    @Override
    public void showCameras(List cameras) {
        populateModelFragment(modelFragment, permission, cameras, this);
    }

    @Override
    public void showSims(List sims) {
    }

    @Override
    public void showSites(List sites) {
    }

    @Override
    public void showAlarms(List alarms) {
    }

    @Override
    public void showVehicles(List vehicles) {
    }

    @Override
    public void showVehicles2(List groups) {
        populateModelFragment(modelFragment, permission, groups, this);
    }

    @Override
    public void showEvents(List events) {
        populateModelFragment(modelFragment, permission, events, this);
    }

    @Override
    public void showAccountGroups(List accountGroups) {

    }

    @Override
    public void showSummaries(List summaries) {

    }

    @Override
    public void showAccounts(List accounts) {
        populateModelFragment(modelFragment, permission, accounts, this);
    }

    @Override
    public void showUserMessage(String message) {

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
    public void showWarning(String title, String message) {
        showSuccessDialog(title, message);
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    public void showPanels(List panels) {

    }

    @Override
    public void showTags(List tags) {
        if (tags.isEmpty()) {
            showErrorMessage("You don't have Users!");
        } else {
            showModelFragment(sessionUser, "Attach Groups", tags);
            // Groups follow the same two-step flow; refreshUsers reloads them for the shown user.
            groupsPresenter.selectUser(displayedUser);
            groupsPresenter.refreshUsers();
        }
    }

    @Override
    public void showSensors(List sensors) {
        populateModelFragment(modelFragment, permission, sensors, this);
    }


    public void showUserPage(List users) {

    }

    @Override
    public void showUserDetails(User user) {

    }


    @Override
    public void showCustomers(List users) {
        if (users.isEmpty()) {
            showErrorMessage("You don't have Users!");
        } else {
            showModelFragment(sessionUser, "Attach Users", users);
            // The signed-in user's users are listed first; then the presenter is filtered to the
            // shown user and loaded again.
            usersPresenter.setUserFilter(displayedUser);
            usersPresenter.loadUsers();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_show_user);

        ButterKnife.bind(this);

        setupToolbar(toolbar, "", null, true);

        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();

        // Builds the screen's component from the application-wide AppComponent plus these modules,
        // and injects into this activity.
        UserShowComponentImpl.builder()
                .appComponent(appComponent)
                .setTaskModule(new RouteModule())
                .setApiModule(new AppStateModule())
                .setAuthModule(new EventModule())
                .setNetworkModule(new app.di.AccountModule())
                .setCacheModule(new GeofenceModule3())
                .setApiModule(new AppStateModule())
                .setDbModule(new ReportModule2())
                .setSessionModule(new AlertModule())
                .setNetworkModule(new AccountModule())
                .setSettingsModule(new SessionModule())
                .setSessionModuleTwo(new ReportModule3())
                .setNetModule(new GeofenceModule2())
                .setDataModule(new NotificationModule2())
                .setStorageModule(new LocationModule())
                .build().injectUserShow(this);
        // Must follow injection, which fills sessionUser.
        storeUser(appComponent, sessionUser);
        // Views are attached before bindUserDetails starts the first user presenter load, so its
        // reply has a view to reach.
        attachPresenters();
        displayedUser = (User) getExtraDataAsObject(gson, User.class);
        // The base permission is owned by the shown user, so attach and detach requests act on
        // that user.
        permission.setOwnerClass(User.class);
        permission.setOwnerId(displayedUser.getId());
        bindUserDetails();
    }

    private void bindUserDetails() {
        userPresenter.setUser(displayedUser);
        userPresenter.loadVendorIds();
        // The first-name view is blanked and the whole name goes into the last-name view.
        setObjectTextView(txtFirstName, "");
        setObjectTextView(txtLastName, displayedUser.getName());
        setObjectTextView(txtEmail, displayedUser.getEmail());
        setObjectTextView(txtContact, "Phone: " + displayedUser.getPhone());
        setObjectTextView(textUserLimit, displayedUser.getUserLimit());
        setObjectTextView(textDeviceLimit, displayedUser.getDeviceLimit());
        setObjectTextView(txtZoom, displayedUser.getZoom());
        // The creation and expiry lines appear only when the value is set; the times are formatted
        // by ReportFormats with the signed-in user passed in.
        if (!ValueChecks.isBlankObject(displayedUser.getCreationTime())) {
            makeViewVisible(txtCreation);
            setObjectTextView(txtCreation, "Creation Time: " + ReportFormats.formatTime(sessionUser, displayedUser.getCreationTime()));
        } else {
            makeViewGone(txtCreation);
        }

        if (!ValueChecks.isBlankObject(displayedUser.getExpirationTime())) {
            makeViewVisible(txtExpiration);
            setObjectTextView(txtExpiration, "Expiry: " + ReportFormats.formatTime(sessionUser, displayedUser.getExpirationTime()));
        } else {
            makeViewGone(txtExpiration);
        }
        btnEdit.setOnClickListener(this::openEditUser);
        btnDelete.setOnClickListener(this::confirmDeleteUser);
        updateDeleteButton();
    }

    // prepaid, writable accounts may only delete users whose expiration check passes
    private void updateDeleteButton() {
        // Admins always see the button. For distributor-or-limited users, read-only hides it and
        // non-prepaid shows it. Prepaid shows it only when the shown user's expiration is set and
        // already past: expired yesterday means shown, while expiring tomorrow or having no expiry
        // means hidden. Everyone else never sees it.
        if (UserPermissions.isAdmin(sessionUser)) {
            makeViewVisible(btnDelete);
        } else if (UserPermissions.isDistributorOrLimited(sessionUser)) {
            if (sessionUser.isReadonly()) {
                makeViewGone(btnDelete);
            } else {
                if (sessionUser.isPrepaid()) {
                    if (displayedUser.getExpirationTime() != null && displayedUser.getExpirationTime().isBeforeNow()) {
                        makeViewVisible(btnDelete);
                    } else {
                        makeViewGone(btnDelete);
                    }
                } else {
                    makeViewVisible(btnDelete);
                }
            }
        } else {
            makeViewGone(btnDelete);
        }
    }

    private void confirmDeleteUser(View view) {
        // The delete request is sent only after the user confirms in the cancelable dialog.
        showCancelableDialog("Are you sure?", "Can't recover the user.", "Delete!", confirmDialog -> deleteUserConfirmed(confirmDialog));
    }

    private void deleteUserConfirmed(SweetAlertDialog confirmDialog) {
        // The delete goes out through the user presenter's loadVendorAccounts call on the shown
        // user; the dialog closes at once, without waiting for the reply.
        userPresenter.setUser(displayedUser);
        userPresenter.loadVendorAccounts();
        confirmDialog.dismiss();
    }

    private void openEditUser(View v) {
        // Opens the edit screen with the shown user as JSON; unlike the other launches in this
        // class, it passes true.
        startWithJsonExtras(gson, displayedUser, null, TRKL_UserActivity.class, true);
    }

    /**
     * Every injected presenter reports back to this activity, so this must run before any load.
     */
    private void attachPresenters() {
        userPresenter.setView(this);
        commandsPresenter.setView(this);
        permissionsPresenter.setView(this);
        attributesPresenter.setView(this);
        vendorAccountPresenter.setView(this);
        permissionsPresenter.setView(this);
        attributesPresenter.setView(this);
        driversPresenter.setView(this);
        geofencesPresenter.setView(this);
        calendarsPresenter.setView(this);
        devicesPresenter.setView(this);
        usersPresenter.setView(this);
        groupsPresenter.setView(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trkl_show_user_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each attach item first loads everything the signed-in user has; the reply opens the list, and
     * the shown user's own items are then loaded to check theirs. The vendor account item opens the
     * shown user's account.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_devices:
                // The first load covers all of the signed-in user's devices; showCompanies then
                // narrows the list to the shown user.
                devicesPresenter.selectUser(sessionUser);
                devicesPresenter.setSearching(true);
                devicesPresenter.loadUserData();
                return true;
            case R.id.action_commands:
                commandsPresenter.selectUser(sessionUser);
                commandsPresenter.setAllMode(true);
                commandsPresenter.load();
                return true;
            case R.id.action_computed_attributes:
                attributesPresenter.selectUser(sessionUser);
                attributesPresenter.setAllMode(true);
                attributesPresenter.load();
                return true;
            case R.id.action_geofences:
                geofencesPresenter.selectUser(sessionUser);
                geofencesPresenter.setShowAll(true);
                geofencesPresenter.loadList();
                return true;
            case R.id.action_drivers:
                driversPresenter.filterByUser(sessionUser);
                driversPresenter.setAllDevices(true);
                driversPresenter.loadList();
                return true;
            case R.id.action_calendars:
                calendarsPresenter.selectUser(sessionUser);
                calendarsPresenter.loadMore();
                return true;
            case R.id.action_groups:
                groupsPresenter.selectUser(sessionUser);
                groupsPresenter.loadUsers();
                return true;
            case R.id.action_users:
                // The users item clears the filters and loads every user type, instead of
                // selecting the signed-in user.
                usersPresenter.clearFilters();
                usersPresenter.loadUsersByType(USER_TYPE.ALL);
                return true;
            case R.id.action_vendorAccount:
                startWithJsonExtras(gson, displayedUser, null, TRKL_VendorAccountActivity.class, false);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every presenter's pending work is cancelled or disposed whenever the screen stops.
        userPresenter.cancelRequest();
        commandsPresenter.dispose();
        permissionsPresenter.dispose();
        attributesPresenter.dispose();
        vendorAccountPresenter.dispose();
        permissionsPresenter.dispose();
        driversPresenter.cancelRequest();
        geofencesPresenter.dispose();
        calendarsPresenter.dispose();
        devicesPresenter.dispose();
        usersPresenter.cancel();
        groupsPresenter.dispose();
    }
}
