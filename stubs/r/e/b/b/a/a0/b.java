// Google Mobile Ads' InterstitialAdLoadCallback under its short name: b(ad) is onAdLoaded,
// a(error) onAdFailedToLoad; the real names hand on to them.
package r.e.b.b.a.a0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import r.e.b.b.a.m;

public abstract class b extends InterstitialAdLoadCallback {
    public void b(Object ad) {
    }

    public void a(m adError) {
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        b(ad);
    }

    /** The stand-in makes its load errors as m. */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        a((m) adError);
    }
}
