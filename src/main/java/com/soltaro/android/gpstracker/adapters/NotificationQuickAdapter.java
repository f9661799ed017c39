/*
 * Binds each notification to a row showing its localized event name, its alarm types, its
 * calendar, and YES/NO flags for all devices and each delivery channel. Admin users also see the
 * id and the vendor and consumer flags. The calendar name comes from a map passed in at
 * construction. The event name is localized through the hosting activity, so the adapter's context
 * must be a TRKL_NotificationCollectionActivity.
 */
package com.soltaro.android.gpstracker.adapters;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.TRKL_NotificationCollectionActivity;
import com.soltaro.android.gpstracker.mvp.model.Calendar;
import com.soltaro.android.gpstracker.mvp.model.Notification;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.AndroidUiUtils;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * List of notifications to display on the list
 */
public class NotificationQuickAdapter extends BaseQuickAdapter<Notification, BaseViewHolder> {
    /**
     * Calendars keyed by id. containsKey and get use equals, so the keys must be the same boxed
     * type that getCalendarId produces.
     */
    private final LinkedHashMap calendarsById;
    private final User user;

    public NotificationQuickAdapter(User user, List data, LinkedHashMap calendarsById) {
        super(R.layout.trkl_list_item_notifications, data);
        this.user = user;
        this.calendarsById = calendarsById;
    }

    @Override
    protected void convert(BaseViewHolder helper, Notification item) {
        // Rows are recycled, so the id view is shown or hidden explicitly on each bind rather than
        // left at its previous state.
        if (UserPermissions.isAdmin(user)) {
            helper.getView(R.id.txtId).setVisibility(View.VISIBLE);
            helper.setText(R.id.txtId, "ID: " + item.getId());

            helper.getView(R.id.txtVendor).setVisibility(View.VISIBLE);
            helper.getView(R.id.txtCustomer).setVisibility(View.VISIBLE);

            helper.setText(R.id.txtVendor, "Vendor: " + formatYesNo(item.getVendor()));
            helper.setText(R.id.txtCustomer, "Consumer: " + formatYesNo(item.getConsumer()));

        } else {
            helper.getView(R.id.txtId).setVisibility(View.GONE);
        }
        // This cast throws ClassCastException if the adapter's context is any other class.
        helper.setText(R.id.txtName, ((TRKL_NotificationCollectionActivity) mContext).getLocalizedString(AndroidUiUtils.buildEventName(item.getType())));
        String alarms = item.getString("alarms");
        TextView txtAlarmTypes = helper.getView(R.id.txtAlarmTypes);
        // A null or blank alarms attribute hides the line, and otherwise it shows as "( alarms )".
        if (ValueChecks.isBlank(alarms)) {
            txtAlarmTypes.setVisibility(View.GONE);
        } else {
            txtAlarmTypes.setVisibility(View.VISIBLE);
            txtAlarmTypes.setText("( " + alarms + " )");
        }

        TextView txtCalendar = helper.getView(R.id.txtCalendar);
        // A calendar id of 0 means none. An id missing from the map is also hidden, so the get
        // below never returns null.
        if (item.getCalendarId() == 0 || !calendarsById.containsKey(item.getCalendarId())) {
            txtCalendar.setVisibility(View.GONE);
        } else {
            txtCalendar.setVisibility(View.VISIBLE);
            Calendar calendar = (Calendar) calendarsById.get(item.getCalendarId());
            txtCalendar.setText("Calendar: " + calendar.getName());
        }

        helper.setText(R.id.txtAllDevices, "All Devices: " + formatYesNo(item.getAlways()));
        helper.setText(R.id.txtWeb, "Web: " + formatYesNo(item.getWeb()));
        helper.setText(R.id.txtSMS, "SMS: " + formatYesNo(item.getSms()));
        helper.setText(R.id.txtMail, "Mail: " + formatYesNo(item.getMail()));
        helper.setText(R.id.txtFirebase, "FCM: " + formatYesNo(item.getFirebase()));
    }

    /**
     * Turns a flag into the "YES"/"NO" text used on every flag line.
     */
    private String formatYesNo(boolean bool) {
        return (bool ? "YES" : "NO");
    }

}
