// Stand-in for Google Mobile Ads' FullScreenContentCallback (com.google.android.gms.ads): what a
// shown full-screen ad reports. Every method does nothing unless overridden.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
