/*
 * Manages notification rules through three chained loads and a create-or-update dialog. onCreate
 * injects the three presenters, makes this activity their view and sets up the list. showTrips and
 * showRoutes store the calendars and ask eventCache for the types; showNotifications stores the
 * types and asks sensorCache for the rules; any of the four rule callbacks fills the list. After a
 * create, update or delete callback only the rules are reloaded, reusing the calendars and types
 * already held. onStop disposes all three presenters.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AlertModule;
import app.di.AppStateModule;
import app.di.PositionModule;
import app.di.ProfileModule;
import app.di2.AppComponent;
import app.di2.NotificationCollectionComponent;
import app.presenter.NotificationPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.UserListPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.NotificationQuickAdapter;
import com.soltaro.android.gpstracker.holders.DialogNotificationHolder;
import com.soltaro.android.gpstracker.mvp.model.Calendar;
import com.soltaro.android.gpstracker.mvp.model.KeyName;
import com.soltaro.android.gpstracker.mvp.model.Notification;
import com.soltaro.android.gpstracker.mvp.model.NotificationParser;
import com.soltaro.android.gpstracker.mvp.model.Typed;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.AndroidUiUtils;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import in.co.trackline.trackline.gpstracker.R;

import mvp.view.BillingListView;
import mvp.view.NotificationView;
import mvp.view.TripView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lists the user's notification rules with their calendars. The add button and a tap open the
 * rule dialog (create or update), a long tap deletes a rule, and the menu sends a test push.
 */
public class TRKL_NotificationCollectionActivity extends BaseTrackerActivity
        implements TripView, BillingListView, NotificationView {
    public AppStates appStates;
    /**
     * notificationCache starts the calendar load; eventCache lists the types and saves, deletes
     * and tests rules; sensorCache loads the rules.
     */
    public UserListPresenter notificationCache;
    public TrackListPresenter sensorCache;
    public NotificationPresenter eventCache;
    public Gson gson;
    public User user;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.buttonAdd)
    FloatingActionButton buttonAdd;

    /**
     * Null until the first calendar callback, so a dialog opened before then gets null calendars
     * for its spinner.
     */
    List<Calendar> calendars;
    /**
     * Calendar id to calendar, rebuilt on each calendar load in list order and handed to the
     * adapter with each rule list.
     */
    LinkedHashMap calendarsById = new LinkedHashMap();
    /**
     * Empty until the types arrive; while it is empty a new rule's type stays unset.
     */
    List<NotificationParser> notificationTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_collection);
        ButterKnife.bind(this);
        setupToolbar(toolbar, "Notifications", null, true);
        AppComponent component = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        NotificationCollectionComponent.builder()
                .setAppComponent(component)
                .setPositionModule(new PositionModule())
                .setAppStateModule(new AppStateModule())
                .setProfileModule(new ProfileModule())
                .setAlertModule(new AlertModule())
                .build()
                .inject(this);
        storeUser(component, user);
        notificationCache.setView(this);
        sensorCache.setView(this);
        eventCache.setView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Restricted read-only users get no add button here and, in showRules, no tap handlers, so
        // they can only view.
        if (UserPermissions.isRestrictedReadonly(user)) {
            makeViewGone(buttonAdd);
        } else {
            buttonAdd.setOnClickListener(view -> showNotificationDialog(new Notification()));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Calendars, then the notification types, then the rules, each load starting the next.
        notificationCache.selectUser(user);
        notificationCache.refresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        notificationCache.dispose();
        sensorCache.dispose();
        eventCache.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trkl_notification_collection_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        if (item.getItemId() == R.id.action_test_fcm_notifications) {
            // Handled here without opening a screen; the presenter gets the channel name and the
            // user's id.
            eventCache.test("firebase", user.getId());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadNotifications() {
        sensorCache.selectUser(user);
        sensorCache.load();
    }

    private void showCalendars(List list) {
        calendars = list;
        // Cleared first so calendars missing from the new list do not linger in the map.
        calendarsById.clear();
        for (Calendar calendar : calendars) {
            calendarsById.put(calendar.getId(), calendar);
        }
        eventCache.fetchList();
    }

    private void showRules(List notifications) {
        // A new adapter for each load; the handlers index the same list, so a position maps
        // straight to the rule shown in that row.
        NotificationQuickAdapter adapter = new NotificationQuickAdapter(user, notifications, calendarsById);
        if (!UserPermissions.isRestrictedReadonly(user)) {
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                    showNotificationDialog((Notification) notifications.get(position)));
            // Returning true consumes the long tap, so the plain click handler does not fire as
            // well.
            adapter.setOnItemLongClickListener((baseQuickAdapter, view, position) -> {
                confirmDelete((Notification) notifications.get(position));
                return true;
            });
        }
        recyclerView.setAdapter(adapter);
    }

    private void confirmDelete(Notification notification) {
        showCancelableDialog("Are you sure?", "Delete the notification "
                + getLocalizedString(AndroidUiUtils.buildEventName(notification.getType())) + "?", "Delete!", dialog -> {
            dialog.dismissWithAnimation();
            eventCache.setNotification(notification);
            eventCache.delete();
        });
    }

    /**
     * A rule without an id is created, one from the list is updated. A new rule starts with the
     * first type, which the type spinner shows.
     */
    private void showNotificationDialog(Notification notification) {
        // A rule that already has a type, or any rule while no types have loaded, keeps its type
        // as it is.
        if (notification.getType() == null && !notificationTypes.isEmpty()) {
            notification.setType(notificationTypes.get(0).getKey());
        }
        // Inflated without a parent because the dialog supplies its own container.
        View layout = getLayoutInflater().inflate(R.layout.trkl_dialog_notification, null);
        DialogNotificationHolder holder = new DialogNotificationHolder(notification, layout, calendars);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        // An id of 0 marks an unsaved rule, the same test the save button uses to choose between
        // create and update.
        setObjectTextView(holder.getDialogHeader(), notification.getId() == 0 ? "Add Notification" : "Edit Notification");
        // The alarm list is read from a raw JSON resource on every opening, and each entry gets a
        // localized display name before the holder receives it.
        List<KeyName> alarmNames = parseJsonList(gson, KeyName.class, readRawResourceById(R.raw.alarm_types));
        for (KeyName alarmName : alarmNames) {
            alarmName.setShowName(getLocalizedString(alarmName.getName()));
        }
        holder.setAlarmNames(alarmNames);
        holder.populateTypeSpinner(notificationTypes);
        holder.populateCalendarSpinner();
        holder.getBtnUpdate().setOnClickListener(view -> {
            // The same notification object the holder was built with is handed over and saved as
            // new or as an update, depending on its id.
            eventCache.setNotification(notification);
            if (notification.getId() == 0) {
                eventCache.create();
            } else {
                eventCache.update();
            }
            // The dialog closes at once; the list reloads when a created or updated callback
            // arrives.
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void showTrips(List calendars) {
        showCalendars(calendars);
    }

    @Override
    public void showRoutes(List calendars) {
        showCalendars(calendars);
    }

    /**
     * The types the server knows, shown by their localized event names.
     */
    @Override
    public void showNotifications(List types) {
        // Cleared so that a repeated load does not add the types twice.
        notificationTypes.clear();
        for (Typed typed : (List<Typed>) types) {
            NotificationParser parser = new NotificationParser();
            // The raw type string is the key stored on a rule; the localized event name is only
            // for display.
            parser.setKey(typed.getType());
            parser.setShowName(getLocalizedString(AndroidUiUtils.buildEventName(typed.getType())));
            notificationTypes.add(parser);
        }
        loadNotifications();
    }

    @Override
    public void showInvoices(List notifications) {
        // All four list callbacks carry rules and end in the same list rebuild.
        showRules(notifications);
    }

    @Override
    public void showBookings(List notifications) {
        showRules(notifications);
    }

    @Override
    public void showPlans(List notifications) {
        showRules(notifications);
    }

    @Override
    public void showPayments(List notifications) {
        showRules(notifications);
    }

    @Override
    public void showNotification(Notification deleted) {
        // Delete, create and update each reload only the rules.
        loadNotifications();
    }

    @Override
    public void showNotificationDetails(Notification created) {
        loadNotifications();
    }

    @Override
    public void markNotificationRead(Notification updated) {
        loadNotifications();
    }

    @Override
    public void clearNotifications() {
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
        // The title is dropped; only the message is shown, as a success popup.
        showSuccessMessage(message);
    }
}
