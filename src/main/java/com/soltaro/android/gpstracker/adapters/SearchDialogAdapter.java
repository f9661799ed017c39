/*
 * Renders search-result rows for users, devices, drivers or device-with-position entries in a
 * BaseQuickAdapter list. Each convert call first paints an alternating background, then settles on
 * a model class and fills the matching views. Text goes through highlight when a search text is
 * present and highlighting is on. Highlighting and color lookup both go through resolveColor,
 * which reads from the adapter's context. Update and delete buttons, when shown, call back into
 * private handlers with the bound item, holder and clicked view.
 */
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

import ir.mirrajabi.searchdialog.StringsHelper;

/**
 * Binds rows for one of four model types, chosen by modelClass rather than by each item. Every
 * item is cast to that class, so all items must match it. If modelClass is unset, it is taken
 * from the first item bound.
 */
public class SearchDialogAdapter<T extends BaseModel> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * When true, device rows make txtId visible; the ID text itself is filled whichever way this
     * is set.
     */
    private boolean showIds;
    /**
     * When true, hides the button container for user and device rows; driver and position rows
     * never touch buttons.
     */
    private boolean hideButtons;
    /**
     * Highlighting needs both this flag and a non-null searchText; otherwise plain strings are
     * set.
     */
    private boolean highlightMatches;
    /**
     * Model type that every row is cast to; once set, by the caller or from the first bound item,
     * convert does not change it.
     */
    private Class modelClass;
    /**
     * Query passed to highlight; null turns highlighting off whatever highlightMatches says.
     */
    private String searchText;

    /**
     * Looks up a color resource; API 23 and up use the overload that takes a theme (null here),
     * while older devices use the single-argument form, the only one they have.
     */
    private int resolveColor(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return mContext.getResources().getColor(id, null);
        } else {
            return mContext.getResources().getColor(id);
        }
    }

    /**
     * Wraps text in a SpannableStringBuilder in which StringsHelper.highlightLCS marks its match
     * against the current search text in the highlight color. The whole string, including a label
     * such as "Email: ", is what gets matched.
     */
    private SpannableStringBuilder highlight(String text) {
        return StringsHelper.highlightLCS(text, this.getSearchText(), resolveColor(R.color.searchDialogResultHighlightColor));
    }

    private void onUserUpdate(T item, BaseViewHolder helper, View view) {

    }

    private void onUserDelete(T item, BaseViewHolder helper, View view) {

    }

    private void onDeviceUpdate(T item, BaseViewHolder helper, View view) {

    }

    private void onDeviceDelete(T item, BaseViewHolder helper, View view) {

    }

    /**
     * Called for each visible row; every view is set on each call because holders are reused
     * across positions.
     */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        //<editor-fold desc="alternating row background">
        if (helper.getLayoutPosition() % 2 == 0) {
            // Even layout positions get white_solitude and odd ones white_ghost, so positions 0
            // and 2 are solitude while 1 and 3 are ghost.
            helper.itemView.setBackgroundColor(resolveColor(R.color.white_solitude));
        } else {
            helper.itemView.setBackgroundColor(resolveColor(R.color.white_ghost));
        }
        //</editor-fold>

        //<editor-fold desc="highlighting and non highlighting strings">
        if (modelClass == null) {
            // This runs only while modelClass is null, so the first bound row decides the branch
            // for every later bind.
            modelClass = item.getClass();
        }
        // Exact class equality, so a subclass of one of the four types falls through every branch
        // and only gets its background.
        if (modelClass.equals(User.class)) {
            User user = (User) item;

            if (searchText != null && highlightMatches) {
                helper.setText(R.id.txtName, highlight("Name: " + user.getName()))
                        .setText(R.id.txtEmail, highlight("Email: " + user.getEmail()))
                        .setText(R.id.txtUserName, highlight("Username: " + user.getUsername()))
                        .setText(R.id.txtUserLimit, highlight("User Limit: " + user.getUserLimit()))
                        .setText(R.id.txtDeviceLimit, highlight("Device Limit: " + user.getDeviceLimit()))
                        .setText(R.id.txtMobileNumber, highlight("Mobile: " + user.getPhone()));
            } else {
                helper.setText(R.id.txtName, "Name: " + user.getName())
                        .setText(R.id.txtEmail, "Email: " + user.getEmail())
                        .setText(R.id.txtUserName, "Username: " + user.getUsername())
                        .setText(R.id.txtUserLimit, "User Limit: " + user.getUserLimit())
                        .setText(R.id.txtDeviceLimit, "Device Limit: " + user.getDeviceLimit())
                        .setText(R.id.txtMobileNumber, "Mobile: " + user.getPhone());
            }

            if (!hideButtons) {
                helper.getView(R.id.buttonsContainer).setVisibility(View.VISIBLE);
                // Listeners are replaced on every bind so a recycled row's buttons act on the item
                // now bound to it; btnUpdate goes to update and btnUpdate1 to delete.
                helper.getView(R.id.btnUpdate).setOnClickListener(view -> onUserUpdate(item, helper, view));
                helper.getView(R.id.btnUpdate1).setOnClickListener(view -> onUserDelete(item, helper, view));
            } else {
                helper.getView(R.id.buttonsContainer).setVisibility(View.GONE);
            }

        } else if (modelClass.equals(Device.class)) {
            Device device = (Device) item;

            if(showIds){
                helper.getView(R.id.txtId).setVisibility(View.VISIBLE);
            }

            if (searchText != null && highlightMatches) {
                // The device name is set without a label, unlike the other device fields.
                helper.setText(R.id.txtName, highlight(device.getName()))
                        .setText(R.id.txtDeviceContact, highlight("VTS: " + device.getPhone()))
                        .setText(R.id.txtDeviceModel, highlight("Model: " + device.getModel()))
                        .setText(R.id.txtIMEI, highlight("IMEI: " + device.getUniqueId()))
                        .setText(R.id.txtVehicleCategory, highlight("Category: " + device.getCategory()))
                        .setText(R.id.txtContact, highlight("Contact: " + device.getContact()))
                        .setText(R.id.txtId, highlight("ID: " + device.getId()));
            } else {
                helper.setText(R.id.txtName, device.getName())
                        .setText(R.id.txtDeviceContact, "VTS: " + device.getPhone())
                        .setText(R.id.txtIMEI, "IMEI: " + device.getUniqueId())
                        .setText(R.id.txtDeviceModel, "Model: " + device.getModel())
                        .setText(R.id.txtVehicleCategory, "Category: " + device.getCategory())
                        .setText(R.id.txtContact, "Contact: " + device.getContact())
                        .setText(R.id.txtId, "ID: " + device.getId());
            }

            if (!hideButtons) {
                helper.getView(R.id.buttonsContainer).setVisibility(View.VISIBLE);
                helper.getView(R.id.btnUpdate).setOnClickListener(view -> onDeviceUpdate(item, helper, view));
                helper.getView(R.id.btnUpdate1).setOnClickListener(view -> onDeviceDelete(item, helper, view));
            } else {
                helper.getView(R.id.buttonsContainer).setVisibility(View.GONE);
            }

        } else if (modelClass.equals(Driver.class)) {
            Driver driver = (Driver) item;

            if (searchText != null && highlightMatches) {
                helper.setText(R.id.txtName, highlight(driver.getName()))
                        .setText(R.id.txtDescription, highlight("Identifier: " + driver.getUniqueId()));
            } else {
                helper.setText(R.id.txtName, driver.getName())
                        .setText(R.id.txtDescription, "Identifier: " + driver.getUniqueId());
            }

        } else if (modelClass.equals(DeviceCumPosition.class)) {
            DeviceCumPosition position = (DeviceCumPosition) item;

            if (searchText != null && highlightMatches) {
                helper.setText(R.id.txtName, highlight(position.getDevice().getName()));
                // A device may have no position; the address view is then cleared instead of
                // dereferencing null, and the blank text is not highlighted.
                if (position.getPosition() == null) {
                    helper.setText(R.id.txtPingAddress, "");
                } else {
                    // Appending "" turns the address into a String for highlight; a null address
                    // becomes the text "null".
                    helper.setText(R.id.txtPingAddress, highlight(position.getPosition().getAddress() + ""));
                }
            } else {
                helper.setText(R.id.txtName, position.getDevice().getName());
                if (position.getPosition() == null) {
                    helper.setText(R.id.txtPingAddress, "");
                } else {
                    helper.setText(R.id.txtPingAddress, position.getPosition().getAddress() + "");
                }
            }
        }
        //</editor-fold>
    }

    /**
     * Read by highlight on every call, so a change to searchText shows up as rows are next bound.
     */
    public String getSearchText() {
        return searchText;
    }

    /**
     * Protected, so instances come from subclasses or from this package.
     */
    protected SearchDialogAdapter() {
        super(0);
    }
}
