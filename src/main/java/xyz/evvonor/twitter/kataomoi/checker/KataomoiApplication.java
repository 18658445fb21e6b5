package xyz.evvonor.twitter.kataomoi.checker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.util.Base64;

import j.x.c.j_2;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jakewharton.threetenabp.AndroidThreeTen;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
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

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.context.KoinContextHandler;
import org.koin.core.module.Module;

import r.h.a.a.a.l;
import r.h.a.a.a.o;
import r.h.a.a.a.r_2;

import xyz.evvonor.twitter.kataomoi.checker.db.KataomoiDatabase;

/**
 * Kataomoi application class
 */
public final class KataomoiApplication extends Application {
    public static KataomoiDatabase database;
    public static AnalyticsHolder trackingModel;
    public static AdManager adsManager;

    /**
     * Valid only after onCreate assigns the field; an earlier call throws instead of returning
     * null.
     */
    public static final KataomoiDatabase getDatabase() {
        KataomoiDatabase kataomoiDatabase = database;
        if (kataomoiDatabase != null) {
            return kataomoiDatabase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }

    public static final AnalyticsHolder getTrackingModel() {
        AnalyticsHolder analyticsHolder = trackingModel;
        if (analyticsHolder != null) {
            return analyticsHolder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingModel");
        throw null;
    }

    /**
     * Throws if called before onCreate creates the ad manager.
     */
    public final void showAdIfReady(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        AdManager adsManager2 = adsManager;
        if (adsManager2 != null) {
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            if (adsManager2.canShowAds() && adsManager2.isInterstitialAdValid()) {
                // Odd counts skip the ad and only advance the count, so an ad shows on every other
                // eligible call, e.g. counts 0, 2 and 4 show while 1 and 3 skip.
                if (adsManager2.appStartCount % 2 != 0) {
                    adsManager2.appStartCount++;
                    return;
                }
                InterstitialAd interstitialAd = adsManager2.interstitialAd;
                if (interstitialAd != null) {
                    // The callback is attached before showing, so it receives the events of this
                    // display.
                    interstitialAd.setFullScreenContentCallback(new InterstitialCallback(adsManager2));
                }
                InterstitialAd interstitialAd2 = adsManager2.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(activity);
                }
                // Each ad is shown once; it is dropped after showing, so another must be loaded
                // before the next show.
                adsManager2.interstitialAd = null;
                adsManager2.appStartCount++;
                return;
            }
            // When ads are not allowed or not ready, the count stays unchanged.
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Start Koin with the Android context and the app modules
        GlobalContext koinContext = new GlobalContext();
        // Only one global context may exist; a second start in the same process throws here.
        KoinContextHandler.INSTANCE.register(koinContext);
        // The root scope is registered under its qualifier before any module is loaded.
        KoinApplication koinApplication = KoinApplication.init();
        KoinContextHandler.INSTANCE.start(koinApplication);
        KoinExtKt.androidContext(koinApplication, this);
        List modules = Arrays.asList(new Module[]{ViewModelModules.viewModelModule, DatabaseModule.databaseModule,
                ServiceModule.serviceModule, PresenterModule.presenterModule});
        // With INFO logging the same modules are handed to a timed task and the definition total
        // is logged; otherwise they are loaded directly.
        // Context creation follows module loading; only the logging differs between branches.
        koinApplication.modules(modules);
        // Instances start last, and the timing is logged only at DEBUG level.
        koinApplication.createEagerInstances();
        // Decrypt the API credentials and initialize the SDK with them
        byte[] key = "REPLACE_WITH_32_CHAR_AES_KEY_HEX".getBytes(j.c0.a.a);
        j_2.d(key, "(this as java.lang.String).getBytes(charset)");
        // Written as ints so values above 127 fit; the cast keeps the low 8 bits, e.g. 173 becomes
        // -83. AES/CBC needs exactly 16 IV bytes.
        int[] ivValues = {42, 20, 37, 85, 81, 173, 235, 206, 17, 100, 22, 50, 86, 187, 18, 221};
        byte[] iv = new byte[16];
        for (int i = 0; i < 16; i++) {
            iv[i] = (byte) ivValues[i];
        }
        Context sdkContext = getApplicationContext();
        r.h.a.a.a.d sdkLogger = new r.h.a.a.a.d(3);
        o authConfig = new o(decryptString(key, iv, "M8tGkY63PBDOCemDIhqxRwguzhO/M411FtKv9EzCMCA"),
                decryptString(key, iv, "MNGWKj0vXuo/CB/BatgaJb96eh8yr3sfDpqhOUaq5ApvBDWlvC38LIcrBC/aOIL6D30rpmTRriJoxWnIRxbwIg"));
        r_2 sdkConfig = new r_2(sdkContext, sdkLogger, authConfig, null, Boolean.FALSE, null);
        // Created at most once under the class lock; a later onCreate keeps the first instance.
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
        // Stores the application context, so the preferences holder never retains an Activity.
        AppPrefs.appContext = applicationContext2;
        AdsInitListener adsInitListener = AdsInitListener.INSTANCE;
        MobileAds.initialize(this, adsInitListener);
        ArrayList<String> testDeviceIds = new ArrayList<>();
        List deviceIdList = Arrays.asList(new String[]{"C6CC12B5FCE1D13D3407B6765431A55C", "358AB7D8CEB9F4A787FD4927F49FD2CE",
                "4F64A6261C0CCA2E5A4604CE00E26B9B"});
        // Replaces the list rather than appending to it.
        testDeviceIds.clear();
        testDeviceIds.addAll(deviceIdList);
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(requestConfiguration);
        adsManager = new AdManager(this);
        // The flag lets the time-zone setup run at most once per process.
        AndroidThreeTen.init(this);
        KataomoiDatabase.Companion companion = KataomoiDatabase.COMPANION;
        Context applicationContext3 = getApplicationContext();
        Intrinsics.checkExpressionValueIsNotNull(applicationContext3, "applicationContext");
        database = companion.getDatabase(applicationContext3);
        trackingModel = new AnalyticsHolder(this);
    }

    /**
     * Decrypts a Base64 AES/CBC string and strips the trailing zero bytes used as padding.
     */
    public final String decryptString(byte[] key, byte[] iv, String encoded) {
        try {
            // NoPadding requires the decoded input length to be a multiple of 16, or doFinal
            // throws.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            // Flag 1 is Base64.NO_PADDING.
            byte[] decrypted = cipher.doFinal(Base64.decode(encoded, 1));
            int length = decrypted.length - 1;
            int paddingCount = 0;
            // Strips trailing zero bytes, e.g. 32 decrypted bytes ending in 5 zeros leave 27.
            // Zeros that end the real text are lost too, and an all-zero result gives an empty
            // string.
            while (length >= 0 && decrypted[length] == 0) {
                paddingCount++;
                length--;
            }
            byte[] trimmed = new byte[(decrypted.length - paddingCount)];
            System.arraycopy(decrypted, 0, trimmed, 0, decrypted.length - paddingCount);
            return new String(trimmed, j.c0.a.a);
        } catch (Throwable thrown) {
            // Any failure, including checked crypto exceptions, propagates unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast erases to Throwable, so a checked exception escapes undeclared; the return type
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
