// Google Mobile Ads' OnInitializationCompleteListener under its short name: a(status) is
// onInitializationComplete, which hands on to it (every status the stand-in makes is a b).
package r.e.b.b.a.y;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public interface c extends OnInitializationCompleteListener {
    void a(b status);

    @Override
    default void onInitializationComplete(InitializationStatus status) {
        a((b) status);
    }
}
