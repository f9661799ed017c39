/*
 * Lists devices with their name and category and, when present, their creation and expiration
 * times formatted for the user; matches supplies a filter test on device name only.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

public class DeviceExpireAdapter extends JackQuickAdapter<Device> {

    private final User user;

    public DeviceExpireAdapter(User user, List<Device> data) {
        super(R.layout.trkl_list_item_my_expired_devices, data);
        this.user = user;
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        helper.setText(R.id.txtName, item.getName())
        .setText(R.id.txtVehicleCategory, "Category: "+item.getCategory());
        // Each optional line is shown or hidden on every bind, so a recycled row never keeps the
        // previous device's time.
        if (!ValueChecks.isBlankObject(item.getCreationTime())) {
            helper.setVisible(R.id.txtCreation, true);
            helper.setText(R.id.txtCreation, "Creation Time: " + ReportFormats.formatTime(user, item.getCreationTime()));
        } else {
            helper.setVisible(R.id.txtCreation, false);
        }
        if (!ValueChecks.isBlankObject(item.getExpiryTimeIncludingPreExpiry())) {
            helper.setVisible(R.id.txtExpiration, true);
            // Uses getExpiryTimeIncludingPreExpiry, the same value the device-position list
            // compares with the current time.
            helper.setText(R.id.txtExpiration, "Expiration Time: " + ReportFormats.formatTime(user, item.getExpiryTimeIncludingPreExpiry()));
        } else {
            helper.setVisible(R.id.txtExpiration, false);
        }
    }

    @Override
    boolean matches(Device item, String filter) {
        // Only the name is compared, through the inherited containsIgnoreSpaces; category and
        // times are not searched.
        return containsIgnoreSpaces(item.getName(), filter);
    }
}
