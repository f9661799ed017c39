/*
 * Multi-item adapter for devices listed on the map: each row casts the wrapped object to Device
 * and shows its name, model, category and phone, each after a text label.
 */
package com.soltaro.android.gpstracker.adapters;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.MultipleItemDeviceOnMap;

import in.co.trackline.trackline.gpstracker.R;

public class DeviceMapQuickAdapter extends BaseMultiItemQuickAdapter<MultipleItemDeviceOnMap, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, MultipleItemDeviceOnMap item) {
        // The cast requires every item to wrap a Device; any other object type throws
        // ClassCastException.
        Device device = (Device) item.getObject();
        helper.setText(R.id.txtName, device.getName()).setText(R.id.txtDeviceModel, "Model: "+device.getModel())
                .setText(R.id.txtVehicleCategory, "Category: "+device.getCategory())
                .setText(R.id.txtMobileNumber, "Mobile: "+device.getPhone());
    }

    protected DeviceMapQuickAdapter() {
        super(null);
    }
}
