// Stand-in for Twitter Kit's BindingValues: a read-only map of named values (card bindings).
package com.twitter.sdk.android.core.models;

import java.util.Collections;
import java.util.Map;

/**
 * Lacks the containsKey and no-argument constructor of Twitter Kit's class.
 */
public class BindingValues {
    private final Map<String, Object> values;

    public BindingValues(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    Map<String, Object> asMap() {
        return values;
    }
}
