package xyz.evvonor.twitter.kataomoi.checker;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Stateless, so this single instance serves every registration.
     */
    public static final AdsInitListener INSTANCE = new AdsInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        Log.d("hoge", "onInitializationComplete = " + it.getAdapterStatusMap());
    }
}
