/*
 * Binds the notification editing dialog's views and keeps one Notification model in step with
 * them. The constructor sets seven toggles from the model, and onStateChange writes each later
 * toggle change back into it. populateTypeSpinner and populateCalendarSpinner fill the two
 * spinners, and their selection listeners write the chosen type or calendar id into the same
 * model. Picking the "alarm" type shows a multi-select of alarm names, built by
 * updateAlarmSection; saveAlarms stores the picks as the "alarms" attribute, and any other type
 * hides that section and drops the attribute. setAlarmNames has to run before populateTypeSpinner
 * when the type is "alarm", because updateAlarmSection loops over that list.
 */
package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.nightonke.jellytogglebutton.State;
import com.soltaro.android.gpstracker.mvp.model.Calendar;
import com.soltaro.android.gpstracker.mvp.model.KeyName;
import com.soltaro.android.gpstracker.mvp.model.Notification;
import com.soltaro.android.gpstracker.mvp.model.NotificationParser;
import com.soltaro.android.gpstracker.utils.QueryParamBuilder;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the one listener for all seven toggles and tells them apart by view id in onStateChange.
 */
public class DialogNotificationHolder implements JellyToggleButton.OnStateChangeListener {

    @BindView(R.id.dialogHeader) TextView dialogHeader;
    @BindView(R.id.spinnerHeader) TextView spinnerHeader;
    @BindView(R.id.spinner) MaterialSpinner spinner;

    @BindView(R.id.alarmTypeSpinnerHeader) TextView alarmTypeSpinnerHeader;
    @BindView(R.id.alarmTypeSpinnerLinearLayout) LinearLayout alarmTypeSpinnerLinearLayout;
    @BindView(R.id.spinnerAlarm) MultiSpinnerSearch spinnerAlarm;

    @BindView(R.id.notificationAlwaysToggle) JellyToggleButton notificationAlwaysToggle;
    @BindView(R.id.notificationWebToggle) JellyToggleButton notificationWebToggle;
    @BindView(R.id.notificationMailToggle) JellyToggleButton notificationMailToggle;
    @BindView(R.id.notificationSmsToggle) JellyToggleButton notificationSmsToggle;
    @BindView(R.id.notificationFirebaseToggle) JellyToggleButton notificationFirebaseToggle;
    @BindView(R.id.vendorToggle) JellyToggleButton vendorToggle;
    @BindView(R.id.consumerToggle) JellyToggleButton consumerToggle;

    @BindView(R.id.spinnerCalendar) MaterialSpinner spinnerCalendar;
    @BindView(R.id.btnUpdate) Button btnUpdate;

    /**
     * Held by reference, so every change the listeners make lands on the object the caller passed
     * in.
     */
    Notification notification;
    List<Calendar> calendars;
    /**
     * Choices offered when the type is "alarm"; null until setAlarmNames is called.
     */
    List<KeyName> alarmNames;

    public DialogNotificationHolder(Notification notification, View parent, List<Calendar> calendars) {
        this.notification = notification;
        this.calendars = calendars;

        ButterKnife.bind(this, parent);

        // The holder is registered before the starting values are applied. If setChecked reports
        // changes, onStateChange writes back the same value just read from the model.
        notificationAlwaysToggle.setOnStateChangeListener(this);
        notificationMailToggle.setOnStateChangeListener(this);
        notificationSmsToggle.setOnStateChangeListener(this);
        notificationWebToggle.setOnStateChangeListener(this);
        notificationFirebaseToggle.setOnStateChangeListener(this);
        vendorToggle.setOnStateChangeListener(this);
        consumerToggle.setOnStateChangeListener(this);

        notificationAlwaysToggle.setChecked(notification.getAlways());
        notificationMailToggle.setChecked(notification.getMail());
        notificationSmsToggle.setChecked(notification.getSms());
        notificationWebToggle.setChecked(notification.getWeb());
        notificationFirebaseToggle.setChecked(notification.getFirebase());
        consumerToggle.setChecked(notification.getConsumer());
        vendorToggle.setChecked(notification.getVendor());
    }

    // Stores the chosen alarm keys as a comma-separated "alarms" attribute
    private void saveAlarms(List<KeyPairBoolData> items) {
       List<String> values = new ArrayList<>();

       for (KeyPairBoolData item: items) {
            // Each item's object is the KeyName that updateAlarmSection attached with setObject,
            // so this cast gets the key back.
            KeyName keyName = (KeyName) item.getObject();
            values.add((String) keyName.getKey());
       }

       String result = QueryParamBuilder.joinWithSeparator(values, ",");

       // A null join result leaves any earlier "alarms" value in place instead of clearing it.
       if (result != null) {
           notification.set("alarms", result);
       }
    }

    private void onCalendarSelected(MaterialSpinner view, int position, long id, Object item) {
        // The items are the Calendar objects given to setItems in populateCalendarSpinner, so the
        // selected item can be cast back.
        Calendar calendar = (Calendar) item;
        notification.setCalendarId(calendar.getId());
    }

    private void onTypeSelected(MaterialSpinner view, int position, long id, Object item) {
        NotificationParser parser = (NotificationParser) item;
        notification.setType(parser.getKey());

        // Runs again after every type change. Leaving "alarm" hides the section and removes the
        // stored alarms; choosing "alarm" rebuilds the checklist from alarmNames.
        updateAlarmSection();
    }

    private void setAlarmItems(List<KeyPairBoolData> items) {
        // Picks made in the spinner reach the model through saveAlarms, which is passed here as
        // the spinner's listener.
        spinnerAlarm.setItems(items, this::saveAlarms);
    }

    private void updateAlarmSection() {
        // The null check runs before equals, so a notification with no type takes the hide branch.
        if (notification.getType() != null && notification.getType().equals("alarm")) {
            alarmTypeSpinnerHeader.setVisibility(View.VISIBLE);
            alarmTypeSpinnerLinearLayout.setVisibility(View.VISIBLE);

            String alarms = notification.getString("alarms");

            List<KeyPairBoolData> alarmItems = new ArrayList<>();

            for (KeyName alarmName: alarmNames) {
                // With no stored "alarms" attribute, every choice starts unchecked.
                if (alarms == null) {
                    KeyPairBoolData spinnerItem = new KeyPairBoolData(alarmName.getShowName(), false);
                    spinnerItem.setObject(alarmName);
                    alarmItems.add(spinnerItem);
                } else {
                    // Selection matches whole keys of the comma-joined string, so a key that is
                    // contained in another stored key (for example "over" inside "overspeed") does
                    // not show as checked.
                    KeyPairBoolData spinnerItem = new KeyPairBoolData(alarmName.getShowName(), Arrays.asList(alarms.split(",")).contains((String) alarmName.getKey()));
                    spinnerItem.setObject(alarmName);
                    alarmItems.add(spinnerItem);
                }
            }

            setAlarmItems(alarmItems);

        } else {
            alarmTypeSpinnerHeader.setVisibility(View.GONE);
            alarmTypeSpinnerLinearLayout.setVisibility(View.GONE);
            // Removing the attribute keeps a non-alarm notification from carrying an alarm list
            // that was stored before or picked earlier in this dialog.
            notification.getAttributes().remove("alarms");
        }
    }

    public Button getBtnUpdate() {
        return btnUpdate;
    }

    public TextView getDialogHeader() {
        return dialogHeader;
    }

    public void setAlarmNames(List<KeyName> alarmNames) {
        this.alarmNames = alarmNames;
    }

    public void populateCalendarSpinner() {
        // Index 0 is the fallback when calendarId is 0 and when no calendar matches. For example,
        // ids [5, 9] with calendarId 9 give index 1.
        int selectedIndex = 0;

        if (notification.getCalendarId() != 0) {
            for (int i = 0, len = calendars.size(); i < len; i++) {
                if (calendars.get(i).getId() == notification.getCalendarId()) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        spinnerCalendar.setItems(calendars);
        spinnerCalendar.setSelectedIndex(selectedIndex);
        // The model's calendar id changes only when this listener runs, so a fallback shown at
        // index 0 is not written to the notification by this method.
        spinnerCalendar.setOnItemSelectedListener(this::onCalendarSelected);
    }

    public void populateTypeSpinner(List<NotificationParser> notificationParsers) {
        // Runs first so the alarm section matches the stored type before the spinner is filled. A
        // null type hides the section and removes "alarms".
        updateAlarmSection();

        int selectedIndex = 0;

        // Matches on the parser key. A null or unmatched type shows the first parser, while the
        // model's type stays as it was.
        if (notification.getType() != null) {
            for (int i = 0, len = notificationParsers.size(); i < len; i++) {
                if (notificationParsers.get(i).getKey().equals(notification.getType())) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        spinner.setItems(notificationParsers);
        spinner.setSelectedIndex(selectedIndex);
        spinner.setOnItemSelectedListener(this::onTypeSelected);
    }

    @Override
    public void onStateChange(float v, State state, JellyToggleButton button) {
        // Only State.RIGHT counts as on; every other state writes false.
        boolean toggleValue = state.equals(State.RIGHT);
        // Ids other than the seven toggles fall through the switch and change nothing.
        switch (button.getId()) {
            case R.id.notificationAlwaysToggle:
                notification.setAlways(toggleValue);
                break;
            case R.id.notificationMailToggle:
                notification.setMail(toggleValue);
                break;
            case R.id.notificationSmsToggle:
                notification.setSms(toggleValue);
                break;
            case R.id.notificationWebToggle:
                notification.setWeb(toggleValue);
                break;
            case R.id.notificationFirebaseToggle:
                notification.setFirebase(toggleValue);
                break;
            case R.id.vendorToggle:
                notification.setVendor(toggleValue);
                break;
            case R.id.consumerToggle:
                notification.setConsumer(toggleValue);
                break;
        }
    }
}
