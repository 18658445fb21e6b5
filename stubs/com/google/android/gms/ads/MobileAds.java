// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms.ads): no SDK, no network. It works
// on the SDK's settings manager (r.e.b.b.e.a.ut), as the app's inlined blocks do: initialize
// reports the status on the main looper, once initialization is done; the request configuration is
// kept there.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import r.e.b.b.a.q_2;
import r.e.b.b.a.y.b;
import r.e.b.b.a.y.c;
import r.e.b.b.e.a.tt;
import r.e.b.b.e.a.ut;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        c initListener = listener instanceof c ? (c) listener : new c() {
            @Override
            public void a(b status) {
                listener.onInitializationComplete(status);
            }
        };
        ut settings = ut.a();
        synchronized (settings.c) {
            if (settings.e_3) {
                settings.b.add(initListener);
            } else if (settings.f) {
                initListener.a(settings.c());
            } else {
                settings.e_3 = true;
                settings.b.add(initListener);
                settings.d(context);
                try {
                    settings.d.r2(new tt(settings));
                    settings.d.b();
                } catch (RemoteException exception) {
                    r.e.b.b.b.l.e.I3("MobileAdsSettingManager initialization failed", exception);
                }
            }
        }
    }

    /** Every RequestConfiguration is made by its Builder as a q_2. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        }
        ut settings = ut.a();
        synchronized (settings.c) {
            settings.g = (q_2) configuration;
        }
    }

    public static RequestConfiguration getRequestConfiguration() {
        ut settings = ut.a();
        synchronized (settings.c) {
            return settings.g;
        }
    }
}
