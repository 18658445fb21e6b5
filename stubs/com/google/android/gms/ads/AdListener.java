// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads): what a banner AdView
// reports. Every method does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
