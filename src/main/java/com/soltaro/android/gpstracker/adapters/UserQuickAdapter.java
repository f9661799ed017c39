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

/**
 * Two users are involved: user is the viewer, and item is the row being shown. The viewer's
 * permissions control what is visible, and the viewer's settings format the times.
 */
public class UserQuickAdapter extends JackQuickAdapter<User> {

    private final boolean showButtons;
    private final DeviceActionListener listener;
    private final User user;

    public UserQuickAdapter(User user, List data, DeviceActionListener listener, boolean showButtons) {
        super(R.layout.trkl_list_item_users, data);
        this.user = user;
        this.listener = listener;
        this.showButtons = showButtons;
    }

    private void onEditUser(User item, View view) {
        listener.onEditUser(item);
    }

    private void onResetUser(User item, View view) {
        listener.onResetUser(item);
    }

    private void onRenewUser(User item, View view) {
        listener.onRenewUser(item);
    }

    private void onDisableUser(User item, View view) {
        listener.onDisableUser(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, User item) {

        // The admin check is made on the viewer, not on the row's user, so only admins see other
        // users' IDs.
        if (UserPermissions.isAdmin(user)) {
            helper.getView(R.ViewIds.txtId).setVisibility(View.VISIBLE);
            helper.setText(R.ViewIds.txtId, "ID: " + item.getId());
        } else {
            helper.getView(R.ViewIds.txtId).setVisibility(View.GONE);
        }

        TextView txtDeviceMaidenPoints = helper.getView(R.ViewIds.txtDeviceMaidenPoints);
        TextView txtDeviceRenewalPoints = helper.getView(R.ViewIds.txtDeviceRenewalPoints);

        // Both point views are made visible first so that a recycled row starts from a known
        // state. The branches below then hide them or fill them in.
        txtDeviceMaidenPoints.setVisibility(View.VISIBLE);
        txtDeviceRenewalPoints.setVisibility(View.VISIBLE);

        if (!item.isPrepaid()) {
            txtDeviceMaidenPoints.setVisibility(View.GONE);
            txtDeviceRenewalPoints.setVisibility(View.GONE);
        } else {
            helper.getView(R.ViewIds.txtDeviceMaidenPoints).setVisibility(View.VISIBLE);
            helper.getView(R.ViewIds.txtDeviceRenewalPoints).setVisibility(View.VISIBLE);

            helper.setText(R.ViewIds.txtDeviceMaidenPoints, "New Device Points: " + item.getDeviceMaidenPoints());
            helper.setText(R.ViewIds.txtDeviceRenewalPoints, "Renewal Device Points: " + item.getDeviceRevivalPoints());
            // Zero or negative balances are shown in red. For example, 0 points is red and 1 point
            // uses the accent colour.
            if (item.getDeviceMaidenPoints() < 1) {
                ((TextView) helper.getView(R.ViewIds.txtDeviceMaidenPoints)).setTextColor(Color.RED);
            } else {
                ((TextView) helper.getView(R.ViewIds.txtDeviceMaidenPoints)).setTextColor(ContextCompat.getColor(mContext, R.color.header_accent_textview));
            }
            if (item.getDeviceRevivalPoints() < 1) {
                ((TextView) helper.getView(R.ViewIds.txtDeviceRenewalPoints)).setTextColor(Color.RED);
            } else {
                ((TextView) helper.getView(R.ViewIds.txtDeviceRenewalPoints)).setTextColor(ContextCompat.getColor(mContext, R.color.header_accent_textview));
            }
        }

        TextView txtUserLimit = helper.getView(R.ViewIds.txtUserLimit);
        TextView txtDeviceLimit = helper.getView(R.ViewIds.txtDeviceLimit);

        // Reset to visible for recycled rows. The regular-user check below may hide them again.
        txtUserLimit.setVisibility(View.VISIBLE);
        txtDeviceLimit.setVisibility(View.VISIBLE);

        helper.setText(R.ViewIds.txtName, "Name: " + item.getName())
                .setText(R.ViewIds.txtEmail, "Email: " + item.getEmail())
                .setText(R.ViewIds.txtUserName, "Username: " + item.getUsername())
                .setText(R.ViewIds.txtDisabled, "Account Disabled: " + (item.isDisabled() ? "YES" : "NO"))
                .setText(R.ViewIds.txtUserLimit, "User Limit: " + item.getUserLimit())
                .setText(R.ViewIds.txtDeviceLimit, "Device Limit: " + item.getDeviceLimit())
                .setText(R.ViewIds.txtMobileNumber, "Mobile: " + item.getPhone());

        // This runs after the prepaid block, so a regular user never shows limits or points, even
        // when prepaid.
        if (UserPermissions.isRegularUser(item)) {
            txtUserLimit.setVisibility(View.GONE);
            txtDeviceLimit.setVisibility(View.GONE);
            txtDeviceMaidenPoints.setVisibility(View.GONE);
            txtDeviceRenewalPoints.setVisibility(View.GONE);
        }

        // A blank creation time hides the line entirely rather than showing an empty label.
        if (!ValueChecks.isBlankObject(item.getCreationTime())) {
            helper.setVisible(R.ViewIds.txtCreation, true);
            helper.setText(R.ViewIds.txtCreation, "Creation Time: " + ReportFormats.formatTime(user, item.getCreationTime()));
        } else {
            helper.setVisible(R.ViewIds.txtCreation, false);
        }

        if (!ValueChecks.isBlankObject(item.getExpirationTime())) {
            helper.setVisible(R.ViewIds.txtExpiration, true);
            helper.setText(R.ViewIds.txtExpiration, "Expiration Time: " + ReportFormats.formatTime(user, item.getExpirationTime()));
        } else {
            helper.setVisible(R.ViewIds.txtExpiration, false);
        }

        // Both button rows share one flag. All four click listeners are rebound on every bind so
        // that they refer to the current item.
        if (showButtons) {
            helper.getView(R.ViewIds.buttonsContainer).setVisibility(View.VISIBLE);
            helper.getView(R.ViewIds.buttonsContainer20).setVisibility(View.VISIBLE);
            helper.getView(R.ViewIds.btnUpdate).setOnClickListener(view -> onEditUser(item, view));
            helper.getView(R.ViewIds.btnUpdate1).setOnClickListener(view -> onResetUser(item, view));
            helper.getView(R.ViewIds.btnUpdate20).setOnClickListener(view -> onRenewUser(item, view));
            helper.getView(R.ViewIds.btnUpdate21).setOnClickListener(view -> onDisableUser(item, view));
        } else {
            helper.getView(R.ViewIds.buttonsContainer).setVisibility(View.GONE);
            helper.getView(R.ViewIds.buttonsContainer20).setVisibility(View.GONE);
        }
    }

    /**
     * A row matches if any one field matches the query. The numeric limits are turned into text
     * first, so a query such as "25" can match a device limit of 25.
     */
    @Override boolean matchesFilter(User item, String query) {
        return containsIgnoreSpaces(item.getName(), query)
                || containsIgnoreSpaces(item.getUsername(), query)
                || containsIgnoreSpaces(item.getPhone(), query)
                || containsIgnoreSpaces(String.valueOf(item.getDeviceLimit()), query)
                || containsIgnoreSpaces(String.valueOf(item.getUserLimit()), query)
                || containsIgnoreSpaces(item.getEmail(), query);
    }
}
