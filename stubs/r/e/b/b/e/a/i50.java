// The Google Mobile Ads SDK's mediation adapter registry under its short name: a is the
// singleton, a(context, appId) prepares it. The stand-in has no adapters; it keeps the context only.
package r.e.b.b.e.a;

import android.content.Context;

public final class i50 {
    public static i50 a;

    private Context context;

    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
