/*
 * Holds four values for an account transaction: a type, an amount, remarks and an id. Unlike
 * VendorAccountTransaction, it holds no balances, status or timestamps and does not extend
 * ExtendedModel. The amount and the id read 0 until they are set.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class VendorAccountTransactionRequest {
    private ACCOUNT_TRANSACTION_TYPE transactionType;
    private double amount;
    private String remarks;
    private long id;

    public double getAmount() {
        return amount;
    }

    public long getId() {
        return id;
    }

    public String getRemarks() {
        return remarks;
    }

    public ACCOUNT_TRANSACTION_TYPE getTransactionType() {
        return transactionType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTransactionType(ACCOUNT_TRANSACTION_TYPE transactionType) {
        this.transactionType = transactionType;
    }
}
