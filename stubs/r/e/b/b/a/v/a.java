// Google Mobile Ads' AppOpenAd under its short name; the real-named stand-in and the SDK's
// client (wr) make every app-open ad as one of these. a_2 is AppOpenAd.AppOpenAdLoadCallback.
package r.e.b.b.a.v;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import r.e.b.b.a.m;

public class a extends AppOpenAd {
    public a() {
    }

    /** AppOpenAdLoadCallback: b(ad) is onAdLoaded, a(error) onAdFailedToLoad; the real names hand on to them. */
    public abstract static class a_2 extends AppOpenAd.AppOpenAdLoadCallback {
        public void b(Object ad) {
        }

        public void a(m adError) {
        }

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            b(ad);
        }

        /** The stand-in makes its load errors as m. */
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            a((m) adError);
        }
    }
}
