/*
 * Mutable description of one configurable attribute: its key, name, display name, data and value
 * types, integer bounds, a list of selectable options of type T and a current value of type K. It
 * only holds state; nothing here checks the value against the bounds or the options.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;

public class AttributeParser <T,K>{

    private String key;
    private DATA_TYPE dataType;
    /**
     * Both bounds default to 0 when never set.
     */
    private int maxValue;
    private int minValue;
    private List<T> options;
    private String name;
    private K value;
    private VALUE_TYPE valueType;
    private String showName;

    public DATA_TYPE getDataType() {
        return dataType;
    }

    public String getKey() {
        return key;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public int getMinValue() {
        return minValue;
    }

    public String getName() {
        return name;
    }

    public List<T> getOptions() {
        return options;
    }

    public String getShowName() {
        return showName;
    }

    public K getValue() {
        return value;
    }

    public VALUE_TYPE getValueType() {
        return valueType;
    }

    public void setDataType(DATA_TYPE dataType) {
        this.dataType = dataType;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<T> options) {
        this.options = options;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setValue(K value) {
        this.value = value;
    }

    public void setValueType(VALUE_TYPE valueType) {
        this.valueType = valueType;
    }

    /**
     * Returns showName alone, so anything rendering this object as text shows the display name, or
     * null if it was never set.
     */
    @Override
    public String toString() {
        return (showName);
    }
}
