// com.jakewharton.threetenabp.AndroidThreeTen's once-per-process flag (its private field
// "initialized") under the short name the app reads.
package r.f.a;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a {
    /**
     * Starts false and is shared across the process; as an AtomicBoolean it can be flipped once
     * from any thread.
     */
    public static final AtomicBoolean a = new AtomicBoolean();

    private a() {
    }
}
