// The Google Mobile Ads SDK's app-open load listener under its short name: hands a loaded ad
// or an error on to the app's AppOpenAdLoadCallback.
package r.e.b.b.e.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

import r.e.b.b.a.m;

public final class kk {
    private final AppOpenAd.AppOpenAdLoadCallback callback;
    private final String adUnitId;

    public kk(AppOpenAd.AppOpenAdLoadCallback callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }

    public void onAdLoaded(r.e.b.b.a.v.a ad) {
        callback.onAdLoaded(ad);
    }

    public void onAdFailedToLoad(m error) {
        callback.onAdFailedToLoad(error);
    }
}
