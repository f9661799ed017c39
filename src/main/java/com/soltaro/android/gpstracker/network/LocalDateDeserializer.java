/*
 * Parses an ISO-8601 calendar date such as 2020-01-02 into a Joda LocalDate. It returns null
 * instead of throwing when the element is null or the text does not parse.
 */
package com.soltaro.android.gpstracker.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.joda.time.LocalDate;

import org.joda.time.format.ISODateTimeFormat;

public class LocalDateDeserializer implements JsonDeserializer<LocalDate> {

  @Override
  public LocalDate deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) {
    if (jsonElement == null) {
      return null;
    }

    LocalDate returnValue = null;
    String dateString = jsonElement.getAsString();
    if (dateString != null) {
      try {
        // date() accepts only yyyy-MM-dd, so a string that includes a time fails here.
        returnValue = ISODateTimeFormat.date().parseLocalDate(dateString);
      } catch (Exception ex) {
        // A parse error is only printed, so the caller gets null.
        System.out.println(ex.getMessage());
      }
    }

    return returnValue;
  }
}
