// kotlin.collections' array and collection helpers under the obfuscated name the first commit calls:
// y hands on to ArraysKt.asList.
package j.u;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class f {
    private f() {
    }

    public static <T> List<T> y(T[] array) {
        return ArraysKt.asList(array);
    }
}
