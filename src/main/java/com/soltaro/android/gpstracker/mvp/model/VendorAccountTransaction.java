/*
 * Holds one account transaction as plain fields, each with a getter and a setter, and does nothing
 * beyond storing and returning values. The amount and the balances before and after are separate
 * doubles: nothing here computes newAccountBalance from oldAccountBalance and amount, so whoever
 * fills the object must set all three. Every setter stores its argument unchanged, with no range
 * or null check.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

public class VendorAccountTransaction extends ExtendedModel {

    private String transactionNumber;

    private ACCOUNT_TRANSACTION_TYPE transactionType;

    private String referenceNumber;

    /**
     * Primitive double, so an unset balance reads 0.0 rather than null, and a zero balance looks
     * the same as one that was never set.
     */
    private double oldAccountBalance;

    private double amount;

    /**
     * Kept apart from the other two amounts: with old 100.0 and amount 25.0 this still reads 0.0
     * until setNewAccountBalance is called.
     */
    private double newAccountBalance;

    private String remarks;

    /**
     * The Joda DateTime timestamp is kept as set, possibly null.
     */
    private DateTime createdAt;

    private long createdById;

    /**
     * The three id fields are primitive longs that read 0 until set.
     */
    private long vendorAccountId;

    /**
     * Enum references such as status and transactionType stay null until set, unlike the primitive
     * numeric fields beside them.
     */
    private TRANSACTION_STATUS status;

    private long userId;

    public double getAmount() {
        return amount;
    }

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public long getCreatedById() {
        return createdById;
    }

    public double getNewAccountBalance() {
        return newAccountBalance;
    }

    public double getOldAccountBalance() {
        return oldAccountBalance;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public TRANSACTION_STATUS getStatus() {
        return status;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public ACCOUNT_TRANSACTION_TYPE getTransactionType() {
        return transactionType;
    }

    public long getUserId() {
        return userId;
    }

    public long getVendorAccountId() {
        return vendorAccountId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedById(long createdById) {
        this.createdById = createdById;
    }

    public void setNewAccountBalance(double newAccountBalance) {
        this.newAccountBalance = newAccountBalance;
    }

    public void setOldAccountBalance(double oldAccountBalance) {
        this.oldAccountBalance = oldAccountBalance;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(TRANSACTION_STATUS status) {
        this.status = status;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionType(ACCOUNT_TRANSACTION_TYPE transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVendorAccountId(long vendorAccountId) {
        this.vendorAccountId = vendorAccountId;
    }
}
