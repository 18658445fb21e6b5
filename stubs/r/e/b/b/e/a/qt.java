// The Google Mobile Ads SDK's task under its short name that tells a listener the settings'
// status h, posted when initialization is unavailable for the session.
package r.e.b.b.e.a;

import r.e.b.b.a.y.c;

public final class qt implements Runnable {
    private final ut settings;
    private final c listener;

    public qt(ut settings, c listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(settings.h);
    }
}
