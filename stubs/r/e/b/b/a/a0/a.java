// Google Mobile Ads' InterstitialAd under its short name: static a(...) is load, b(callback)
// setFullScreenContentCallback, d(activity) show; each hands on to the real-named stand-in, which
// makes every interstitial as one of these.
package r.e.b.b.a.a0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import r.e.b.b.a.f;

public class a extends InterstitialAd {
    public a() {
    }

    public static void a(Context context, String adUnitId, f adRequest, b loadCallback) {
        InterstitialAd.load(context, adUnitId, adRequest, loadCallback);
    }

    public void b(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    public void d(Activity activity) {
        show(activity);
    }
}
