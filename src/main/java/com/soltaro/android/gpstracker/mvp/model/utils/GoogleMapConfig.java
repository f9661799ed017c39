/*
 * One boolean flag, false by default; the field is package-private, so code in the same package
 * can bypass the accessors.
 */
package com.soltaro.android.gpstracker.mvp.model.utils;

public class GoogleMapConfig {
    boolean useOldRenderer;

    public boolean isUseOldRenderer() {
        return useOldRenderer;
    }

    public void setUseOldRenderer(boolean useOldRenderer) {
        this.useOldRenderer = useOldRenderer;
    }
}
