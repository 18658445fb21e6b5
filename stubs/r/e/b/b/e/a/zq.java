// The Google Mobile Ads SDK's ad client builder under its short name: builds the client (wr)
// that loads one ad unit.
package r.e.b.b.e.a;

import android.content.Context;

public final class zq {
    public wr a(Context context, bq adSize, String adUnitId, m50 adapterCreator) {
        return new wr(context, adUnitId);
    }
}
