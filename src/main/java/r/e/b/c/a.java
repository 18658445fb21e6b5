// Static helpers that R8 gathered under one obfuscated class, as the app calls them:
// B0 is Twitter Kit's OkHttpClientHelper.getCertificatePinner(), k2 Kotlin's listOf(x), C
// collectionSizeOrDefault, D compareValues.
package r.e.b.c;

import com.twitter.sdk.android.core.internal.network.OkHttpClientHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import okhttp3.CertificatePinner;

public final class a {
    private a() {
    }

    public static CertificatePinner B0() {
        return OkHttpClientHelper.getCertificatePinner();
    }

    public static <T> List<T> k2(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> int C(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T extends Comparable<?>> int D(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
