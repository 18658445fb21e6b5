/*
 * Get and set contract for delegates, given owner and property.
 */
package app.delegates;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty<T, V> {
    void setValue(T thisRef, KProperty<?> property, V value);

    V getValue(T thisRef, KProperty<?> property);
}
