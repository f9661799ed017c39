package com.soltaro.android.gpstracker.adapters;

import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.BaseModel;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPosition;
import com.soltaro.android.gpstracker.mvp.model.Driver;
import com.soltaro.android.gpstracker.mvp.model.User;

import in.co.trackline.trackline.gpstracker.R;

import textutils.TextHighlighter;

/**
 * Binds rows for one of four model types, chosen by modelClass rather than by each item. Every
 * item is cast to that class, so all items must match it. modelClass must be set before binding,
 * because equals is called on it.
 */
public class SearchDialogAdapter<T extends BaseModel> extends BaseQuickAdapter<T, BaseViewHolder> {

    private boolean showIds;
    private boolean hideButtons;
    private boolean highlightMatches;
    private Class modelClass;
    private String searchText;

    /**
     * The getColor overload that takes a Theme exists only from API 23 (M). Older devices need the
     * single-argument form.
     */
    private int resolveColor(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return mContext.getResources().getColor(id, null);
        } else {
            return mContext.getResources().getColor(id);
        }
    }

    /**
     * The label prefix is part of the highlighted text, so a query such as "Name" also highlights
     * the label itself.
     */
    private SpannableStringBuilder highlight(String text) {
        return TextHighlighter.highlight(text, this.getSearchText(), resolveColor(R.color.searchDialogResultHighlightColor));
    }

    private void onUserUpdate(T item, BaseViewHolder helper, View view) {

    }

    private void onUserDelete(T item, BaseViewHolder helper, View view) {

    }

    private void onDeviceUpdate(T item, BaseViewHolder helper, View view) {

    }

    private void onDeviceDelete(T item, BaseViewHolder helper, View view) {

    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        //<editor-fold desc="alternating row background">
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(resolveColor(R.color.white_solitude));
        } else {
            helper.itemView.setBackgroundColor(resolveColor(R.color.white_ghost));
        }
        //</editor-fold>

        //<editor-fold desc="highlighting and non highlighting strings">
        if (modelClass.equals(User.class)) {
            User user = (User) item;

            // Highlighting needs both a non-null search text and the flag. Otherwise the plain
            // strings are bound.
            if (searchText != null && highlightMatches) {
                helper.setText(R.ViewIds.txtName, highlight("Name: " + user.getName()))
                        .setText(R.ViewIds.txtEmail, highlight("Email: " + user.getEmail()))
                        .setText(R.ViewIds.txtUserName, highlight("Username: " + user.getUsername()))
                        .setText(R.ViewIds.txtUserLimit, highlight("User Limit: " + user.getUserLimit()))
                        .setText(R.ViewIds.txtDeviceLimit, highlight("Device Limit: " + user.getDeviceLimit()))
                        .setText(R.ViewIds.txtMobileNumber, highlight("Mobile: " + user.getPhone()));
            } else {
                helper.setText(R.ViewIds.txtName, "Name: " + user.getName())
                        .setText(R.ViewIds.txtEmail, "Email: " + user.getEmail())
                        .setText(R.ViewIds.txtUserName, "Username: " + user.getUsername())
                        .setText(R.ViewIds.txtUserLimit, "User Limit: " + user.getUserLimit())
                        .setText(R.ViewIds.txtDeviceLimit, "Device Limit: " + user.getDeviceLimit())
                        .setText(R.ViewIds.txtMobileNumber, "Mobile: " + user.getPhone());
            }

            // Visibility is set in both branches because view holders are recycled between rows.
            if (!hideButtons) {
                helper.getView(R.ViewIds.buttonsContainer).setVisibility(View.VISIBLE);
                helper.getView(R.ViewIds.btnUpdate).setOnClickListener(view -> onUserUpdate(item, helper, view));
                helper.getView(R.ViewIds.btnUpdate1).setOnClickListener(view -> onUserDelete(item, helper, view));
            } else {
                helper.getView(R.ViewIds.buttonsContainer).setVisibility(View.GONE);
            }

        } else if (modelClass.equals(Device.class)) {
            Device device = (Device) item;

            if(showIds){
                helper.getView(R.ViewIds.txtId).setVisibility(View.VISIBLE);
            }

            if (searchText != null && highlightMatches) {
                helper.setText(R.ViewIds.txtName, highlight(device.getName()))
                        .setText(R.ViewIds.txtDeviceContact, highlight("VTS: " + device.getPhone()))
                        .setText(R.ViewIds.txtDeviceModel, highlight("Model: " + device.getModel()))
                        .setText(R.ViewIds.txtIMEI, highlight("IMEI: " + device.getUniqueId()))
                        .setText(R.ViewIds.txtVehicleCategory, highlight("Category: " + device.getCategory()))
                        .setText(R.ViewIds.txtContact, highlight("Contact: " + device.getContact()))
                        .setText(R.ViewIds.txtId, highlight("ID: " + device.getId()));
            } else {
                helper.setText(R.ViewIds.txtName, device.getName())
                        .setText(R.ViewIds.txtDeviceContact, "VTS: " + device.getPhone())
                        .setText(R.ViewIds.txtIMEI, "IMEI: " + device.getUniqueId())
                        .setText(R.ViewIds.txtDeviceModel, "Model: " + device.getModel())
                        .setText(R.ViewIds.txtVehicleCategory, "Category: " + device.getCategory())
                        .setText(R.ViewIds.txtContact, "Contact: " + device.getContact())
                        .setText(R.ViewIds.txtId, "ID: " + device.getId());
            }

            if (!hideButtons) {
                helper.getView(R.ViewIds.buttonsContainer).setVisibility(View.VISIBLE);
                helper.getView(R.ViewIds.btnUpdate).setOnClickListener(view -> onDeviceUpdate(item, helper, view));
                helper.getView(R.ViewIds.btnUpdate1).setOnClickListener(view -> onDeviceDelete(item, helper, view));
            } else {
                helper.getView(R.ViewIds.buttonsContainer).setVisibility(View.GONE);
            }

        } else if (modelClass.equals(Driver.class)) {
            Driver driver = (Driver) item;

            if (searchText != null && highlightMatches) {
                helper.setText(R.ViewIds.txtName, highlight(driver.getName()))
                        .setText(R.ViewIds.txtDescription, highlight("Identifier: " + driver.getUniqueId()));
            } else {
                helper.setText(R.ViewIds.txtName, driver.getName())
                        .setText(R.ViewIds.txtDescription, "Identifier: " + driver.getUniqueId());
            }

        } else if (modelClass.equals(DeviceCumPosition.class)) {
            DeviceCumPosition position = (DeviceCumPosition) item;

            if (searchText != null && highlightMatches) {
                // getDevice() is dereferenced without a check, so every DeviceCumPosition here
                // must carry a device.
                helper.setText(R.ViewIds.txtName, highlight(position.getDevice().getName()));
                // A device may have no position yet. Setting "" clears any address left over from
                // a recycled row.
                if (position.getPosition() == null) {
                    helper.setText(R.ViewIds.txtPingAddress, "");
                } else {
                    // Concatenating with "" turns a null address into the text "null" instead of
                    // throwing.
                    helper.setText(R.ViewIds.txtPingAddress, highlight(position.getPosition().getAddress() + ""));
                }
            } else {
                helper.setText(R.ViewIds.txtName, position.getDevice().getName());
                if (position.getPosition() == null) {
                    helper.setText(R.ViewIds.txtPingAddress, "");
                } else {
                    helper.setText(R.ViewIds.txtPingAddress, position.getPosition().getAddress() + "");
                }
            }
        }
        //</editor-fold>
    }

    public String getSearchText() {
        return searchText;
    }

    protected SearchDialogAdapter() {
        super(0);
    }
}
