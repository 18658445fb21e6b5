// Stand-in for Google Mobile Ads' AdLoadCallback (com.google.android.gms.ads): what a full-screen
// ad load reports.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
