package listeners;

/**
 * Actions of the buttons on a list row (btnUpdate, btnUpdate1, btnUpdate20, btnUpdate21); the
 * argument is the row's item. A screen implements the actions its rows show: the user rows have
 * four, the device rows the first two.
 */
public interface DeviceActionListener {

    /** btnUpdate on a user row: edit the user. */
    default void onEditUser(Object model) {
    }

    /** btnUpdate1 on a user row: the user's devices. */
    default void onOpenDevices(Object model) {
    }

    /** btnUpdate20 on a user row: the user's dashboard. */
    default void onOpenDashboard(Object model) {
    }

    /** btnUpdate21 on a user row: send the login details by WhatsApp. */
    default void onSendCredentials(Object model) {
    }

    /** btnUpdate on a device row. */
    default void onUpdateDevice(Object model) {
    }

    /** btnUpdate1 on a device row. */
    default void onAlternateUpdateDevice(Object model) {
    }
}
