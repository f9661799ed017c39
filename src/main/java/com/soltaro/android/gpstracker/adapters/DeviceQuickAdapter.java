/*
 * Binds each Device into a card row of the device list. It fills the text fields, tints the card
 * from status and position for admin and distributor-or-limited users, and shows only the time
 * fields that have values. Row buttons pass the bound device to the DeviceActionListener, and the
 * button bar is hidden when no listener is given. Search filtering comes from JackQuickAdapter,
 * which calls matches for each stored device; this class supplies the fields to compare.
 */
package com.soltaro.android.gpstracker.adapters;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ExpiryUtils;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import listeners.DeviceActionListener;

public class DeviceQuickAdapter extends JackQuickAdapter<Device> {

    /**
     * Receives the update actions from the row buttons; it may be null, and then convert hides the
     * buttons.
     */
    private final DeviceActionListener callback;
    /**
     * The signed-in user, used for the permission checks that decide ID visibility and card
     * colour, and for formatting times.
     */
    private final User user;

    public DeviceQuickAdapter(User user, List data, DeviceActionListener callback) {
        super(R.layout.trkl_list_item_my_devices, data);
        this.user = user;
        this.callback = callback;
    }

    /**
     * Both click handlers ignore the clicked view and pass on only the device that was bound when
     * the listener was attached.
     */
    private void onUpdateClicked(Device item, View target) {
        callback.onUpdateDevice(item);
    }

    private void onSecondaryClicked(Device item, View target) {
        callback.onAlternateUpdateDevice(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        helper.setText(R.id.txtName, item.getName())
                .setText(R.id.txtDeviceModel, "Model: " + item.getModel())
                .setText(R.id.txtDeviceContact, "VTS: " + item.getPhone())
                .setText(R.id.txtVehicleCategory, "Category: " + item.getCategory())
                .setText(R.id.txtIMEI, "IMEI: " + item.getUniqueId())
                .setText(R.id.txtContact, "Contact: " + item.getContact());

        CardView container = (CardView) helper.getView(R.id.parentLayout);

        boolean admin = UserPermissions.isAdmin(user);
        boolean distributorOrLimited = UserPermissions.isDistributorOrLimited(user);
        // Only admins see the internal device ID; for everyone else the field is GONE, so it takes
        // no space in the card.
        boolean showId = admin;
        if (showId) {
            helper.getView(R.id.txtId).setVisibility(View.VISIBLE);
            helper.setText(R.id.txtId, "ID: " + item.getId());
        } else {
            helper.getView(R.id.txtId).setVisibility(View.GONE);
        }

        // Card colour reflects the device status and whether it has reported a position
        if (admin || distributorOrLimited) {
            // With a status, "offline" picks moon_raker or light_blue and "online" picks orange or
            // green_light, depending on whether positionId is 0; any other status gives
            // white_crystal. For example, status "online" with positionId 0 gives orange.
            if (item.getStatus() != null) {
                if (item.getStatus().equals("offline")) {
                    if (item.getPositionId() == 0) {
                        container.setCardBackgroundColor(mContext.getResources().getColor(R.color.moon_raker));
                    } else {
                        container.setCardBackgroundColor(mContext.getResources().getColor(R.color.light_blue));
                    }
                } else if (item.getStatus().equals("online")) {
                    if (item.getPositionId() == 0) {
                        container.setCardBackgroundColor(mContext.getResources().getColor(R.color.orange));
                    } else {
                        container.setCardBackgroundColor(mContext.getResources().getColor(R.color.green_light));
                    }
                } else {
                    container.setCardBackgroundColor(mContext.getResources().getColor(R.color.white_crystal));
                }
            } else {
                // Without a status, positionId 0 gives moon_raker, the same as an offline device
                // with no position, and any other positionId gives white_crystal.
                if (item.getPositionId() == 0) {
                    container.setCardBackgroundColor(mContext.getResources().getColor(R.color.moon_raker));
                } else {
                    container.setCardBackgroundColor(mContext.getResources().getColor(R.color.white_crystal));
                }
            }
        } else {
            // Every other user gets the plain white_crystal card, whatever the status.
            container.setCardBackgroundColor(mContext.getResources().getColor(R.color.white_crystal));
        }
        // Each time field is hidden when blank and is otherwise formatted by ReportFormats with
        // the user's settings. Visibility is set on every bind because recycled rows keep their
        // last state.
        if (!ValueChecks.isBlankObject(item.getCreationTime())) {
            helper.setVisible(R.id.txtCreation,true);
            helper.setText(R.id.txtCreation, "Creation Time: " + ReportFormats.formatTime(user, item.getCreationTime()));
        } else {
            helper.setVisible(R.id.txtCreation,false);
        }
        if (!ValueChecks.isBlankObject(item.getExpirationTime())) {
            helper.setVisible(R.id.txtExpiration,true);
            helper.setText(R.id.txtExpiration, "Expiration Time: " + ReportFormats.formatTime(user, item.getExpirationTime()));
        } else {
            helper.setVisible(R.id.txtExpiration,false);
        }

        // ExpiryUtils derives the pre-expiry and third-party API expiry from the device; each is
        // computed twice, once for the check and once for the text.
        if (ValueChecks.hasValue(ExpiryUtils.getPreExpiry(item))) {
            helper.getView(R.id.txtPreExpiration).setVisibility(View.VISIBLE);
            helper.setText(R.id.txtPreExpiration, "Pre Expiration Time: " + ReportFormats.formatTime(user, ExpiryUtils.getPreExpiry(item)));
        } else {
            helper.getView(R.id.txtPreExpiration).setVisibility(View.GONE);
        }

        if (ValueChecks.hasValue(ExpiryUtils.getThirdPartyApiExpiry(item))) {
            helper.getView(R.id.txtApiExpiry).setVisibility(View.VISIBLE);
            helper.setText(R.id.txtApiExpiry, "API Expiration Time: " + ReportFormats.formatTime(user, ExpiryUtils.getThirdPartyApiExpiry(item)));
        } else {
            helper.getView(R.id.txtApiExpiry).setVisibility(View.GONE);
        }
        // Listeners are attached again on every bind, so a recycled row acts on the device it
        // currently shows.
        if (callback != null) {
            helper.getView(R.id.buttonsContainer).setVisibility(View.VISIBLE);
            helper.getView(R.id.btnUpdate).setOnClickListener(view -> onUpdateClicked(item, view));
            helper.getView(R.id.btnUpdate1).setOnClickListener(view -> onSecondaryClicked(item, view));
        } else {
            helper.getView(R.id.buttonsContainer).setVisibility(View.GONE);
        }
    }

    @Override
    boolean matches(Device data, String query) {
        // A device matches when any of these seven fields contains the query, compared
        // case-insensitively with all whitespace removed. The numeric id is turned into text, so
        // typing "42" finds device 42. Blank fields never match.
        return containsIgnoreSpaces(data.getName(), query)
                || containsIgnoreSpaces(data.getContact(), query)
                || containsIgnoreSpaces(data.getUniqueId(), query)
                || containsIgnoreSpaces(data.getCategory(), query)
                || containsIgnoreSpaces(data.getModel(), query)
                || containsIgnoreSpaces(String.valueOf(data.getId()), query)
                || containsIgnoreSpaces(data.getPhone(), query);
    }
}
