package com.soltaro.android.gpstracker.mvp.model;

/**
 * Request to change one's own password: the current one and the new one.
 */
public class ResetOwnPasswordData {

    /**
     * Nothing here compares newPassword with password or checks either one for emptiness.
     */
    private String password;
    private String newPassword;

    public String getNewPassword() {
        return newPassword;
    }

    public String getPassword() {
        return password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
