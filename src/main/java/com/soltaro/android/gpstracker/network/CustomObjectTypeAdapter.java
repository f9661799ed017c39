/*
 * Reads arbitrary JSON from a stream into Lists, insertion-ordered maps, Strings, Longs, Doubles,
 * Booleans and nulls. read calls itself for each array element and object value. Writing is passed
 * to Gson's default Object adapter, held in objectAdapter.
 */
package com.soltaro.android.gpstracker.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class CustomObjectTypeAdapter extends TypeAdapter<Object> {
  private final TypeAdapter<Object> objectAdapter =
          new Gson().getAdapter(Object.class);

  @Override
  public Object read(JsonReader in) throws IOException {

    JsonToken token = in.peek();
    switch (token) {
      case BEGIN_ARRAY:
        List<Object> list = new ArrayList<Object>();
        in.beginArray();
        while (in.hasNext()) {
          // Each recursive call consumes exactly one complete value, so the loop stops when the
          // reader reaches the closing bracket.
          list.add(read(in));
        }
        in.endArray();
        return list;
      case BEGIN_OBJECT:
        Map<String, Object> map = new LinkedTreeMap<String, Object>();
        in.beginObject();
        while (in.hasNext()) {
          map.put(in.nextName(), read(in));
        }
        in.endObject();
        return map;
      case STRING:
        return in.nextString();
      case NUMBER:
        // nextString returns the number's literal text, so the type depends on how it is written:
        // "2" gives Long 2 and "2.0" gives Double 2.0.
        String n = in.nextString();
        // Numbers with a decimal point become Double, the rest Long
        if (n.indexOf('.') != -1) {
          return Double.parseDouble(n);
        }
        return Long.parseLong(n);
      case BOOLEAN:
        return in.nextBoolean();
      case NULL:
        in.nextNull();
        return null;
      default:
        // The loops stop when hasNext() is false, before any closing token, so reaching an END or
        // NAME token here means the stream is not positioned at a value.
        throw new IllegalStateException();
    }
  }

  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    objectAdapter.write(out, value);
  }
}
