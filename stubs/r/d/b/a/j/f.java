// MPAndroidChart's Utils under its obfuscated name: d(dp) is convertDpToPixel.
package r.d.b.a.j;

import android.content.res.Resources;

public final class f {
    private f() {
    }

    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
