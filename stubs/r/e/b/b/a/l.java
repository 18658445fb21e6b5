// Google Mobile Ads' FullScreenContentCallback under its obfuscated name: a() is
// onAdDismissedFullScreenContent, b() onAdShowedFullScreenContent; the real names hand on to them.
package r.e.b.b.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public class l extends FullScreenContentCallback {
    public void a() {
    }

    public void b() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        a();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        b();
    }
}
