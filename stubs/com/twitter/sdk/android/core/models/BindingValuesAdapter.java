// Stand-in for Twitter Kit's BindingValuesAdapter: Gson reads and writes BindingValues as a JSON
// object; plain values become String, Boolean or Number, others stay JsonElement.
package com.twitter.sdk.android.core.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Twitter Kit's adapter is a JsonSerializer and JsonDeserializer that writes nothing and reads
 * each binding as a typed object (STRING, IMAGE, USER, BOOLEAN) into String, ImageValue, UserValue
 * or Boolean; this one keeps the JSON values as they come.
 */
public class BindingValuesAdapter extends TypeAdapter<BindingValues> {
    @Override
    public void write(JsonWriter out, BindingValues value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        for (Map.Entry<String, Object> entry : value.asMap().entrySet()) {
            out.name(entry.getKey());
            Object v = entry.getValue();
            if (v == null) {
                out.nullValue();
            } else if (v instanceof JsonElement) {
                new Gson().toJson((JsonElement) v, out);
            } else if (v instanceof Boolean) {
                out.value((Boolean) v);
            } else if (v instanceof Number) {
                out.value((Number) v);
            } else {
                out.value(v.toString());
            }
        }
        out.endObject();
    }

    @Override
    public BindingValues read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return new BindingValues(new LinkedHashMap<String, Object>());
        }
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
            JsonElement element = entry.getValue();
            Object v = element;
            if (element.isJsonPrimitive()) {
                JsonPrimitive primitive = element.getAsJsonPrimitive();
                v = primitive.isBoolean() ? Boolean.valueOf(primitive.getAsBoolean())
                        : primitive.isNumber() ? primitive.getAsNumber() : primitive.getAsString();
            } else if (element.isJsonNull()) {
                v = null;
            }
            values.put(entry.getKey(), v);
        }
        return new BindingValues(values);
    }
}
