/*
 * Tests ads and analytics on the top screen, reading state from the application's static
 * adsManager and tracking model. The app-open test counts starts: the first start loads an ad, a
 * later start shows it, hides the banner and loads the next one. Show counts are sampled before
 * and after, so only the difference is asserted. The other tests cover the rewarded hide-ads flow
 * and the screen, user and event values sent to analytics.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.DATA;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.clickDialog;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.dialogMessage;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.prefs;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.startTop;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.text;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checker.model.AdManager;
import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication;
import xyz.evvonor.twitter.kataomoi.checker.R;

@RunWith(RobolectricTestRunner.class)
public class TopAdsTest extends AppTest {
    @Test
    public void appOpenAdShowsOnEveryFifthChanceAndHidesTheBanner() throws Exception {
        startServer(DATA);
        signIn(1001, "me", "me-token");
        prefs().edit().putInt("AppStartCount", 20).commit();
        // This first start only loads an app-open ad for a later start; nothing is shown yet.
        startTop();
        AdManager ads = KataomoiApplication.adsManager;
        assertTrue("loaded for the next start", ads.isAppOpenAdValid());
        int shown = AppOpenAd.showCount;

        // The second start shows nothing. The third shows the ad, hides the banner, reloads a
        // fresh ad and leaves fullScreenCount at 2.
        startTop();
        assertEquals(shown, AppOpenAd.showCount);
        TopActivity top = startTop();
        assertEquals(shown + 1, AppOpenAd.showCount);
        assertEquals(View.GONE, top.findViewById(R.id.admobView).getVisibility());
        assertTrue("reloaded after dismissal", ads.isAppOpenAdValid());
        assertEquals(2, ads.fullScreenCount);

        // Forcing the counter to 5 shifts where the next show falls: the first following start
        // passes without an ad, and the second shows one.
        ads.fullScreenCount = 5;
        startTop();
        assertEquals(shown + 1, AppOpenAd.showCount);
        startTop();
        assertEquals(shown + 2, AppOpenAd.showCount);
    }

    @Test
    public void hideAdsRewardStoresTheTimeAndTheDrawerLabelSaysSo() throws Exception {
        startServer(DATA);
        signIn(1001, "me", "me-token");
        TopActivity top = startTop();
        assertEquals("OFF", text(top, R.id.hideAdsTextView));
        // The hide-ads tile asks for confirmation first. Accepting runs the reward, which stores
        // RewordTime and turns the drawer label from OFF to text starting "ON - ".
        top.findViewById(R.id.hideAdsLayout).performClick();
        assertNotNull(dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> text(top, R.id.hideAdsTextView).startsWith("ON - "));
        assertFalse(prefs().getString("RewordTime", "").isEmpty());
        // Once the reward time is stored, canShowAds is false and the banner view is hidden along
        // with it.
        assertFalse(KataomoiApplication.adsManager.canShowAds());
        assertEquals(View.GONE, top.findViewById(R.id.admobView).getVisibility());
    }

    @Test
    public void screenViewUserAndEventReachAnalytics() throws Exception {
        startServer(DATA);
        signIn(1001, "me", "me-token");
        TopActivity top = startTop();
        // Screen name, user id and logged events are all read back from the analytics object held
        // by the tracking model.
        FirebaseAnalytics analytics = KataomoiApplication.getTrackingModel().firebaseAnalytics;
        assertEquals("TOP", analytics.getCurrentScreen());
        assertEquals("me", analytics.getUserId());
        // A tile click logs an event named after the screen, with the tile's Japanese caption as
        // "click" and its shown count as "label"; the kataomoi count here is 1.
        top.findViewById(R.id.kataomoiLayout).performClick();
        List<String> names = analytics.getEventNames();
        // Events are appended in order, so the last entry belongs to the click just made.
        Bundle params = analytics.getEventParams().get(names.size() - 1);
        assertEquals("TOP", names.get(names.size() - 1));
        assertEquals("片思い", params.getString("click"));
        assertEquals("1", params.getString("label"));
    }
}
