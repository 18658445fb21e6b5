// Hands on to kotlin.collections.CollectionsKt (and ArraysKt.asList), under the merged name that the app calls.
package j.u;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class f {
    private f() {}

    /**
     * The list is backed by the array: set writes into it, and add or remove throws.
     */
    public static <T> List<T> y(T[] array) { return ArraysKt.asList(array); }

    /**
     * True only if destination changed: adding [1, 2] to a set holding 1 gives true, adding [1]
     * gives false.
     */
    public static <T> boolean b(Collection<? super T> destination, Iterable<? extends T> elements) { return CollectionsKt.addAll(destination, elements); }

    /**
     * Stable sort into a new list; iterable itself is left unchanged.
     */
    public static <T> List<T> N(Iterable<? extends T> iterable, Comparator<? super T> comparator) { return CollectionsKt.sortedWith(iterable, comparator); }

    public static <T> List<T> Q(Iterable<? extends T> iterable) { return CollectionsKt.toList(iterable); }

    public static <T> List<T> T(Iterable<? extends T> iterable) { return CollectionsKt.toMutableList(iterable); }

    /**
     * Never returns normally; it always throws ArithmeticException.
     */
    public static void O() { CollectionsKt.throwIndexOverflow(); }

    // joinToString with defaults: each set bit of mask drops that argument (bit 1 separator ... bit 32 transform).
    public static String u(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask) {
        // Example: mask 62 keeps only separator, so [1, 2] with "-" gives "1-2".
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, (mask & 8) != 0 ? -1 : limit, (mask & 16) != 0 ? "..." : truncated, (mask & 32) != 0 ? null : transform);
    }
}
