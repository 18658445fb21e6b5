/*
 * Keeps AdManager.isShowingAd in step with an interstitial. The flag is set when the ad appears
 * and cleared on dismissal, which then loads the next interstitial.
 */
package app.checker.model;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final AdManager adManager;

    public InterstitialCallback(AdManager viewModel) {
        this.adManager = viewModel;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("hoge", "inter onAdDismissedFullScreenContent");
        // Clearing the flag first lets canShowAds pass for the reload.
        this.adManager.isShowingAd = false;
        this.adManager.loadInterstitialAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("hoge", "inter onAdShowedFullScreenContent");
        this.adManager.isShowingAd = true;
    }
}
