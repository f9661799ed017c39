/*
 * Pairs a secure pin and a password as two Strings, both null until set and stored by the setters
 * without checks.
 */
package com.soltaro.android.gpstracker.mvp.model.utils;

public class ResetPinPasswordData {
    private String securePin;
    private String password;

    public String getPassword() {
        return password;
    }

    public String getSecurePin() {
        return securePin;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecurePin(String securePin) {
        this.securePin = securePin;
    }
}
