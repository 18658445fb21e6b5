// com.google.gson.stream.JsonWriter under the obfuscated name the first commit's Java holds
// (r.e.e.k_2.f makes it).
package r.e.e.f0;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public final class c extends JsonWriter {
    public c(Writer out) {
        super(out);
    }
}
