package com.soltaro.android.gpstracker.mvp.model;

/**
 * Request for a vendor's public (branding) details by its vendor code.
 */
public class VendorWhiteRequest {

    /**
     * Null until set, and passed on as given, with no trimming or case change.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
