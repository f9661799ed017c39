/*
 * Holds one recorded points movement: the user account, user, device and acting ids, the points
 * amount, when it happened, a type and purpose string, and a rate. The static constants supply the
 * allowed type values, the four purpose values with their _POINTS variants, and a set of camelCase
 * key names. The setters store whatever they are given without checking it against these
 * constants.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

public class PointsTransaction extends ExtendedModel
{
    /**
     * The value of this constant is its own name, unlike the type and purpose constants below.
     */
    public static final String KEY_ALL = "KEY_ALL";
    /**
     * These are the two type values defined here; setType accepts any string, including these.
     */
    public static final String KEY_TRANSACTION_TYPE_ADD = "ADD";
    public static final String KEY_TRANSACTION_TYPE_DEDUCT = "DEDUCT";
    public static final String KEY_PURPOSE_USER_REVIVAL = "USER_REVIVAL";
    public static final String KEY_PURPOSE_USER_MAIDEN = "USER_MAIDEN";
    public static final String KEY_PURPOSE_DEVICE_REVIVAL = "DEVICE_REVIVAL";
    public static final String KEY_PURPOSE_DEVICE_MAIDEN = "DEVICE_MAIDEN";

    /**
     * These concatenations of constants are themselves compile-time constants, so they can be used
     * as switch labels; this one equals "USER_REVIVAL_POINTS".
     */
    public static final String  KEY_PURPOSE_USER_REVIVAL_POINTS = KEY_PURPOSE_USER_REVIVAL +
                                                                    "_POINTS";
    public static final String  KEY_PURPOSE_USER_MAIDEN_POINTS = KEY_PURPOSE_USER_MAIDEN +
                                                                    "_POINTS";
    public static final String  KEY_PURPOSE_DEVICE_REVIVAL_POINTS = KEY_PURPOSE_DEVICE_REVIVAL +
                                                                    "_POINTS";
    public static final String  KEY_PURPOSE_DEVICE_MAIDEN_POINTS = KEY_PURPOSE_DEVICE_MAIDEN +
                                                                    "_POINTS";

    /**
     * The key names use camelCase, which keeps them apart from the upper-case type and purpose
     * values.
     */
    public static final String KEY_RESPECTIVE_TRANSACTION_ID = "respectiveTransactionId";
    public static final String KEY_RESPECTIVE_USER_UNIQUE_ID = "respectiveUserUniqueId";
    public static final String KEY_RESPECTIVE_USER_NAME = "respectiveUserName";
    public static final String KEY_USER_UNIQUE_ID = "userUniqueId";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_DEVICE_UNIQUE_ID = "deviceUniqueId";
    public static final String KEY_DEVICE_NAME = "deviceName";
    public static final String KEY_OLD_POINTS = "oldPoints";
    public static final String KEY_REMARKS = "remarks";

    /**
     * The long ids and points default to 0 until they are set, so 0 cannot be told apart from an
     * unset value.
     */
    private long userAccountId;
    private long userId;
    private long deviceId;
    private long points;
    /**
     * Joda DateTime is immutable, so sharing this reference through the getter and setter exposes
     * no mutable state. It stays null until set.
     */
    private DateTime transactionTime;
    private String type;
    private String purpose;
    private long actionById;
    /**
     * A double rate, like the rate fields in PointsRequest; nothing here links this rate to the
     * points value.
     */
    private double rate;

    public long getActionById()
    {
        return actionById;
    }

    public long getDeviceId()
    {
        return deviceId;
    }

    public long getPoints()
    {
        return points;
    }

    public String getPurpose()
    {
        return purpose;
    }

    public double getRate()
    {
        return rate;
    }

    public DateTime getTransactionTime()
    {
        return transactionTime;
    }

    public String getType()
    {
        return type;
    }

    public long getUserAccountId()
    {
        return userAccountId;
    }

    public long getUserId()
    {
        return userId;
    }

    public void setActionById(long actionById)
    {
        this.actionById = actionById;
    }

    public void setDeviceId(long deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setPoints(long points)
    {
        this.points = points;
    }

    /**
     * Not checked against the KEY_PURPOSE_* constants; it stays null until set.
     */
    public void setPurpose(String purpose)
    {
        this.purpose = purpose;
    }

    public void setRate(double rate)
    {
        this.rate = rate;
    }

    public void setTransactionTime(DateTime transactionTime)
    {
        this.transactionTime = transactionTime;
    }

    /**
     * Not checked against ADD or DEDUCT; it stays null until set.
     */
    public void setType(String type)
    {
        this.type = type;
    }

    public void setUserAccountId(long userAccountId)
    {
        this.userAccountId = userAccountId;
    }

    public void setUserId(long userId)
    {
        this.userId = userId;
    }
}
