// The Google Mobile Ads SDK's ad client under its short name, for one app-open ad unit: n1 sets
// the orientation, O1 the load listener, Z loads. No network: the load succeeds on the main looper.
// Its calls may throw RemoteException, as the SDK's remote interface does.
package r.e.b.b.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

public final class wr {
    private final Context context;
    private final String adUnitId;
    private hq orientation;
    private kk listener;

    public wr(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void n1(hq orientation) throws RemoteException {
        this.orientation = orientation;
    }

    public void O1(kk listener) throws RemoteException {
        this.listener = listener;
    }

    public void Z(nt request) throws RemoteException {
        final kk loadListener = listener;
        if (loadListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadListener.onAdLoaded(new r.e.b.b.a.v.a());
            }
        });
    }
}
