/*
 * Holds one secure pin String, which is null until set and stored unchanged by the setter.
 */
package com.soltaro.android.gpstracker.mvp.model.utils;

public class CommandPinConfig {
    private String securePin;

    public String getSecurePin() {
        return securePin;
    }

    public void setSecurePin(String securePin) {
        this.securePin = securePin;
    }
}
