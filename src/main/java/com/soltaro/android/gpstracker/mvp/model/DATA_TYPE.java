package com.soltaro.android.gpstracker.mvp.model;

/**
 * Unit family of an attribute value. The name is the user attribute that holds the unit the user
 * chose for that family.
 */
public enum DATA_TYPE {
    SPEED_UNIT("speedUnit"),
    VOLUME_UNIT("volumeUnit"),
    DISTANCE_UNIT("distanceUnit");

    /**
     * getName() returns the attribute key, for example "speedUnit". Enum's name() still returns
     * "SPEED_UNIT".
     */
    private final String name;

    DATA_TYPE(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
