/*
 * Writes a Joda LocalDate as a JSON string in yyyy-MM-dd form, the same form LocalDateDeserializer
 * parses.
 */
package com.soltaro.android.gpstracker.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.joda.time.LocalDate;

import org.joda.time.format.ISODateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class LocalDateSerializer implements JsonSerializer<LocalDate> {

  @Override
  public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
    return serializeLocalDate(src, typeOfSrc, context);
  }

  public JsonElement serializeLocalDate(LocalDate src, Type typeOfT, JsonSerializationContext context) {
    DateTimeFormatter formatter = ISODateTimeFormat.date();

    // A null source gives null rather than a JsonPrimitive; otherwise the output looks like
    // 2020-01-02.
    return (src == null)
            ? null
            : new JsonPrimitive(formatter.print(src));
  }
}
