package com.soltaro.android.gpstracker.utils;

/**
 * Field names of permission links: an entity class gives its simple name in lower camel case plus
 * "Id", so Device gives "deviceId" and ManagedUser gives "managedUserId".
 */
public abstract class EntityKeys {

    public static String keyFor(Class<?> entityClass) {
        String name = entityClass.getSimpleName();
        // An anonymous class has an empty simple name, so charAt(0) throws a
        // StringIndexOutOfBoundsException.
        return Character.toLowerCase(name.charAt(0)) + name.substring(1) + "Id";
    }
}
