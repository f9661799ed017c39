/*
 * Callback pair for when a Permission is added or removed.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.Permission;

public interface PermissionListener {
    void onPermissionAdded(Permission permission);
    void onPermissionRemoved(Permission permission);
}
