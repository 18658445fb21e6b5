// The Google Mobile Ads SDK's flags under their short names: a(context) loads them, j3 says
// whether the SDK's initialization is available in this session (it is, by default).
package r.e.b.b.e.a;

import android.content.Context;

public final class hv {
    public static final yu<Boolean> j3 = new yu<Boolean>(Boolean.TRUE);

    private hv() {
    }

    /** The stand-in has no remote flags to load: every flag keeps its default. */
    public static void a(Context context) {
    }
}
