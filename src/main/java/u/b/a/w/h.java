// org.threeten.bp.zone.ZoneRulesInitializer's private state under the short names the app
// reads: a is INITIALIZED, b is INITIALIZER. threetenbp keeps its own, so this class hands on:
// it gives threetenbp, once, an initializer that, when threetenbp initializes its zone rules, sets a
// and runs the initializer that b then holds.
package u.b.a.w;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.zone.ZoneRulesInitializer;

public final class h {
    /**
     * True once threetenbp has called the initializer, or at once when setting it failed.
     */
    public static final AtomicBoolean a = new AtomicBoolean();
    /**
     * Must hold the r.f.a.b before threetenbp first needs zone rules; if it is still null then, no
     * provider is registered through this path.
     */
    public static final AtomicReference<r.f.a.b> b = new AtomicReference<r.f.a.b>();

    static {
        try {
            // setInitializer throws IllegalStateException when threetenbp is already initialized
            // or already has an initializer, so it takes effect only if h loads before any zone
            // lookup.
            ZoneRulesInitializer.setInitializer(new ZoneRulesInitializer() {
                @Override
                protected void initializeProviders() {
                    a.set(true);
                    r.f.a.b initializer = b.get();
                    if (initializer != null) {
                        initializer.initializeProviders();
                    }
                }
            });
        } catch (IllegalStateException alreadyInitialized) {
            // threetenbp initialized (or was given an initializer) before this class: too late to set one.
            a.set(true);
        }
    }

    private h() {
    }
}
