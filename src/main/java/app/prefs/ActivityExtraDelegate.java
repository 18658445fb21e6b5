/*
 * A delegate that gives an activity property its launch extra: UNSET marks that the extra has not
 * been read, the first read replaces it with the extra, or with null when there are no extras, and
 * a set overrides the value so later reads return it without touching the intent.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.reflect.KProperty;

import app.delegates.ReadWriteProperty;

/**
 * Reads a property from the activity's intent extras on first access and caches it, keyed by
 * dataKey.getName().
 */
public final class ActivityExtraDelegate<T> implements ReadWriteProperty<Activity, T> {
    public Object value = Unset.UNSET;

    @Override
    public T getValue(Activity thisRef, KProperty<?> property) {
        return readFromIntent(thisRef, property);
    }

    @Override
    public void setValue(Activity thisRef, KProperty<?> property, T value) {
        Intrinsics.checkParameterIsNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterIsNotNull(property, "property");
        this.value = value;
    }

    public T readFromIntent(Activity evidence, KProperty<?> dataKey) {
        Intrinsics.checkParameterIsNotNull(evidence, "thisRef");
        Intrinsics.checkParameterIsNotNull(dataKey, "property");
        if (Intrinsics.areEqual(this.value, Unset.UNSET)) {
            Intent intent = evidence.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "thisRef.intent");
            Bundle extras = intent.getExtras();
            // A missing extra stores null, which differs from UNSET, so the intent is not read
            // again.
            this.value = extras != null ? extras.get(dataKey.getName()) : null;
        }
        return (T)this.value;
    }
}
