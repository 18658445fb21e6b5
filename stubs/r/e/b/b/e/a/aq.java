// The Google Mobile Ads SDK's request converter under its short name: a is the instance, and
// a(context, request) gives the request as an ad client takes it (the stand-in's client takes the
// request itself).
package r.e.b.b.e.a;

import android.content.Context;

public final class aq {
    public static final aq a = new aq();

    public nt a(Context context, nt request) {
        return request;
    }
}
