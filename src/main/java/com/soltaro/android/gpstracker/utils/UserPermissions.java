/*
 * Static role checks on a User, built from the administrator, distributor, user-limit and
 * read-only flags. A null user is never admin, distributor, limited or read-only. Admins are
 * exempt from the restricted read-only checks.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.User;

public abstract class UserPermissions {

    /**
     * Privileged means having a user limit, being a distributor, or being an admin.
     */
    public static boolean isPrivileged(User user) {
        return hasUserLimit(user) || isDistributor(user) || isAdmin(user);
    }

    public static boolean isRestrictedDeviceReadonly(User user){
        // Admins are never restricted, even if their device read-only flag is set.
        return !isAdmin(user)&& isDeviceReadonly(user);
    }
    public static boolean isRestrictedReadonly(User user) {
        return !isAdmin(user)&& isReadonly(user);
    }

    public static boolean isRegularUser(User user) {
        // A null user has none of the flags, so it counts as regular.
        return !isPrivileged(user) && !isRestrictedReadonly(user);
    }

    public static boolean isDistributorOrLimited(User user){
        return isDistributor(user) || hasUserLimit(user);
    }

    public static boolean isAdmin(User user) {
        return user != null && user.isAdministrator();
    }

    public static boolean isDeviceCreateOnly(User user){
        return user != null && user.getBoolean("deviceCreateOnly");
    }

    private static boolean isDeviceReadonly(User user){
        return user != null && user.isDeviceReadonly();
    }

    public static boolean isDistributor(User user) {
        return user != null && user.isDistributor();
    }

    public static boolean hasUserLimit(User user) {
        // Any non-zero limit counts, including negative values.
        return user != null && user.getUserLimit() != 0;
    }

    public static boolean isLimitedSubUser(User user){
        // Excludes admins and distributors, so it only matches plain accounts that have a user
        // limit.
        return user != null && !UserPermissions.isAdmin(user) && user.getUserLimit() != 0 && !user.isDistributor();
    }

    private static boolean isReadonly(User user){
        return user != null && user.isReadonly();
    }
}
