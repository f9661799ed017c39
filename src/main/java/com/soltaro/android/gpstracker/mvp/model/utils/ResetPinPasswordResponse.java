package com.soltaro.android.gpstracker.mvp.model.utils;

/**
 * Answer to a secure pin reset: the pin now set for commands.
 */
public class ResetPinPasswordResponse {

    /**
     * Has no setter, so it stays null unless filled by reflection.
     */
    private String securePin;

    public String getSecurePin() {
        return securePin;
    }
}
