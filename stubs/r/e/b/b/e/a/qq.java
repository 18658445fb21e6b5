// The Google Mobile Ads SDK's client-creation task under its short name: d(context, remote)
// makes the ad client with the builder it was given.
package r.e.b.b.e.a;

import android.content.Context;

public final class qq {
    private final zq builder;
    private final bq adSize;
    private final String adUnitId;
    private final m50 adapterCreator;

    public qq(zq builder, Context context, bq adSize, String adUnitId, m50 adapterCreator) {
        this.builder = builder;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remote) {
        return builder.a(context, adSize, adUnitId, adapterCreator);
    }
}
