/*
 * Sets up the app's process-wide services in onCreate, in a fixed order. First come Koin with four
 * modules, an l instance built from a TwitterAuthConfig whose two strings are decrypted at
 * startup, and the AppPrefs context. Then come the ut-based ads setup with AdsInitListener, a q_2
 * request configuration and the AdManager. A zone rules initializer, the database and the
 * AnalyticsHolder follow last. The database, tracking model and ad manager sit in static fields
 * whose accessors throw while unset. showAdIfReady reads the shared ad manager.
 */
package xyz.evvonor.twitter.kataomoi.checker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.prefs.AppPrefs;
import app.di.DatabaseModule;
import app.di.PresenterModule;
import app.di.ServiceModule;
import app.di.ViewModelModules;
import app.checker.model.AdManager;
import app.checker.model.AnalyticsHolder;
import app.checker.model.InterstitialCallback;

import com.google.android.gms.dynamic.ObjectWrapper;

import r.e.b.b.a.a0.a;
import r.e.b.b.a.q_2;
import r.e.b.b.e.a.cr;
import r.e.b.b.e.a.hv;
import r.e.b.b.e.a.i50;
import r.e.b.b.e.a.jf0;
import r.e.b.b.e.a.m50;
import r.e.b.b.e.a.qt;
import r.e.b.b.e.a.rt;
import r.e.b.b.e.a.tt;
import r.e.b.b.e.a.ut;
import r.e.b.b.e.a.yu;
import r.h.a.a.a.l;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import r.h.a.a.a.r_2;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.module.Module;
import u.b.a.w.h;

import xyz.evvonor.twitter.kataomoi.checker.db.KataomoiDatabase;

/**
 * Kataomoi application class
 */
public final class KataomoiApplication extends Application {
    public static KataomoiDatabase database;
    public static AnalyticsHolder trackingModel;
    public static AdManager adsManager;

    /**
     * Returns the database or throws UninitializedPropertyAccessException naming "db"; the throw
     * null after it is never reached because that call always throws.
     */
    public static final KataomoiDatabase getDatabase() {
        KataomoiDatabase kataomoiDatabase = database;
        if (kataomoiDatabase != null) {
            return kataomoiDatabase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    /**
     * Same pattern as getDatabase, failing with the name "trackingModel" until onCreate assigns
     * it.
     */
    public static final AnalyticsHolder getTrackingModel() {
        AnalyticsHolder analyticsHolder = trackingModel;
        if (analyticsHolder != null) {
            return analyticsHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingModel");
        throw null;
    }

    /**
     * Does nothing unless the manager allows ads and has one ready; then it shows only on even
     * appStartCount values. For example, count 0 shows the ad and becomes 1; count 1 just becomes
     * 2. When not ready, the count is left unchanged.
     */
    public final void showAdIfReady(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        AdManager adsManager2 = adsManager;
        if (adsManager2 != null) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            if (adsManager2.canShowAds() && adsManager2.isAdReady()) {
                if (adsManager2.appStartCount % 2 != 0) {
                    adsManager2.appStartCount++;
                    return;
                }
                a interstitialAd = adsManager2.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.b(new InterstitialCallback(adsManager2));
                }
                a interstitialAd2 = adsManager2.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.d(activity);
                }
                // The stored ad is dropped after this call, so each loaded ad is shown at most
                // once through this path.
                adsManager2.interstitialAd = null;
                adsManager2.appStartCount++;
                return;
            }
            return;
        }
        // Reached only while adsManager is null, that is, before onCreate has assigned it.
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Start Koin with the Android context and the app modules
        GlobalContext koinContext = new GlobalContext();
        Intrinsics.checkParameterIsNotNull(koinContext, "koinContext");
        KoinContextHandler contextHandler = KoinContextHandler.INSTANCE;
        Intrinsics.checkParameterIsNotNull(koinContext, "koinContext");
        // The GlobalContext is registered under the handler's lock before the KoinApplication is
        // started through it, so the application has a context to run in.
        synchronized (contextHandler) {
            contextHandler.register(koinContext);
        }
        KoinApplication koinApplication = KoinApplication.init();
        Intrinsics.checkParameterIsNotNull(koinApplication, "koinApplication");
        contextHandler.start(koinApplication);
        Intrinsics.checkParameterIsNotNull(koinApplication, "$receiver");
        Intrinsics.checkParameterIsNotNull(koinApplication, "$this$androidContext");
        Intrinsics.checkParameterIsNotNull(this, "androidContext");
        // The Android context is bound before the modules are loaded, so definitions that need a
        // Context can resolve this Application.
        KoinExtKt.androidContext(koinApplication, this);
        List modules = j.u.f.y(new Module[]{ViewModelModules.viewModelModule, DatabaseModule.databaseModule,
                ServiceModule.serviceModule, PresenterModule.presenterModule});
        Intrinsics.checkParameterIsNotNull(modules, "modules");
        // With INFO logging the same modules are handed to a timed task and the definition total
        // is logged; otherwise they are loaded directly.
        // Context creation follows module loading; only the logging differs between branches.
        koinApplication.modules(modules);
        // Eager definitions are created only after all four modules have been loaded.
        koinApplication.createEagerInstances();
        // Decrypt the API credentials and initialize the SDK with them
        byte[] key = "REPLACE_WITH_32_CHAR_AES_KEY_HEX".getBytes(kotlin.text.Charsets.UTF_8);
        // decryptString passes these bytes to SecretKeySpec for AES, so their count must be a
        // valid AES key size of 16, 24 or 32 bytes.
        Intrinsics.checkNotNullExpressionValue(key, "(this as java.lang.String).getBytes(charset)");
        // The IV is written as ints because Java bytes are signed; the cast below wraps values
        // above 127, for example 200 becomes -56.
        int[] ivValues = {42, 20, 37, 85, 81, 173, 235, 206, 17, 100, 22, 50, 86, 187, 18, 221};
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) ivValues[i];
        }
        Context sdkContext = getApplicationContext();
        DefaultLogger sdkLogger = new DefaultLogger(Log.DEBUG);
        // Both strings are decrypted with the same key and IV; any exception inside decryptString
        // is rethrown unchanged and aborts onCreate.
        TwitterAuthConfig authConfig = new TwitterAuthConfig(decryptString(key, iv, "M8tGkY63PBDOCemDIhqxRwguzhO/M411FtKv9EzCMCA"),
                decryptString(key, iv, "MNGWKj0vXuo/CB/BatgaJb96eh8yr3sfDpqhOUaq5ApvBDWlvC38LIcrBC/aOIL6D30rpmTRriJoxWnIRxbwIg"));
        r_2 sdkConfig = new r_2(sdkContext, sdkLogger, authConfig, null, Boolean.FALSE, null);
        // The l instance is created only once under the class lock; if one already exists,
        // sdkConfig is discarded.
        synchronized (l.class) {
            if (l.b == null) {
                l.b = new l(sdkConfig);
            }
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext, "applicationContext");
        Intrinsics.checkParameterIsNotNull(applicationContext, "context");
        Context applicationContext2 = applicationContext.getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext2, "context.applicationContext");
        // The application-level context is stored, not the Application itself as an
        // activity-independent reference.
        AppPrefs.appContext = applicationContext2;
        AdsInitListener adsInitListener = AdsInitListener.INSTANCE;
        ut adsSettings = ut.a();
        // Three cases apply under the lock on field c. If e_3 is already set, the listener is only
        // added to list b. Else, if f is set, the listener is called at once with c()'s result.
        // Otherwise e_3 is set and the listener queued before setup runs, so a repeated call takes
        // the first branch.
        synchronized (adsSettings.c) {
            if (adsSettings.e_3) {
                ut.a().b.add(adsInitListener);
            } else if (adsSettings.f) {
                adsInitListener.a(adsSettings.c());
            } else {
                adsSettings.e_3 = true;
                ut.a().b.add(adsInitListener);
                try {
                    if (i50.a == null) {
                        i50.a = new i50();
                    }
                    i50.a.a(this, null);
                    adsSettings.d(this);
                    adsSettings.d.r2(new tt(adsSettings));
                    adsSettings.d.D3(new m50());
                    adsSettings.d.b();
                    adsSettings.d.f2(null, ObjectWrapper.wrap(null));
                    Objects.requireNonNull(adsSettings.g);
                    Objects.requireNonNull(adsSettings.g);
                    hv.a(this);
                    yu<Boolean> initFlag = hv.j3;
                    // Only when the cr flag is false and b() does not end in "0" does this path
                    // run: it logs, stores an rt in h and posts a qt carrying the listener to
                    // jf0.a.
                    if (!cr.a.d.a(initFlag).booleanValue() && !adsSettings.b().endsWith("0")) {
                        r.e.b.b.b.l.e.j3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.h = new rt(adsSettings);
                        jf0.a.post(new qt(adsSettings, adsInitListener));
                    }
                } catch (RemoteException exception) {
                    r.e.b.b.b.l.e.I3("MobileAdsSettingManager initialization failed", exception);
                }
            }
        }
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List deviceIdList = j.u.f.y(new String[]{"C6CC12B5FCE1D13D3407B6765431A55C", "358AB7D8CEB9F4A787FD4927F49FD2CE",
                "4F64A6261C0CCA2E5A4604CE00E26B9B"});
        testDeviceIds.clear();
        testDeviceIds.addAll(deviceIdList);
        q_2 requestConfiguration = new q_2(-1, -1, null, testDeviceIds);
        ut requestSettings = ut.a();
        Objects.requireNonNull(requestSettings);
        q.t.a.e(true, "Null passed to setRequestConfiguration.");
        // The new configuration replaces g under the same lock used during setup; if d has been
        // set, the previous configuration must be non-null or requireNonNull throws.
        synchronized (requestSettings.c) {
            q_2 previousConfiguration = requestSettings.g;
            requestSettings.g = requestConfiguration;
            if (requestSettings.d != null) {
                Objects.requireNonNull(previousConfiguration);
            }
        }
        // showAdIfReady depends on this field, which is assigned only after the ads request
        // configuration has been stored.
        adsManager = new AdManager(this);
        // getAndSet makes this block run at most once per process; it then throws
        // IllegalStateException if h already reports initialization or already holds an
        // initializer.
        if (!r.f.a.a.a.getAndSet(true)) {
            r.f.a.b zoneRulesInitializer = new r.f.a.b(this, "org/threeten/bp/TZDB.dat");
            if (h.a.get()) {
                throw new IllegalStateException("Already initialized");
            }
            if (!h.b.compareAndSet(null, zoneRulesInitializer)) {
                throw new IllegalStateException("Initializer was already set, possibly with a default during initialization");
            }
        }
        KataomoiDatabase.Companion companion = KataomoiDatabase.COMPANION;
        Context applicationContext3 = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext3, "applicationContext");
        // The database and tracking model are assigned last, so their getters throw if anything
        // calls them earlier in onCreate.
        database = companion.getDatabase(applicationContext3);
        trackingModel = new AnalyticsHolder(this);
    }

    /**
     * Decrypts a Base64 AES/CBC string and strips the trailing zero bytes used as padding.
     */
    public final String decryptString(byte[] key, byte[] iv, String encoded) {
        try {
            // NoPadding requires the decoded input to be a whole number of 16-byte blocks; any
            // fill is the trailing zeros removed below.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE, and Base64 flag 1 is NO_PADDING, which accepts input
            // without trailing '=' characters.
            cipher.init(2, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] decrypted = cipher.doFinal(Base64.decode(encoded, 1));
            int length = decrypted.length - 1;
            int paddingCount = 0;
            // Scans back from the last byte while bytes are zero; a 32-byte result ending in 5
            // zeros keeps 27 bytes. The length >= 0 check stops the scan when every byte is zero.
            while (length >= 0 && decrypted[length] == 0) {
                paddingCount++;
                length--;
            }
            byte[] trimmed = new byte[(decrypted.length - paddingCount)];
            System.arraycopy(decrypted, 0, trimmed, 0, decrypted.length - paddingCount);
            return new String(trimmed, kotlin.text.Charsets.UTF_8);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as-is instead of being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that does not declare it;
     * the RuntimeException return type only lets callers write throw, since the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
