// The Google Mobile Ads SDK's initialization listener under its short name: told by the settings
// manager when initialization is done, it marks the settings initialized and tells each waiting
// listener the status, once.
package r.e.b.b.e.a;

import java.util.ArrayList;

import r.e.b.b.a.y.c;

public final class tt {
    private final ut settings;

    public tt(ut settings) {
        this.settings = settings;
    }

    /** Initialization is done. */
    public void a() {
        ArrayList<c> listeners;
        synchronized (settings.c) {
            settings.e_3 = false;
            settings.f = true;
            listeners = new ArrayList<c>(settings.b);
            settings.b.clear();
        }
        for (c listener : listeners) {
            listener.a(settings.c());
        }
    }
}
