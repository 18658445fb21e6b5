// com.google.gson.stream.JsonReader under the obfuscated name the first commit's Java makes: q is
// its lenient flag, which takes effect when an r.e.e.a0 reads it.
package r.e.e.f0;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

public final class a extends JsonReader {
    public boolean q;

    public a(Reader in) {
        super(in);
    }
}
