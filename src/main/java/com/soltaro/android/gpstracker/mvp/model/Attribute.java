package com.soltaro.android.gpstracker.mvp.model;

/**
 * A computed attribute: the server evaluates expression for each position and stores the result
 * under the attribute name, as a value of the given type.
 */
public class Attribute extends BaseModel {

    private String description;
    private String attribute;
    /**
     * expression and type have no accessors here. They are only carried by Gson.
     */
    private String expression;
    private String type;

    public String getAttribute() {
        return attribute;
    }

    public String getDescription() {
        return description;
    }
}
