/*
 * Holds one transaction that carries a vendorBillingSchedulerId, with an account id, a run date,
 * hour and timezone, the balances before and after, and a rate, an item count and a total. It has
 * only getters and setters, each storing or returning its field as is. timezone, runDate and hour
 * have the same types as in VendorBillingScheduler, so values can be copied across without
 * conversion.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class VendorBillingSchedulerTransaction extends ExtendedModel {

    /**
     * The three long id fields read 0 when unset, not null.
     */
    private long vendorBillingSchedulerId;

    private long userId;

    private String transactionNumber;

    private long vendorAccountId;

    private String timezone;

    private LocalDate runDate;

    private Integer hour;

    /**
     * Neither balance is computed from totalAmount in this class; all three are stored as given.
     */
    private double oldAccountBalance;

    private double totalAmount;

    private double newAccountBalance;

    /**
     * ratePerItem, totalItems and totalAmount are set separately: a rate of 2.5 with 4 items
     * leaves totalAmount at 0.0 until setTotalAmount(10.0) is called.
     */
    private double ratePerItem;

    /**
     * Boxed Integer and nullable, while the rate and the amounts are primitives that read 0.0
     * until set.
     */
    private Integer totalItems;

    private DateTime createdAt;

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public Integer getHour() {
        return hour;
    }

    public double getNewAccountBalance() {
        return newAccountBalance;
    }

    public double getOldAccountBalance() {
        return oldAccountBalance;
    }

    public double getRatePerItem() {
        return ratePerItem;
    }

    public LocalDate getRunDate() {
        return runDate;
    }

    public String getTimezone() {
        return timezone;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalItems() {
        return totalItems;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public long getUserId() {
        return userId;
    }

    public long getVendorAccountId() {
        return vendorAccountId;
    }

    public long getVendorBillingSchedulerId() {
        return vendorBillingSchedulerId;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setNewAccountBalance(double newAccountBalance) {
        this.newAccountBalance = newAccountBalance;
    }

    public void setOldAccountBalance(double oldAccountBalance) {
        this.oldAccountBalance = oldAccountBalance;
    }

    public void setRatePerItem(double ratePerItem) {
        this.ratePerItem = ratePerItem;
    }

    public void setRunDate(LocalDate runDate) {
        this.runDate = runDate;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVendorAccountId(long vendorAccountId) {
        this.vendorAccountId = vendorAccountId;
    }

    public void setVendorBillingSchedulerId(long vendorBillingSchedulerId) {
        this.vendorBillingSchedulerId = vendorBillingSchedulerId;
    }
}
