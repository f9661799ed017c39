package com.soltaro.android.gpstracker.mvp.model;

/**
 * The user name and password typed on the login screen.
 */
public class LoginCredential {

    /**
     * Nothing here checks the values, so null or empty text passes through as given.
     */
    private String username;
    private String password;

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
