package app.delegates;

import j.a.j_2;

/**
 * Delegate contract: reads and writes one value on behalf of thisRef for the given property.
 */
public interface ReadWriteProperty<T, V> {
    void setValue(T thisRef, j_2<?> property, V value);

    V getValue(T thisRef, j_2<?> property);
}
