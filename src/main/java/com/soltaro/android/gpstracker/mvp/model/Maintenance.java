/*
 * Maintenance record with a name and a type, two boolean flags, and start and period values.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class Maintenance extends ExtendedModel {

  private String name;
  private String type;
  private boolean consumer;
  private boolean vendor;
  /**
   * Plain doubles with no unit or range enforced here. Both default to 0 until they are set.
   */
  private double start;
  private double period;

  /**
   * The boolean getters use the get prefix rather than is. Callers and any field mapping must use
   * these names.
   */
  public boolean getConsumer() {
    return consumer;
  }
  public String getName() {
    return name;
  }

  public double getPeriod() {
    return period;
  }

  public double getStart() {
    return start;
  }

  public String getType() {
    return type;
  }

  public boolean getVendor() {
    return vendor;
  }

  public void setConsumer(boolean consumer) {
    this.consumer = consumer;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPeriod(double period) {
    this.period = period;
  }

  public void setStart(double start) {
    this.start = start;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setVendor(boolean vendor) {
    this.vendor = vendor;
  }
}
