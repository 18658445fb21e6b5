/*
 * A property delegate that keeps one value and lets subclasses veto a write: setValue asks
 * beforeChange with the old and new value and stores the new one only when it returns true, which
 * the default always does.
 */
package app.delegates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
    public V value;

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    public boolean beforeChange(KProperty<?> property,
                                V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    @Override
    public V getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        // A false answer leaves the old value in place with no other effect.
        if (!beforeChange(property, oldValue, value)) {
            return;
        }
        this.value = value;
        // the default after-change step only validates the property
        Intrinsics.checkNotNullParameter(property, "property");
    }
}
