package com.soltaro.android.gpstracker.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import time.DateTime;

import format.DateFormats;
import format.DateTimeFormatter;

/**
 * Writes DateTime values as strings in the same format DateTimeDeserializer parses, keeping both
 * directions symmetric.
 */
public class DateTimeSerializer implements JsonSerializer<DateTime> {

  @Override
  public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
    return serializeDateTime(src, typeOfSrc, context);
  }

  public JsonElement serializeDateTime(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
    DateTimeFormatter formatter = DateFormats.dateTimeFormatter();

    // A null DateTime produces no JSON element at all, rather than a formatted string.
    return (src == null)
            ? null
            : new JsonPrimitive(formatter.print(src));
  }
}
