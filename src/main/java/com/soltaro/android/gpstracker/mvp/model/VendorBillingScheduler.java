/*
 * Records one billing scheduler run: its run type, date, hour and timezone, its start and end
 * times, device and user totals, status, error text and uuid. Each field has a plain getter and
 * setter with no checks, so totalAmount is set on its own rather than summed from
 * totalDevicesAmount and totalUsersAmount. The counts and the hour are boxed Integer values and
 * can be null, while the amounts are primitive doubles that read 0.0 until set.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class VendorBillingScheduler extends ExtendedModel {

    /**
     * runDate is a LocalDate while startedAt and endedAt are DateTime, so the run date and the run
     * timestamps are held as different types.
     */
    private SCHEDULER_RUN_TYPE runType;

    /**
     * runDate carries no zone and no time of day; the zone is held apart in the timezone String,
     * and nothing in this class combines the two.
     */
    private LocalDate runDate;

    private String timezone;

    /**
     * Boxed Integer: unboxing a null hour into an int throws NullPointerException, so check it
     * before any arithmetic.
     */
    private Integer hour;

    private double totalDevicesAmount;

    /**
     * Like hour, the item counts may be null; the amounts beside them are primitives and cannot
     * be.
     */
    private Integer totalDeviceItems;

    private double totalUsersAmount;

    private Integer totalUserItems;

    /**
     * For example, a device amount of 40.0 and a user amount of 10.0 still leave totalAmount at
     * 0.0 until setTotalAmount is called.
     */
    private double totalAmount;

    private DateTime startedAt;

    private DateTime endedAt;

    private TRANSACTION_STATUS transactionStatus;

    private String errorMessage;

    private String uuid;

    private DateTime createdAt;

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public DateTime getEndedAt() {
        return endedAt;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Integer getHour() {
        return hour;
    }

    public LocalDate getRunDate() {
        return runDate;
    }

    public SCHEDULER_RUN_TYPE getRunType() {
        return runType;
    }

    public DateTime getStartedAt() {
        return startedAt;
    }

    public String getTimezone() {
        return timezone;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalDeviceItems() {
        return totalDeviceItems;
    }

    public double getTotalDevicesAmount() {
        return totalDevicesAmount;
    }

    public Integer getTotalUserItems() {
        return totalUserItems;
    }

    public double getTotalUsersAmount() {
        return totalUsersAmount;
    }

    public TRANSACTION_STATUS getTransactionStatus() {
        return transactionStatus;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public void setEndedAt(DateTime endedAt) {
        this.endedAt = endedAt;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public void setRunDate(LocalDate runDate) {
        this.runDate = runDate;
    }

    public void setRunType(SCHEDULER_RUN_TYPE runType) {
        this.runType = runType;
    }

    public void setStartedAt(DateTime startedAt) {
        this.startedAt = startedAt;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalDeviceItems(Integer totalDeviceItems) {
        this.totalDeviceItems = totalDeviceItems;
    }

    public void setTotalDevicesAmount(double totalDevicesAmount) {
        this.totalDevicesAmount = totalDevicesAmount;
    }

    public void setTotalUserItems(Integer totalUserItems) {
        this.totalUserItems = totalUserItems;
    }

    public void setTotalUsersAmount(double totalUsersAmount) {
        this.totalUsersAmount = totalUsersAmount;
    }

    public void setTransactionStatus(TRANSACTION_STATUS transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
