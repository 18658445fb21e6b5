// Static helpers gathered under one short class name, as the app calls them:
// B0 is Twitter Kit's OkHttpClientHelper.getCertificatePinner(), D Kotlin's compareValues.
package r.e.b.c;

import com.twitter.sdk.android.core.internal.network.OkHttpClientHelper;

import kotlin.comparisons.ComparisonsKt;
import okhttp3.CertificatePinner;

public final class a {
    /**
     * Private: the class is only a holder for the static methods.
     */
    private a() {
    }

    public static CertificatePinner B0() {
        return OkHttpClientHelper.getCertificatePinner();
    }

    public static <T extends Comparable<?>> int D(T a, T b) {
        // Nulls sort first: D(null, x) is negative, D(x, null) positive and D(null, null) zero;
        // otherwise a.compareTo(b) decides.
        return ComparisonsKt.compareValues(a, b);
    }
}
