package com.soltaro.android.gpstracker.mvp.model;

import com.google.gson.annotations.SerializedName;

/**
 * Kinds of attribute values. The SerializedName string is the serialized form, so changing it changes
 * what is read and written.
 */
public enum VALUE_TYPE {

    @SerializedName("decimal") DECIMAL,
    @SerializedName("number") NUMBER,
    @SerializedName("boolean") BOOLEAN,
    @SerializedName("text") TEXT,
    @SerializedName("color") COLOR,
    @SerializedName("dropdown") DROP_DOWN;
}
