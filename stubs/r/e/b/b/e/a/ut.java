// The Google Mobile Ads SDK's settings-manager singleton under its short name: the state that
// MobileAds.initialize and MobileAds.setRequestConfiguration work on (the app inlines both).
// Under the lock c it initialises once, keeps the listeners to tell and the request configuration,
// and reports the initialization status.
package r.e.b.b.e.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;

import r.e.b.b.a.q_2;
import r.e.b.b.a.y.b;
import r.e.b.b.a.y.c;

public final class ut {
    private static ut instance;

    /** Guards every field below. */
    public final Object c = new Object();
    /** True while initialization runs: a listener then waits in b. */
    public boolean e_3;
    /** True once initialization is done: a listener is then told at once. */
    public boolean f;
    /** The listeners told when initialization is done. */
    public final ArrayList<c> b = new ArrayList<c>();
    /** The settings manager, made by d(Context). */
    public Manager d;
    /** The request configuration of every ad request. */
    public q_2 g = new q_2(-1, -1, null, new ArrayList<String>());
    /** The status reported instead, when initialization is unavailable for the session (rt). */
    public b h;

    private ut() {
    }

    public static ut a() {
        synchronized (ut.class) {
            if (instance == null) {
                instance = new ut();
            }
            return instance;
        }
    }

    /** The SDK's version string. */
    public String b() {
        return "20.4.0";
    }

    /** The initialization status. The stand-in has no mediation adapters, so it lists none. */
    public b c() {
        synchronized (c) {
            return h != null ? h : new b();
        }
    }

    /** Makes the settings manager, once. */
    public void d(Context context) {
        if (d == null) {
            d = new Manager();
        }
    }

    /**
     * The settings manager the SDK talks to: it keeps the initialization listener (tt) and the
     * adapter creator, and initialize (b) reports completion to the listener on the main looper.
     * Its calls may throw RemoteException, as the SDK's remote interface does.
     */
    public static final class Manager {
        private tt initializationListener;
        private m50 adapterCreator;

        public void r2(tt listener) throws RemoteException {
            this.initializationListener = listener;
        }

        public void D3(m50 creator) throws RemoteException {
            this.adapterCreator = creator;
        }

        public void b() throws RemoteException {
            final tt listener = initializationListener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        listener.a();
                    }
                });
            }
        }

        /** Takes the app id and a wrapped object; the stand-in needs neither. */
        public void f2(String appId, IObjectWrapper wrapped) throws RemoteException {
        }
    }
}
