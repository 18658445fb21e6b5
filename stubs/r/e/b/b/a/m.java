// Google Mobile Ads' LoadAdError under its short name: the error a failed load reports (the
// stand-in's loads do not fail).
package r.e.b.b.a;

import com.google.android.gms.ads.LoadAdError;

public class m extends LoadAdError {
    public m(int code, String message, String domain) {
        super(code, message, domain);
    }
}
