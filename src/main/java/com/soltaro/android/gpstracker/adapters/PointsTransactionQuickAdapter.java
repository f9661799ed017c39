/*
 * Renders point transactions as rows showing the signed amount, a purpose message and the time.
 * Deductions are coloured red and additions dark green. Purpose codes are translated through a map
 * filled in the constructor, and device or user details are shown according to the purpose.
 * Admins, and distributors viewing transactions they performed themselves, also see a block with
 * the rate, the old points and the remarks. The caller supplies the row layout, which must contain
 * every view id used here.
 */
package com.soltaro.android.gpstracker.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.mvp.model.PointsTransaction;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.util.HashMap;
import java.util.List;

public class PointsTransactionQuickAdapter extends BaseQuickAdapter<PointsTransaction, BaseViewHolder> {
    /**
     * Maps purpose codes to display messages; the entries are added once in the constructor.
     */
    private final HashMap purposeMessages = new HashMap();
    /**
     * Fixed at construction from the user's admin status, and it adds the device id to device
     * rows.
     */
    private boolean showDeviceId = false;
    private final User user;
    private final BaseTrackerActivity resources;

    public PointsTransactionQuickAdapter(BaseTrackerActivity resources, List data, User currentUser, int itemLayoutId) {
        super(itemLayoutId, data);
        this.user = currentUser;
        this.showDeviceId = UserPermissions.isAdmin(user);
        this.resources = resources;
        purposeMessages.put("USER_MAIDEN", "Point deducted for new user");
        purposeMessages.put("USER_MAIDEN_POINTS", "New User Points");

        purposeMessages.put("USER_REVIVAL", "Points deducted for user renewal");
        purposeMessages.put("USER_REVIVAL_POINTS", "User renewal Points");

        purposeMessages.put("DEVICE_MAIDEN", "Point deducted for new device");
        purposeMessages.put("DEVICE_MAIDEN_POINTS", "New Device Points");

        purposeMessages.put("DEVICE_REVIVAL", "Points deducted for device renewal");
        purposeMessages.put("DEVICE_REVIVAL_POINTS", "Device renewal Points");
    }

    @Override
    protected void convert(BaseViewHolder helper, PointsTransaction item) {
        String sign = "";
        boolean showProperties = false;

        // Admins always see the properties block, and distributors see it only for their own
        // actions. For example, distributor 7 sees it when actionById is 7 but not when it is 9.
        if (UserPermissions.isAdmin(user) || (UserPermissions.isDistributor(user) && item.getActionById() == user.getId()))
            showProperties = true;

        // DEDUCT gives the sign "-" with red text, and ADD gives "+" with dark green. For example,
        // a deduction of 50 points shows "-50".
        switch (item.getType()) {
            case "DEDUCT":
                sign = "-";
                ((TextView) helper.getView(R.id.txtPoints)).setTextColor(resources.getColorById(R.color.red));
                ((TextView) helper.getView(R.id.txtTransactionPurpose)).setTextColor(resources.getColorById(R.color.red));
                ((TextView) helper.getView(R.id.txtTransactionTime)).setTextColor(resources.getColorById(R.color.red));
                break;
            case "ADD":
                sign = "+";
                ((TextView) helper.getView(R.id.txtPoints)).setTextColor(resources.getColorById(R.color.green_dark));
                ((TextView) helper.getView(R.id.txtTransactionPurpose)).setTextColor(resources.getColorById(R.color.green_dark));
                ((TextView) helper.getView(R.id.txtTransactionTime)).setTextColor(resources.getColorById(R.color.green_dark));
                break;
        }

        helper.setText(R.id.txtTransactionPurpose, "" + purposeMessages.get(item.getPurpose()));
        helper.setText(R.id.txtPoints, sign + item.getPoints());
        helper.setText(R.id.txtTransactionTime, ReportFormats.formatTime(user, item.getTransactionTime()));

        // Entity details are shown only when a purpose is present. The two device charges show
        // device fields, and the user purposes and the *_POINTS purposes show user fields.
        if (item.getPurpose() != null) {
            helper.getView(R.id.txtEntityName).setVisibility(View.VISIBLE);
            helper.getView(R.id.txtEntityUniqueId).setVisibility(View.VISIBLE);

            if (item.getPurpose().equals("DEVICE_MAIDEN") || item.getPurpose().equals("DEVICE_REVIVAL")) {
                // Device lines are filled only when the deviceName attribute is not blank.
                if (ValueChecks.isNotBlank(item.getString("deviceName"))) {
                    helper.setText(R.id.txtEntityName, "Device Name: " + item.getString("deviceName"));

                    String text = "Device IMEI: " + item.getString("deviceUniqueId");
                    // Admins see "Device IMEI: x Device Id: n" instead of just the IMEI.
                    if (showDeviceId) {
                        text += " Device Id: " + item.getDeviceId();
                    }

                    helper.setText(R.id.txtEntityUniqueId, text);
                }
            } else if (item.getPurpose().equals("USER_MAIDEN") ||
                    item.getPurpose().equals("USER_MAIDEN_POINTS") ||
                    item.getPurpose().equals("USER_REVIVAL") ||
                    item.getPurpose().equals("USER_REVIVAL_POINTS") ||
                    item.getPurpose().equals("DEVICE_REVIVAL_POINTS") ||
                    item.getPurpose().equals("DEVICE_MAIDEN_POINTS")) {
                // When userName is blank, the respectiveUserName and respectiveUserUniqueId
                // attributes are shown instead.
                if (ValueChecks.isNotBlank(item.getString("userName"))) {
                    helper.setText(R.id.txtEntityName, "User Name: " + item.getString("userName"));
                    helper.setText(R.id.txtEntityUniqueId, "User Username: " + item.getString("userUniqueId"));
                } else {
                    helper.setText(R.id.txtEntityName, "User Name: " + item.getString("respectiveUserName"));
                    helper.setText(R.id.txtEntityUniqueId, "User Username: " + item.getString("respectiveUserUniqueId"));
                }
            }
        }

        // The properties block is shown or hidden on every bind, because rows are recycled between
        // transactions.
        LinearLayout layoutProperties = helper.getView(R.id.actionProperties);
        if (showProperties) {
            layoutProperties.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.actionProperties, true);

            String rate = "" + item.getRate();
            helper.setText(R.id.txtRate, "Rate : " + rate);

            TextView txtOldPoints = (TextView) helper.getView(R.id.txtOldPoints);
            // Old points and remarks each appear only when their attribute key exists, and are
            // hidden otherwise.
            if (item.attributesContainskey("oldPoints")) {
                txtOldPoints.setVisibility(View.VISIBLE);
                String oldPoints = "" + item.getLong("oldPoints");
                txtOldPoints.setText("Old Points : " + oldPoints);
            } else {
                txtOldPoints.setVisibility(View.GONE);
            }

            TextView txtRemarks = (TextView) helper.getView(R.id.txtRemarks);
            if (item.attributesContainskey("remarks")) {
                txtRemarks.setVisibility(View.VISIBLE);
                String remarks = (item.getString("remarks")) + "";
                txtRemarks.setText("Remarks : " + remarks);
            } else {
                txtRemarks.setVisibility(View.GONE);
            }

        } else {
            layoutProperties.setVisibility(View.GONE);
        }
    }
}
