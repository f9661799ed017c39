/*
 * Mutable request body of an id, an operation string and remarks; the id starts at 0 and both
 * strings at null until set, and no setter checks what it stores.
 */
package com.soltaro.android.gpstracker.mvp.model;

/**
 * Request to run an operation on a vendor account.
 */
public class VendorAccountOperationRequest {

    private long id;
    private String operation;
    private String remarks;

    public long getId() {
        return id;
    }

    public String getOperation() {
        return operation;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
