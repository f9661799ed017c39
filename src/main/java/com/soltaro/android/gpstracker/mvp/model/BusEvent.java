/*
 * Event object carrying one OBJECT_OPERATION, set at construction and replaceable afterward
 * through its setter.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class BusEvent {

    private OBJECT_OPERATION operation;

    public BusEvent(OBJECT_OPERATION operation) {
        this.operation = operation;
    }

    public OBJECT_OPERATION getOperation() {
        return operation;
    }

    public void setOperation(OBJECT_OPERATION operation) {
        this.operation = operation;
    }
}
