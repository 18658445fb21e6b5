package app.prefs;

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
        j.x.c.j_2.f(thisRef, "thisRef");
        j.x.c.j_2.f(property, "property");
        // A set value replaces the sentinel, so later reads return it without consulting the
        // intent.
        this.value = value;
    }

    public T readFromIntent(Activity evidence, KProperty<?> dataKey) {
        j.x.c.j_2.f(evidence, "thisRef");
        j.x.c.j_2.f(dataKey, "property");
        // Only the first read touches the intent. Missing extras are cached as null, so later
        // reads never retry.
        if (j.x.c.j_2.a(this.value, Unset.UNSET)) {
            Intent intent = evidence.getIntent();
            j.x.c.j_2.b(intent, "thisRef.intent");
            Bundle extras = intent.getExtras();
            this.value = extras != null ? extras.get(dataKey.getName()) : null;
        }
        return (T)this.value;
    }
}
