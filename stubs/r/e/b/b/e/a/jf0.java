// The Google Mobile Ads SDK's main-thread handler under its short name.
package r.e.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

public final class jf0 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private jf0() {
    }
}
