/*
 * Every loadAd clears the view's children and rereads the stored reward time, then either hides
 * the view and reports when ads return, or adds a fresh AdView and requests an ad, so repeated
 * calls replace the banner rather than stack a second one.
 */
package xyz.evvonor.twitter.kataomoi.checker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.prefs.AppPrefs;

import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.data.RewordTime;

/**
 * The banner at the foot of the screens. loadAd shows an anchored adaptive banner as wide as the
 * display, unless the hide-ads reward (the "RewordTime" preference) is under 36 hours old; then
 * the view is gone. The callback gets (true, "") when the banner loads, or (false, the time the
 * ads come back) while they are hidden.
 */
public final class AdMobView extends FrameLayout {
    /** The default-argument mask of loadAd when the callback is left out. */
    public static final int DEFAULT_FLAG = 2;
    /** The same mask under the name the history detail screen reads it by. */
    public static final int adOptions = DEFAULT_FLAG;

    public AdMobView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void loadAd(WindowManager windowManager, Function1<? super Pair<?, ?>, Unit> callback) {
        removeAllViews();
        String json = AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getString("RewordTime", "");
        // An empty preference gives all zeros, and year 0 goes straight to the banner.
        RewordTime rewordTime = json.length() == 0 ? new RewordTime() : new Gson().fromJson(json, RewordTime.class);
        if (rewordTime.getYear() != 0) {
            // The stored fields go into LocalDateTime.of unchecked; a month of 0 or 13 with a
            // nonzero year throws DateTimeException.
            LocalDateTime rewardAt = LocalDateTime.of(rewordTime.getYear(), rewordTime.getMonth(), rewordTime.getDay(), rewordTime.getHour(), rewordTime.getMinute());
            // toHours truncates: a reward 35 h 59 min old gives 35 and stays hidden, one exactly
            // 36 h old gives 36 and shows the banner; a future reward time gives a negative count
            // and also hides it.
            if (Duration.between(rewardAt, LocalDateTime.now()).toHours() < 36) {
                setVisibility(View.GONE);
                if (callback != null) {
                    // The reported time is the reward time plus 36 hours, e.g. a reward at 09:30
                    // gives 21:30 of the next day.
                    callback.invoke(new Pair<>(false, rewardAt.plusHours(36).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))));
                }
                return;
            }
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        AdView adView = new AdView(getContext());
        adView.setAdUnitId(getContext().getString(R.string.admob_unit_banner_id));
        // Pixels over density give dp: 1080 px at density 2.625 is 411.43, cast down to 411.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), (int) (outMetrics.widthPixels / outMetrics.density)));
        addView(adView);
        // VISIBLE undoes a GONE left by an earlier call made while the reward was active.
        setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
        if (callback != null) {
            // Sent as soon as the request is handed to the AdView, before any load result.
            callback.invoke(new Pair<>(true, ""));
        }
    }
}
