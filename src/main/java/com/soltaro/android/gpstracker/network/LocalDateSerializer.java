package com.soltaro.android.gpstracker.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import time.LocalDate;

import format.DateFormats;
import format.DateTimeFormatter;

/**
 * Writes LocalDate values as date-only strings that LocalDateDeserializer reads back.
 */
public class LocalDateSerializer implements JsonSerializer<LocalDate> {

  @Override
  public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
    return serializeLocalDate(src, typeOfSrc, context);
  }

  public JsonElement serializeLocalDate(LocalDate src, Type typeOfT, JsonSerializationContext context) {
    DateTimeFormatter formatter = DateFormats.dateFormatter();

    // A null LocalDate produces no JSON element at all.
    return (src == null)
            ? null
            : new JsonPrimitive(formatter.print(src));
  }
}
