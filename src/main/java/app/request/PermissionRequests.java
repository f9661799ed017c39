/*
 * Turns a Permission into a map of owner and property ids and sends that map to ApiClient to add
 * or remove the link. setPermission must run first, because until then ownerFields is null and
 * both calls pass null.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.Permission;
import com.soltaro.android.gpstracker.utils.EntityKeys;

import java.util.LinkedHashMap;

import app.model.ApiClient;
import io.reactivex.Observable;

public class PermissionRequests {

    private ApiClient api;
    private LinkedHashMap ownerFields;
    private Permission permission;

    public PermissionRequests(ApiClient api) {
        this.api = api;
    }

    public Observable addPermissions() {
        return api.addPermissions(ownerFields);
    }

    public Observable removePermissions() {
        return api.removePermissions(ownerFields);
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
        // Define the fields to be used in the request
        ownerFields = new LinkedHashMap<>();
        // Populate the fields using values from the Permission object
        ownerFields.put(EntityKeys.keyFor(permission.getOwnerClass()), permission.getOwnerId());
        // LinkedHashMap keeps the owner entry before the property entry. If EntityKeys.keyFor
        // returns the same key for both classes, this put overwrites the owner id and the map
        // holds one entry. A null permission throws a NullPointerException above.
        ownerFields.put(EntityKeys.keyFor(permission.getPropertyClass()), permission.getPropertyId());
    }
}
