/*
 * Decides when full-screen ads may show, and loads app-open and interstitial ads into fields for
 * later display. canShowAds is the shared gate. It needs the isShowFullScreenAds preference on, no
 * ad on screen, and either no recorded reward time or at least 36 whole hours since it. Each
 * loader returns early while it still holds a fresh ad, so repeated calls do not stack requests.
 * Freshness is measured from the load time that each load callback records. AppOpenCallback and
 * InterstitialCallback flip isShowingAd, and their dismiss handlers call back into the loaders.
 */
package app.checker.model;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.google.gson.Gson;

import java.util.Date;
import java.util.Objects;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;

import r.e.b.b.e.a.aq;
import r.e.b.b.e.a.bq;
import r.e.b.b.e.a.br;
import r.e.b.b.e.a.hq;
import r.e.b.b.e.a.kk;
import r.e.b.b.e.a.m50;
import r.e.b.b.e.a.mt;
import r.e.b.b.e.a.nt;
import r.e.b.b.e.a.qq;
import r.e.b.b.e.a.wr;
import r.e.b.b.e.a.zq;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.data.RewordTime;

import app.prefs.AppPrefs;

public final class AdManager {
    public final Application app;
    /**
     * Wall-clock milliseconds when appOpenAd was stored; isAppOpenAdValid measures its 4-hour
     * window from here.
     */
    public long appOpenLoadTime;
    /**
     * Wall-clock milliseconds when interstitialAd was stored; isInterstitialAdValid measures its
     * 2-hour window from here.
     */
    public long interstitialLoadTime;
    public int fullScreenCount;
    /**
     * True while a full-screen ad is displayed; canShowAds refuses while it is set, so no load
     * starts over a visible ad.
     */
    public boolean isShowingAd;
    public int appStartCount;

    /**
     * Last loaded app-open ad or null; in this class it is assigned only by the load callback
     * below.
     */
    public r.e.b.b.a.v.a appOpenAd;

    public r.e.b.b.a.a0.a interstitialAd;

    public AdManager(Application app) {
        this.app = app;
    }

    public final void loadAppOpenAd() {
        boolean canShowAds1 = this.canShowAds();
        if (!canShowAds1) {
            return;
        }

        // An app-open ad younger than 4 hours is reused, so no second request goes out.
        if (this.isAppOpenAdValid()) {
            return;
        }

        // Mode 0 is Context.MODE_PRIVATE. Example: with AppStartCount 11 nothing loads; with 20
        // the load proceeds unless Favorite is true, which raises the threshold to 32.
        if (AppPrefs.appContext
                .getSharedPreferences("Dialog", 0)
                .getInt("AppStartCount", 0) < 12) {
            return;
        }

        if (AppPrefs.appContext
                .getSharedPreferences("Dialog", 0)
                .getBoolean("Favorite", false)) {
            if (AppPrefs.appContext
                    .getSharedPreferences("Dialog", 0)
                    .getInt("AppStartCount", 0) < 32) {
                return;
            }
        }

        final Application app = this.app;
        final String adUnitId = app.getString(R.string.admob_unit_app_open_id);

        final mt requestBuilder = new mt();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        final nt request = new nt(requestBuilder);

        // The callback stores the load time along with the ad, so the 4-hour window starts when
        // the ad arrives; the error path only logs, and any earlier ad stays in place.
        r.e.b.b.a.v.a.a_2 loadCallback = new r.e.b.b.a.v.a.a_2() {
            @Override
            public void b(Object o) {
                r.e.b.b.a.v.a loadedAd = (r.e.b.b.a.v.a) o;
                Log.d("hoge", "open onAdLoaded");
                AdManager.this.appOpenLoadTime = new Date().getTime();
                AdManager.this.appOpenAd = loadedAd;
            }

            @Override
            public void a(r.e.b.b.a.m adError) {
                Log.d("hoge", "open onAdFailedToLoad = " + adError);
            }
        };
        q.t.a.j(app, "Context cannot be null.");
        q.t.a.j(adUnitId, "adUnitId cannot be null.");
        final m50 adapterCreator = new m50();
        final aq requestConverter = aq.a;
        try {
            final bq adSize = bq.g();
            final zq clientBuilder = br.a.c;
            Objects.requireNonNull(clientBuilder);
            final wr adClient = (wr) new qq(clientBuilder, app, adSize, adUnitId, adapterCreator).d(app, false);
            final hq orientation = new hq(1);
            // When the client comes back null, nothing is requested and no callback runs, so
            // appOpenAd keeps its previous value.
            if (adClient != null) {
                adClient.n1(orientation);
                adClient.O1(new kk(loadCallback, adUnitId));
                adClient.Z(requestConverter.a(app, request));
            }
        }
        catch (final RemoteException ex) {
            r.e.b.b.b.l.e.R3("#007 Could not call remote method.", ex);
        }
    }

    /**
     * Uses the same gate as the app-open loader but without the start-count thresholds; an
     * interstitial under 2 hours old is reused.
     */
    public final void loadInterstitialAd() {
        if (!this.canShowAds()) {
            return;
        }

        if (this.isInterstitialAdValid()) {
            return;
        }

        final Application application = this.app;
        final String adUnitId = application.getString(R.string.admob_unit_inter_id);
        final r.e.b.b.a.f.a requestBuilder = new r.e.b.b.a.f.a();
        r.e.b.b.a.a0.a.a(application, adUnitId, new r.e.b.b.a.f(requestBuilder), new r.e.b.b.a.a0.b() {
            @Override
            public void b(Object o) {
                r.e.b.b.a.a0.a interstitialAd1 = (r.e.b.b.a.a0.a) o;
                Log.d("hoge", "inter onAdLoaded");
                AdManager.this.interstitialLoadTime = new Date().getTime();
                AdManager.this.interstitialAd = interstitialAd1;
            }

            @Override
            public void a(r.e.b.b.a.m adError) {
                Log.d("hoge", "inter onAdFailedToLoad = " + adError);
            }
        });
    }

    /**
     * The checks run cheapest first: the stored preference, then the showing flag, then the
     * reward-time JSON, which is parsed again on every call.
     */
    public final boolean canShowAds() {
        if (!AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getBoolean("isShowFullScreenAds", true)) {
            return false;
        }

        if (isShowingAd) {
            return false;
        }

        final String json = AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getString("RewordTime", "");
        if (json == null) {
            throw new NullPointerException();
        }

        final boolean isEmpty = json.length() == 0;
        RewordTime rewordTime;
        // With no stored JSON, a default RewordTime is used instead of a parse attempt.
        if (isEmpty) {
            rewordTime = new RewordTime();
        } else {
            final Gson gson = new Gson();
            Object o = gson.fromJson(json, RewordTime.class);
            rewordTime = (RewordTime) o;
        }

        // A year of 0 is treated as no recorded reward, so ads are allowed.
        if (rewordTime.getYear() == 0) {
            return true;
        }

        // full-screen ads come back 36 hours after the stored reward time
        final Duration elapsed = Duration.between(LocalDateTime.of(rewordTime.getYear(), rewordTime.getMonth(), rewordTime.getDay(), rewordTime.getHour(), rewordTime.getMinute()), LocalDateTime.now());
        // This is integer division: 129599 seconds give 35 and ads stay off, while 129600 gives 36.
        if (elapsed.getSeconds() / 3600L >= 36) {
            return true;
        }

        return false;
    }

    /**
     * Both a held ad and a load under 2 hours old are required; a null ad is invalid whatever the
     * stored time.
     */
    public final boolean isInterstitialAdValid() {
        if (this.interstitialAd != null) {
            if (this.isWithinHours(2L, this.interstitialLoadTime)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * The name showAdIfReady asks by: the same as isInterstitialAdValid.
     */
    public final boolean isAdReady() {
        return isInterstitialAdValid();
    }

    public final boolean isAppOpenAdValid() {
        if (this.appOpenAd != null) {
            if (this.isWithinHours(4L, this.appOpenLoadTime)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * The comparison is strict: for 2 hours the limit is 7,200,000 ms, so 7,199,999 ms after
     * loading is still within the window and exactly 7,200,000 is not.
     */
    public final boolean isWithinHours(final long hours, final long loadTime) {
        return new Date().getTime() - loadTime < hours * 3600 * 1000L;
    }
}
