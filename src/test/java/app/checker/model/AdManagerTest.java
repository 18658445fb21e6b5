/*
 * Robolectric tests of AdManager's full-screen ad rules, run on the application's shared
 * adsManager and the "Dialog" preferences. They cover interstitials that show on every other
 * eligible call and reload after dismissal, an app-open ad that loads only from a set start count
 * (a later one when Favorite is set), and no ads while the switch is off or a reward is recent.
 * Preferences are written with commit so the next call sees them at once. The main looper is idled
 * so that queued ad callbacks run before the asserts.
 */
package app.checker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDateTime;

import app.prefs.AppPrefs;
import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication;
import xyz.evvonor.twitter.kataomoi.checker.data.RewordTime;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest extends AppTest {
    /**
     * The tests write the start count, the favorite flag, the full-screen switch and the reward
     * time to this preference file.
     */
    private static SharedPreferences prefs() {
        return AppPrefs.appContext.getSharedPreferences("Dialog", 0);
    }

    /**
     * Runs everything queued on the main looper, so ad load and dismissal callbacks have finished
     * before the test checks their effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Stores a reward time hoursAgo hours before now, kept to the minute, as JSON under
     * "RewordTime"; storeReward(35) gives a time 35 hours back.
     */
    private static void storeReward(int hoursAgo) {
        LocalDateTime t = LocalDateTime.now().minusHours(hoursAgo);
        RewordTime time = new RewordTime(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), t.getHour(), t.getMinute());
        prefs().edit().putString("RewordTime", new Gson().toJson(time)).commit();
    }

    @Test
    public void interstitialShowsOnEveryOtherEligibleCallAndReloadsAfterDismissal() {
        KataomoiApplication app = (KataomoiApplication) AppPrefs.appContext;
        AdManager ads = KataomoiApplication.adsManager;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // showCount is read from the class and may already hold shows from other tests, so later
        // checks count from the value recorded here.
        ads.loadInterstitialAd();
        idle();
        int shown = InterstitialAd.showCount;

        // The first eligible call shows the ad and clears interstitialAd. Idling then lets the
        // dismissal run, which clears isShowingAd and loads a new ad.
        app.showAdIfReady(activity);
        assertEquals(shown + 1, InterstitialAd.showCount);
        assertNull(ads.interstitialAd);
        idle();
        assertFalse(ads.isShowingAd);
        assertNotNull("reloaded after dismissal", ads.interstitialAd);

        // The second call skips and the third shows again, so out of three calls two shows are
        // counted and appStartCount ends at 3.
        app.showAdIfReady(activity);
        assertEquals("odd count skips", shown + 1, InterstitialAd.showCount);
        app.showAdIfReady(activity);
        assertEquals(shown + 2, InterstitialAd.showCount);
        assertEquals(3, ads.appStartCount);
    }

    @Test
    public void appOpenAdLoadsFromTheTwelfthStartOrTheThirtySecondWhenFavorite() {
        AdManager ads = KataomoiApplication.adsManager;
        // At 11 starts no app-open ad loads; at 12 one loads and is valid.
        prefs().edit().putInt("AppStartCount", 11).commit();
        ads.loadAppOpenAd();
        idle();
        assertNull(ads.appOpenAd);
        prefs().edit().putInt("AppStartCount", 12).commit();
        ads.loadAppOpenAd();
        idle();
        assertTrue(ads.isAppOpenAdValid());

        // Clearing the loaded ad lets the favorite case start over. With Favorite set, 12 starts
        // no longer loads an ad, but 32 does.
        ads.appOpenAd = null;
        prefs().edit().putBoolean("Favorite", true).commit();
        ads.loadAppOpenAd();
        idle();
        assertNull(ads.appOpenAd);
        prefs().edit().putInt("AppStartCount", 32).commit();
        ads.loadAppOpenAd();
        idle();
        assertTrue(ads.isAppOpenAdValid());
    }

    @Test
    public void noFullScreenAdsWhileSwitchedOffOrWithin36HoursOfAReward() {
        AdManager ads = KataomoiApplication.adsManager;
        // With the default preferences, full-screen ads are allowed.
        assertTrue(ads.canShowAds());
        // With the switch off, loadInterstitialAd loads nothing.
        prefs().edit().putBoolean("isShowFullScreenAds", false).commit();
        ads.loadInterstitialAd();
        idle();
        assertNull(ads.interstitialAd);
        prefs().edit().putBoolean("isShowFullScreenAds", true).commit();
        // A reward 35 hours ago blocks ads and one 37 hours ago allows them, which puts the
        // cut-off between the two.
        storeReward(35);
        assertFalse(ads.canShowAds());
        storeReward(37);
        assertTrue(ads.canShowAds());
    }
}
