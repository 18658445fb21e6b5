/*
 * Checks that AdMobView.loadAd reports through its callback whether a banner is shown. With no
 * "RewordTime" stored, it must report (true, "") and add an AdView. A reward stored one hour
 * earlier must make it report (false, end time), hide itself and drop its children.
 */
package xyz.evvonor.twitter.kataomoi.checker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.prefs.AppPrefs;
import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.data.RewordTime;

@RunWith(RobolectricTestRunner.class)
public class AdMobViewTest extends AppTest {
    @Test
    public void bannerLoadsUnlessTheHideAdsRewardIsUnder36HoursOld() {
        Context context = AppPrefs.appContext;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        AdMobView view = new AdMobView(context, null);
        List<Pair<?, ?>> results = new ArrayList<>();
        view.loadAd(windowManager, pair -> {
            results.add(pair);
            return Unit.INSTANCE;
        });
        assertEquals(new Pair<>(true, ""), results.get(0));
        assertTrue(view.getChildAt(0) instanceof AdView);

        LocalDateTime t = LocalDateTime.now().minusHours(1);
        // The reward is stored as Gson JSON of its minute-level fields, so seconds are dropped;
        // the expected text is only formatted to minutes, so this does not matter.
        context.getSharedPreferences("Dialog", 0).edit().putString("RewordTime", new Gson().toJson(
                new RewordTime(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute()))).commit();
        view.loadAd(windowManager, pair -> {
            results.add(pair);
            return Unit.INSTANCE;
        });
        // Worked case: for a reward stored at 02:15, the second callback must carry the time 36
        // hours later, the next day at 14:15, as yyyy/MM/dd HH:mm.
        assertEquals(new Pair<>(false, t.plusHours(36).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))), results.get(1));
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(0, view.getChildCount());
    }
}
