// Hands on to kotlin.collections.CollectionsKt, whose member WrapUserAdapter calls by its short name.
package app.account.list;

import java.util.Collection;
import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {}

    /**
     * Returns a new mutable list with the collection's elements in iteration order; later changes
     * to either list leave the other untouched.
     */
    public static <T> List<T> U(Collection<? extends T> collection) { return kotlin.collections.CollectionsKt.toMutableList(collection); }
}
