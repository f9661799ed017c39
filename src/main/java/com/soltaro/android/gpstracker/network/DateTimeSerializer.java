/*
 * Writes a Joda DateTime as a JSON string in ISO-8601 form with milliseconds and offset, the same
 * form DateTimeDeserializer parses.
 */
package com.soltaro.android.gpstracker.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.DateTime;

import org.joda.time.format.ISODateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeSerializer implements JsonSerializer<DateTime> {

  @Override
  public JsonElement serialize(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
    return serializeDateTime(src, typeOfSrc, context);
  }

  public JsonElement serializeDateTime(DateTime src, Type typeOfSrc, JsonSerializationContext context) {
    DateTimeFormatter formatter = ISODateTimeFormat.dateTime();

    // A null source gives null rather than a JsonPrimitive; otherwise the output looks like
    // 2020-01-02T03:04:05.000Z.
    return (src == null)
            ? null
            : new JsonPrimitive(formatter.print(src));
  }
}
