package com.soltaro.android.gpstracker.mvp.model;

/**
 * Five constants whose ordinal() values run from ALL at 0 to CUSTOMER at 4.
 */
public enum USER_TYPE {
    ALL,
    DISTRIBUTOR,
    DISTRIBUTOR_OR_MANAGER,
    MANAGER,
    CUSTOMER
}
