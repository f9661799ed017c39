/*
 * Holds one vendor account's balance, rates, flags, remarks and userId as a plain mutable bean
 * extending ExtendedModel, with one getter and setter per field and no logic.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class VendorAccount extends ExtendedModel {

    /**
     * The balance, the threshold and both rates are doubles, so amounts are binary floating-point
     * values. Nothing here compares accountBalance with minimumThresholdBalance.
     */
    private double accountBalance;
    private String accountNumber;
    private double deviceRate;
    /**
     * Boolean getters use the get prefix (getDirectVendor, getDisabled), and both flags read false
     * until set.
     */
    private boolean directVendor;
    private boolean disabled;
    private double minimumThresholdBalance;
    private String remarks;
    /**
     * userId is a primitive long, so an unset value reads as 0.
     */
    private long userId;
    private double userRate;


    public double getAccountBalance() {
        return accountBalance;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public double getDeviceRate() {
        return deviceRate;
    }

    public boolean getDirectVendor() {
        return directVendor;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public double getMinimumThresholdBalance() {
        return minimumThresholdBalance;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getUserId() {
        return userId;
    }

    public double getUserRate() {
        return userRate;
    }

    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setDeviceRate(double deviceRate) {
        this.deviceRate = deviceRate;
    }

    public void setDirectVendor(boolean directVendor) {
        this.directVendor = directVendor;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setMinimumThresholdBalance(double minimumThresholdBalance) {
        this.minimumThresholdBalance = minimumThresholdBalance;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserRate(double userRate) {
        this.userRate = userRate;
    }
}
