package com.soltaro.android.gpstracker.mvp.model;

import serialization.ValueLabel;

/**
 * Kinds of attribute values. The ValueLabel string is the serialized form, so changing it changes
 * what is read and written.
 */
public enum VALUE_TYPE {

    @ValueLabel("decimal") DECIMAL,
    @ValueLabel("number") NUMBER,
    @ValueLabel("boolean") BOOLEAN,
    @ValueLabel("text") TEXT,
    @ValueLabel("color") COLOR,
    @ValueLabel("dropdown") DROP_DOWN;
}
