package app.checker.model;

import android.util.Log;

/**
 * Keeps AdManager.isShowingAd in step with the interstitial.
 */
public final class InterstitialCallback extends r.e.b.b.a.l {
    public final AdManager adManager;

    public InterstitialCallback(AdManager viewModel) {
        this.adManager = viewModel;
    }

    /**
     * The flag is cleared before reloading, since canShowAds returns false while it is set.
     */
    @Override
    public void a() {
        Log.d("hoge", "inter onAdDismissedFullScreenContent");
        this.adManager.isShowingAd = false;
        this.adManager.loadInterstitialAd();
    }

    @Override
    public void b() {
        Log.d("hoge", "inter onAdShowedFullScreenContent");
        this.adManager.isShowingAd = true;
    }
}
