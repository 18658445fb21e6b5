/*
 * Follows an app-open ad's display through the AdManager. When the ad shows, it sets isShowingAd
 * and then invokes onShown with Unit. On dismissal it clears the flag and requests the next
 * app-open ad.
 */
package app.checker.model;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppOpenCallback extends FullScreenContentCallback {
    public final app.checker.model.AdManager adManager;
    public final Function1 onShown;

    public AppOpenCallback(AdManager viewModel, Function1<? super Unit, Unit> onShown) {
        this.adManager = viewModel;
        this.onShown = onShown;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("hoge", "open onAdDismissedFullScreenContent");
        this.adManager.isShowingAd = false;
        // The flag is cleared first because canShowAds refuses while it is set, which would stop
        // this reload.
        this.adManager.loadAppOpenAd();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("hoge", "open onAdShowedFullScreenContent");
        this.adManager.isShowingAd = true;
        this.onShown.invoke(Unit.INSTANCE);
    }
}
