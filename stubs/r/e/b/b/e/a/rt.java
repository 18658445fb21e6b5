// The Google Mobile Ads SDK's stand-in initialization status under its short name: what the
// settings report when initialization is unavailable for the session. It lists no adapters.
package r.e.b.b.e.a;

import r.e.b.b.a.y.b;

public final class rt extends b {
    public rt(ut settings) {
    }
}
