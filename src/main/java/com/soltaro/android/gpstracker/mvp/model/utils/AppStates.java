/*
 * Holds five boolean flags. There is no constructor, so each flag is false on a new object, and
 * each changes only through its own setter. No method reads one flag to decide another.
 */
package com.soltaro.android.gpstracker.mvp.model.utils;

public class AppStates {
    private boolean codeDisplayed;
    private boolean loginDisplayed;
    private boolean fcmDisabled;
    /**
     * Named in the negative: true means the permission was not given, so the default false reads
     * as given even before anything has set it.
     */
    private boolean notificationPermissionNotGiven;
    private boolean autoStartPermissionHandled;


    public boolean isAutoStartPermissionHandled() {
        return autoStartPermissionHandled;
    }

    public boolean isCodeDisplayed() {
        return codeDisplayed;
    }

    public boolean isFcmDisabled() {
        return fcmDisabled;
    }

    public boolean isLoginDisplayed() {
        return loginDisplayed;
    }

    public boolean isNotificationPermissionNotGiven() {
        return notificationPermissionNotGiven;
    }

    public void setAutoStartPermissionHandled(boolean autoStartPermissionHandled) {
        this.autoStartPermissionHandled = autoStartPermissionHandled;
    }

    public void setCodeDisplayed(boolean codeDisplayed) {
        this.codeDisplayed = codeDisplayed;
    }

    public void setFcmDisabled(boolean fcmDisabled) {
        this.fcmDisabled = fcmDisabled;
    }

    public void setLoginDisplayed(boolean loginDisplayed) {
        this.loginDisplayed = loginDisplayed;
    }

    public void setNotificationPermissionNotGiven(boolean notificationPermissionNotGiven) {
        this.notificationPermissionNotGiven = notificationPermissionNotGiven;
    }
}
