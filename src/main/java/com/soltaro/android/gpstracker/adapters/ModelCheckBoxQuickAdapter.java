/*
 * Renders a list of models as rows with a heading and a checkbox, and reports each checkbox change
 * as a permission being added or removed. convert sets the heading from getDisplayName, attaches
 * the change listener, and then sets the checked state from selectedIds. onItemChecked fills the
 * shared Permission with the item's class and id. It calls the callback only when the new state
 * differs from what selectedIds records. setPermission and setCallback must be called before any
 * box can change, since both are used without a null check.
 */
package com.soltaro.android.gpstracker.adapters;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;
import com.soltaro.android.gpstracker.mvp.model.Attribute;
import com.soltaro.android.gpstracker.mvp.model.BaseModel;
import com.soltaro.android.gpstracker.mvp.model.Calendar;
import com.soltaro.android.gpstracker.mvp.model.Command;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Driver;
import com.soltaro.android.gpstracker.mvp.model.Geofence;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.ManagedUser;
import com.soltaro.android.gpstracker.mvp.model.Notification;
import com.soltaro.android.gpstracker.mvp.model.Permission;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.PermissionListener;
import com.soltaro.android.gpstracker.utils.QueryParamBuilder;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter displays models with checkboxes to add or remove permissions.
 * <p>
 * As the display names and details of the checkbox views differ according to the model, if conditions are used to tell those cases apart.
 *
 * @param <T> the model type shown in the list
 */
public class ModelCheckBoxQuickAdapter<T extends BaseModel> extends JackQuickAdapter<T> {
    /**
     * Ids of the items that already hold the permission, compared against item.getId() with
     * contains. It starts empty, so no box is checked until setSelectedIds supplies a list.
     */
    private List selectedIds = new ArrayList<>();
    /**
     * One Permission instance is reused for every toggle, and its property class and id are
     * overwritten each time before it is handed to the callback.
     */
    private Permission permission;
    private PermissionListener callback;
    /**
     * Decides whether notification and command headings get an admin-only id suffix.
     */
    private final User currentUser;

    public ModelCheckBoxQuickAdapter(User currentUser, List data) {
        super(R.layout.trkl_list_item_checkbox, data);
        this.currentUser = currentUser;
    }

    /**
     * Filtering checks the query against the same text that convert shows in the heading.
     */
    @Override
    boolean matches(T item, String query) {
        return containsIgnoreSpaces(getDisplayName(item), query);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        helper.setText(R.id.heading, getDisplayName(item));
        CheckBox checkBox = helper.getView(R.id.circleCheckBox);
        // The listener is replaced before setChecked, so a recycled row no longer reports changes
        // for the item it showed before.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onItemChecked(item, buttonView, isChecked);
        });
        // Because the listener is already attached, this call can fire onItemChecked while
        // binding. The state it sets always equals what selectedIds records, so the contains
        // checks suppress any callback.
        checkBox.setChecked(selectedIds.contains(item.getId()));
    }

    public void setSelectedIds(List selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    private void onItemChecked(BaseModel item, CompoundButton buttonView, boolean isChecked) {
        // A User item is recorded as ManagedUser, and every other model keeps its own class.
        if (item.getClass().equals(User.class)) {
            permission.setPropertyClass(ManagedUser.class);
        } else {
            permission.setPropertyClass(item.getClass());
        }
        permission.setPropertyId(item.getId());
        // This method never changes selectedIds itself. For example, checking a box whose id is
        // absent calls onPermissionAdded, but checking it again before the list is updated calls
        // it again.
        if (isChecked) {
            if (!selectedIds.contains(item.getId())) {
                callback.onPermissionAdded(permission);
            }
        } else {
            if (selectedIds.contains(item.getId())) {
                callback.onPermissionRemoved(permission);
            }
        }
    }

    /**
     * The class is compared with equals, so a subclass of a listed model matches no branch and
     * null is returned. The same happens for any model type not listed here.
     */
    private String getDisplayName(BaseModel item) {
        String nameText = null;
        String work = "";
        if (item.getClass().equals(Device.class)) {
            nameText = ((Device) item).getName();
        } else if (item.getClass().equals(User.class)) {
            nameText = ((User) item).getName();
        } else if (item.getClass().equals(Group.class)) {
            Group group = (Group) item;
            String titleType = "Company: ";
            // A group with groupId 0 reads "Company: name", and any other groupId reads "Branch:
            // name".
            if (group.getGroupId() != 0) {
                titleType = "Branch: ";
            }
            nameText = titleType + group.getName();
        } else if (item.getClass().equals(Geofence.class)) {
            Geofence geofencePermissionItem = (Geofence) item;
            String scheduled = "";
            // The calendar and the description each go on their own line, and only when they are
            // non-null.
            if (geofencePermissionItem.getCalendarName() != null) {
                scheduled = "\n ( " + geofencePermissionItem.getCalendarName() + " )";
            }
            String description = "";
            if (geofencePermissionItem.getDescription() != null) {
                description = "\n (" + geofencePermissionItem.getDescription() + ")";
            }
            nameText = geofencePermissionItem.getName() + scheduled + description;
        } else if (item.getClass().equals(Notification.class)) {
            Notification notification = (Notification) item;
            String scheduled = "";
            if (notification.getCalendarName() != null) {
                scheduled = "\n ( " + notification.getCalendarName() + " )";
            }
            String showAlarmItem = "";
            // The alarms come from the notification's "alarms" string attribute.
            if (notification.getString("alarms") != null) {
                showAlarmItem = "\n ( " + notification.getString("alarms") + " )";
            }
            nameText = notification.getShowName() + scheduled + showAlarmItem + describeNotificators(notification);

            // For admins, a notification with id 12 ends with "\n (ID: 12)".
            if (UserPermissions.isAdmin(currentUser)) {
                nameText += "\n (ID: " + item.getId() + ")";
            }

        } else if (item.getClass().equals(Driver.class)) {
            nameText = ((Driver) item).getName();
        } else if (item.getClass().equals(Calendar.class)) {
            nameText = ((Calendar) item).getName();
        } else if (item.getClass().equals(Attribute.class)) {
            Attribute attr = (Attribute) item;
            String name = attr.getAttribute();
            // For example, attribute "speed" with description "limit" gives "speed (limit)", and
            // with no description just "speed".
            if (attr.getDescription() != null) {
                work = " (" + attr.getDescription() + ")";
            }
            nameText = name + work;
        } else if (item.getClass().equals(Command.class)) {
            Command command = (Command) item;

            nameText = command.getDescription();

            if (UserPermissions.isAdmin(currentUser)) {
                nameText += "\n (ID: " + item.getId() + ")";
            }
        }
        return nameText;
    }

    /**
     * Returns an empty string when the notificators value is null or empty. Otherwise the channel
     * labels come from the four boolean flags in a fixed order. For example, firebase and sms both
     * true gives "\n ( Mobile,SMS )".
     */
    private String describeNotificators(Notification notification) {
        if (notification.getNotificators() == null || notification.getNotificators().isEmpty()) {
            return "";
        }

        String notificatorsTypes = notification.getNotificatorsTypes();

        List<String> notificators = new ArrayList<>();
        if (notification.getFirebase()) {
            notificators.add("Mobile");
        }
        if (notification.getMail()) {
            notificators.add("Mail");
        }
        if (notification.getSms()) {
            notificators.add("SMS");
        }
        if (notification.getWeb()) {
            notificators.add("Web");
        }

        return "\n ( " + QueryParamBuilder.joinWithSeparator(notificators, ",") + " )";
    }

    /**
     * Receives the add and remove events raised by onItemChecked.
     */
    public void setCallback(PermissionListener callback) {
        this.callback = callback;
    }
}
