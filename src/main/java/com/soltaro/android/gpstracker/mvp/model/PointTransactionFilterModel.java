/*
 * Filter for point transactions by purpose and type, both held as strings.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class PointTransactionFilterModel {

  private String transactionPurpose;
  private String transactionType;


  /**
   * Both values are stored as given, and either may be null. The setters can replace them later.
   */
  public PointTransactionFilterModel(String transactionPurpose, String transactionType) {
    this.transactionPurpose = transactionPurpose;
    this.transactionType = transactionType;
  }

  public String getTransactionPurpose() {
    return transactionPurpose;
  }

  public String getTransactionType() {
    return transactionType;
  }

  public void setTransactionPurpose(String transactionPurpose) {
    this.transactionPurpose = transactionPurpose;
  }

  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }
}
