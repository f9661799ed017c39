/*
 * Binds user accounts into trkl_list_item_users rows for a list that also matches queries through
 * JackQuickAdapter. The account viewing the list decides whether IDs are shown and is handed to
 * the time formatter. Each row's own account decides which points and limit fields appear.
 * Optional buttons pass the row's user to a DeviceActionListener for editing, opening devices,
 * opening the dashboard or sending credentials. Views are reset on every bind because holders are
 * reused across rows.
 */
package com.soltaro.android.gpstracker.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import listeners.DeviceActionListener;

import java.util.List;

public class UserQuickAdapter extends JackQuickAdapter<User> {

    /**
     * Fixed at construction; shows or hides both button containers for every row.
     */
    private final boolean showButtons;
    private final DeviceActionListener listener;
    /**
     * The account viewing the list, not the row's account; used for the admin check and for time
     * formatting.
     */
    private final User user;

    /**
     * listener is called only from button clicks, and those listeners are set only when
     * showButtons is true.
     */
    public UserQuickAdapter(User user, List data, DeviceActionListener listener, boolean showButtons) {
        super(R.layout.trkl_list_item_users, data);
        this.user = user;
        this.listener = listener;
        this.showButtons = showButtons;
    }

    private void onEditUser(User item, View view) {
        listener.onEditUser(item);
    }

    private void onOpenDevices(User item, View view) {
        listener.onOpenDevices(item);
    }

    private void onOpenDashboard(User item, View view) {
        listener.onOpenDashboard(item);
    }

    private void onSendCredentials(User item, View view) {
        listener.onSendCredentials(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {

        // Only an admin viewer sees row IDs; the GONE branch undoes a VISIBLE left in a recycled
        // holder by an earlier row.
        if (UserPermissions.isAdmin(user)) {
            helper.getView(R.id.txtId).setVisibility(View.VISIBLE);
            helper.setText(R.id.txtId, "ID: " + item.getId());
        } else {
            helper.getView(R.id.txtId).setVisibility(View.GONE);
        }

        TextView txtDeviceMaidenPoints = helper.getView(R.id.txtDeviceMaidenPoints);
        TextView txtDeviceRenewalPoints = helper.getView(R.id.txtDeviceRenewalPoints);

        // Reset to visible first because an earlier bind may have hidden them; the prepaid and
        // regular-user checks below then hide them as needed.
        txtDeviceMaidenPoints.setVisibility(View.VISIBLE);
        txtDeviceRenewalPoints.setVisibility(View.VISIBLE);

        if (!item.isPrepaid()) {
            txtDeviceMaidenPoints.setVisibility(View.GONE);
            txtDeviceRenewalPoints.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.txtDeviceMaidenPoints).setVisibility(View.VISIBLE);
            helper.getView(R.id.txtDeviceRenewalPoints).setVisibility(View.VISIBLE);

            helper.setText(R.id.txtDeviceMaidenPoints, "New Device Points: " + item.getDeviceMaidenPoints());
            helper.setText(R.id.txtDeviceRenewalPoints, "Renewal Device Points: " + item.getDeviceRevivalPoints());
            // Zero or negative balances show in red: 0 points is red, while 1 uses the header
            // accent color.
            if (item.getDeviceMaidenPoints() < 1) {
                ((TextView) helper.getView(R.id.txtDeviceMaidenPoints)).setTextColor(Color.RED);
            } else {
                ((TextView) helper.getView(R.id.txtDeviceMaidenPoints)).setTextColor(ContextCompat.getColor(mContext, R.color.header_accent_textview));
            }
            if (item.getDeviceRevivalPoints() < 1) {
                ((TextView) helper.getView(R.id.txtDeviceRenewalPoints)).setTextColor(Color.RED);
            } else {
                ((TextView) helper.getView(R.id.txtDeviceRenewalPoints)).setTextColor(ContextCompat.getColor(mContext, R.color.header_accent_textview));
            }
        }

        TextView txtUserLimit = helper.getView(R.id.txtUserLimit);
        TextView txtDeviceLimit = helper.getView(R.id.txtDeviceLimit);

        // Reset for the same reason; whether these stay visible depends on the regular-user check
        // below.
        txtUserLimit.setVisibility(View.VISIBLE);
        txtDeviceLimit.setVisibility(View.VISIBLE);

        helper.setText(R.id.txtName, "Name: " + item.getName())
                .setText(R.id.txtEmail, "Email: " + item.getEmail())
                .setText(R.id.txtUserName, "Username: " + item.getUsername())
                .setText(R.id.txtDisabled, "Account Disabled: " + (item.isDisabled() ? "YES" : "NO"))
                .setText(R.id.txtUserLimit, "User Limit: " + item.getUserLimit())
                .setText(R.id.txtDeviceLimit, "Device Limit: " + item.getDeviceLimit())
                .setText(R.id.txtMobileNumber, "Mobile: " + item.getPhone());

        // Runs after the prepaid block, so a regular user's limits and points are hidden even when
        // the account is prepaid.
        if (UserPermissions.isRegularUser(item)) {
            txtUserLimit.setVisibility(View.GONE);
            txtDeviceLimit.setVisibility(View.GONE);
            txtDeviceMaidenPoints.setVisibility(View.GONE);
            txtDeviceRenewalPoints.setVisibility(View.GONE);
        }

        // A time is shown only when ValueChecks.isBlankObject reports it is not blank; otherwise
        // the row hides the view instead of showing an empty label.
        if (!ValueChecks.isBlankObject(item.getCreationTime())) {
            helper.setVisible(R.id.txtCreation, true);
            helper.setText(R.id.txtCreation, "Creation Time: " + ReportFormats.formatTime(user, item.getCreationTime()));
        } else {
            helper.setVisible(R.id.txtCreation, false);
        }

        if (!ValueChecks.isBlankObject(item.getExpirationTime())) {
            helper.setVisible(R.id.txtExpiration, true);
            helper.setText(R.id.txtExpiration, "Expiration Time: " + ReportFormats.formatTime(user, item.getExpirationTime()));
        } else {
            helper.setVisible(R.id.txtExpiration, false);
        }

        // Click listeners are set afresh on each bind so the buttons act on this row's user;
        // hidden (GONE) containers cannot be clicked.
        if (showButtons) {
            helper.getView(R.id.buttonsContainer).setVisibility(View.VISIBLE);
            helper.getView(R.id.buttonsContainer20).setVisibility(View.VISIBLE);
            helper.getView(R.id.btnUpdate).setOnClickListener(view -> onEditUser(item, view));
            helper.getView(R.id.btnUpdate1).setOnClickListener(view -> onOpenDevices(item, view));
            helper.getView(R.id.btnUpdate20).setOnClickListener(view -> onOpenDashboard(item, view));
            helper.getView(R.id.btnUpdate21).setOnClickListener(view -> onSendCredentials(item, view));
        } else {
            helper.getView(R.id.buttonsContainer).setVisibility(View.GONE);
            helper.getView(R.id.buttonsContainer20).setVisibility(View.GONE);
        }
    }

    /**
     * A user matches when containsIgnoreSpaces accepts any of six fields; the numeric limits are
     * turned into text first, so a device limit of 50 is checked as "50".
     */
    @Override boolean matches(User item, String query) {
        return containsIgnoreSpaces(item.getName(), query)
                || containsIgnoreSpaces(item.getUsername(), query)
                || containsIgnoreSpaces(item.getPhone(), query)
                || containsIgnoreSpaces(String.valueOf(item.getDeviceLimit()), query)
                || containsIgnoreSpaces(String.valueOf(item.getUserLimit()), query)
                || containsIgnoreSpaces(item.getEmail(), query);
    }
}
