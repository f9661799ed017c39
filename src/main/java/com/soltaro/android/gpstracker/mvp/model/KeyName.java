/*
 * Generic pair of a key and a display name, with an optional id.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class KeyName<T> {
  private T key;
  private String name;
  private String showName;
  private String id;

  public KeyName() {
  }

  public String getId() {
    return id;
  }

  public T getKey() {
    return key;
  }

  public String getName() {
    return name;
  }

  public String getShowName() {
    return showName;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setKey(T key) {
    this.key = key;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setShowName(String showName) {
    this.showName = showName;
  }

  @Override
  public String toString() {
    // Lists and pickers that call toString show showName, and null when it was never set.
    return showName;
  }

  /**
   * Both value constructors make showName start equal to name. The no-argument constructor leaves
   * every field null.
   */
  public  KeyName(T Key, String name){
    this.key = Key;
    this.name = name;
    this.showName = name;
  }
  public  KeyName(T Key, String id, String name){
    this.key = Key;
    this.id = id;
    this.name = name;
    this.showName = name;
  }
}
