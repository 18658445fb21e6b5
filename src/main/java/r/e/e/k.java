// com.google.gson.Gson (final) under the obfuscated name the first commit creates: g = toJson, c = fromJson.
package r.e.e;

import com.google.gson.Gson;

public final class k {
    private final Gson gson = new Gson();

    public String g(Object src) { return gson.toJson(src); }

    public <T> T c(String json, Class<T> classOfT) { return gson.fromJson(json, classOfT); }
}
