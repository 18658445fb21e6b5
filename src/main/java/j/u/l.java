// Stands for kotlin.collections.EmptyList (an internal object): o is the one empty, read-only list, as CollectionsKt.emptyList() gives; raw, as List<Nothing> fits any element type.
package j.u;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

public final class l extends AbstractList implements RandomAccess, Serializable {
    /**
     * AbstractList's add and set throw UnsupportedOperationException, so this list stays empty.
     */
    public static final l o = new l();

    private l() {}

    @Override
    public Object get(int index) { return CollectionsKt.emptyList().get(index); }

    @Override
    public int size() { return 0; }
}
