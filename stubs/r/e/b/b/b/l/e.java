// The Google Mobile Ads SDK's logger under its short name: j3 writes a warning, I3 and R3 an
// error with its cause, to the log under the SDK's tag.
package r.e.b.b.b.l;

import android.util.Log;

public final class e {
    private static final String TAG = "Ads";

    private e() {
    }

    public static void j3(String message) {
        Log.w(TAG, message);
    }

    public static void I3(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void R3(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
