// Google Mobile Ads' AdRequest under its short name: f(builder) is the request its Builder (a)
// builds.
package r.e.b.b.a;

import com.google.android.gms.ads.AdRequest;

public class f extends AdRequest {
    public f(a builder) {
    }

    /** AdRequest.Builder under its short name. */
    public static class a extends AdRequest.Builder {
    }
}
