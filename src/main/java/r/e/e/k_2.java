// com.google.gson.Gson (final) under the obfuscated name the first commit's Java holds: c is
// fromJson, d getAdapter, f newJsonWriter, l_2 the lenient setting. new k_2() is new Gson().
package r.e.e;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Writer;

public final class k_2 {
    private final Gson gson;
    // neither new k_2() nor l sets lenient
    public final boolean l_2 = false;

    public k_2() {
        this(new l().a().gson);
    }

    k_2(Gson gson) {
        this.gson = gson;
    }

    public <T> T c(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    @SuppressWarnings("unchecked")
    public <T> a0<T> d(r.e.e.e0.a<T> type) {
        return new a0<>((com.google.gson.TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.a)));
    }

    // Gson.newJsonWriter for the settings l can make (no prefix, no pretty printing)
    public r.e.e.f0.c f(Writer writer) throws IOException {
        r.e.e.f0.c jsonWriter = new r.e.e.f0.c(writer);
        jsonWriter.setSerializeNulls(gson.serializeNulls());
        return jsonWriter;
    }
}
