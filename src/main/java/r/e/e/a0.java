// com.google.gson.TypeAdapter under the obfuscated name the first commit's Java holds: k_2.d hands
// out Gson's own adapter in one. A reader's obfuscated lenient flag (r.e.e.f0.a.q) takes effect
// when the adapter reads it.
package r.e.e;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class a0<T> extends TypeAdapter<T> {
    private final TypeAdapter<T> adapter;

    a0(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        adapter.write(out, value);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (in instanceof r.e.e.f0.a) {
            in.setLenient(((r.e.e.f0.a) in).q);
        }
        return adapter.read(in);
    }
}
