/*
 * Model with a name and a port, plus shared string constants.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class ModelWithPort extends ExtendedModel {

  private String name;
  private int port;

  /**
   * Fixed string keys for the command types. Each value is distinct, so it can serve as a lookup
   * key.
   */
  public static final String GEO_LOCATION_COMMAND = "geoLocCmd";
  public static final String SERVER_COMMAND = "serverCmd";
  public static final String STATUS_COMMAND = "statusCmd";
  public static final String PARAM_COMMAND = "paramCmd";
  public static final String APN_COMMAND = "apnCmd";
  public static final String EXTRA_COMMAND_1 = "extraCmd1";
  public static final String EXTRA_COMMAND_2 = "extraCmd2";
  public static final String EXTRA_COMMAND_3 = "extraCmd3";
  public static final String EXTRA_COMMAND_4 = "extraCmd4";
  public static final String EXTRA_COMMAND_5 = "extraCmd5";
  public static final String SET_UP_COMMAND_1 = "setUpCmd1";
  public static final String SET_UP_COMMAND_2 = "setUpCmd2";
  public static final String SET_UP_COMMAND_3 = "setUpCmd3";
  public static final String SET_UP_COMMAND_4 = "setUpCmd4";
  public static final String SET_UP_COMMAND_5 = "setUpCmd5";

  /**
   * Key for the command type that sets the timezone.
   */
  public static final String TYPE_SET_TIMEZONE = "setTimezone";


  public String getName() {
    return name;
  }

  public int getPort() {
    return port;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPort(int port) {
    this.port = port;
  }
}
