/*
 * Turns a Gson JSON tree into plain Java values: objects become insertion-ordered maps, arrays
 * become lists, and primitives become Boolean, String, Long or Double. deserialize hands the root
 * to convertJsonElement, which recurses into every child, so the result nests as deeply as the
 * input.
 */
package com.soltaro.android.gpstracker.network;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CustomMapObjectDeserializer implements JsonDeserializer<Map<String, Object>> {

  @Override
  public Map<String, Object> deserialize(
      JsonElement json, Type typeOfT, JsonDeserializationContext context) {

    // The result is a Map only when the root element is a JSON object; an array root comes back as
    // a List.
    return (Map<String, Object>) convertJsonElement(json);
  }

  public Object convertJsonElement(JsonElement element) {

    if (element.isJsonArray()) {

      List<Object> objects = new ArrayList<>();

      for (JsonElement arrayElement : element.getAsJsonArray()) {
        objects.add(convertJsonElement(arrayElement));
      }
      return objects;
    } else if (element.isJsonObject()) {
      // LinkedTreeMap keeps the keys in the order they appear in the JSON.
      Map<String, Object> objectMap = new com.google.gson.internal.LinkedTreeMap<>();
      for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
        objectMap.put(entry.getKey(), convertJsonElement(entry.getValue()));
      }
      return objectMap;
    } else if (element.isJsonPrimitive()) {
      JsonPrimitive primitive = element.getAsJsonPrimitive();
      if (primitive.isBoolean()) {
        return primitive.getAsBoolean();
      } else if (primitive.isString()) {
        return primitive.getAsString();
      } else if (primitive.isNumber()) {
        // Example: 3.0 equals its long value 3 and returns Long 3, while 3.5 differs from 3 and
        // returns Double 3.5.
        Number value = primitive.getAsNumber();
        // Whole numbers become Long, everything else Double
        if (value.doubleValue() == value.longValue()) {
          return value.longValue();
        } else {
          return value.doubleValue();
        }
      }
    }

    // A JSON null, and any element not matched above, comes back as null and is stored as a null
    // map value or list entry.
    return null;
  }
}
