package com.soltaro.android.gpstracker.mvp.model;

/**
 * Carries the user affected by the operation passed to the superclass.
 */
public class UserEvent extends BusEvent {
    /**
     * Kept as given; it is null if the caller passed none.
     */
    private User user;

    public UserEvent(OBJECT_OPERATION operation, User user) {
        super(operation);
        this.user = user;
    }

    public User getUser() {
        return user;
    }
}
