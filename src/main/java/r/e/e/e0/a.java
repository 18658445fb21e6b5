// com.google.gson.reflect.TypeToken under the obfuscated name the first commit's Java makes from a
// Type (a constructor Gson keeps to itself); r.e.e.k_2.d takes it.
package r.e.e.e0;

import java.lang.reflect.Type;

public final class a<T> {
    public final Type a;

    public a(Type type) {
        this.a = type;
    }
}
