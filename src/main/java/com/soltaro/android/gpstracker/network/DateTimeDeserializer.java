/*
 * Parses an ISO-8601 date-time string into a Joda DateTime. It returns null instead of throwing
 * when the element is null or the text does not parse.
 */
package com.soltaro.android.gpstracker.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

import org.joda.time.format.ISODateTimeFormat;

public class DateTimeDeserializer implements JsonDeserializer<DateTime> {

  @Override
  public DateTime deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) {
    if (jsonElement == null) {
      return null;
    }

    DateTime returnValue = null;
    String dateString = jsonElement.getAsString();
    if (dateString != null) {
      try {
        // dateTime() requires date, time with milliseconds, and an offset, as in
        // 2020-01-02T03:04:05.000Z; shorter forms fail.
        returnValue = ISODateTimeFormat.dateTime().parseDateTime(dateString);
      } catch (Exception ex) {
        // A parse error is only printed, so the caller gets null.
        System.out.println(ex.getMessage());
      }
    }

    return returnValue;
  }
}
