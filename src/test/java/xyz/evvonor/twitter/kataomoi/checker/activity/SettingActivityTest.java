/*
 * Tests the settings screen, reusing TopActivityTest's account data, preference reader, startup
 * helper and text reader. The first test follows the full round trip. The top screen's drawer
 * opens settings for a result, the dark-mode switch stores the theme style id and finishes with
 * RESULT_OK, and handing that result back makes the top screen start a new copy of itself under
 * the dark theme. The second test checks each switch's preference key against its default, and
 * that the report-notification switch cancels and reschedules an alarm.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.DATA;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.prefs;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.startTop;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.text;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.R;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends AppTest {

    /**
     * Runs the full setup lifecycle, so the returned screen has its switches bound and clickable.
     */
    private static SettingActivity open(Intent intent) {
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void darkModeRestartsTopWithTheOtherTheme() throws Exception {
        startServer(DATA);
        signIn(1001, "me", "me-token");
        TopActivity top = startTop();
        top.findViewById(R.id.optionMenuFragment).findViewById(R.id.settingsLayout).performClick();
        // Taken from the for-result request the top screen made, so the test opens exactly what
        // the drawer asked for and can return the same intent with the result.
        Intent settings = shadowOf(top).getNextStartedActivityForResult().intent;

        SettingActivity activity = open(settings);
        activity.findViewById(R.id.darkModeSwitch).performClick();
        assertEquals(R.style.MyCustomTheme_Dark, prefs().getInt("AppTheme", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // Delivering RESULT_OK is what makes the top screen start itself again; the intent it
        // starts is then built into a new activity.
        shadowOf(top).receiveResult(settings, Activity.RESULT_OK, null);
        Intent restart = shadowOf(top).getNextStartedActivity();
        TopActivity dark = Robolectric.buildActivity(TopActivity.class, restart).setup().get();
        // restored from the extras, without a new load
        assertEquals("Me", text(dark, R.id.nameTextView));
        assertEquals("1", text(dark, R.id.kataomoiTextView));
        TypedValue background = new TypedValue();
        // Resolving the theme attribute checks the theme that was actually applied, not just the
        // stored preference: BackgroundColor maps to the dark colour resource under the dark
        // style.
        dark.getTheme().resolveAttribute(R.attr.BackgroundColor, background, true);
        assertEquals(R.color.backgroundDark, background.resourceId);
    }

    @Test
    public void switchesStoreTheirPreferencesAndReportSwitchSetsTheAlarm() {
        startWorkManager(RuntimeEnvironment.getApplication());
        SettingActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        // Each click flips a switch away from its preference's default. The exclusion flag
        // therefore reads true against a false default, and the full-screen-ads flag reads false
        // against a true default.
        activity.findViewById(R.id.verifySwitch).performClick();
        assertTrue(prefs().getBoolean("isExcludeAuthUser", false));
        activity.findViewById(R.id.fullscreenAdsSwitch).performClick();
        assertFalse(prefs().getBoolean("isShowFullScreenAds", true));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // The first click turns report notifications off and leaves no alarm scheduled; the second
        // turns them back on and schedules one.
        activity.findViewById(R.id.notifySwitch).performClick();
        assertFalse(prefs().getBoolean("isReportNotification", true));
        assertNull(alarms.getNextScheduledAlarm());
        activity.findViewById(R.id.notifySwitch).performClick();
        assertTrue(prefs().getBoolean("isReportNotification", false));
        // 86,400,000 ms is 24 hours; the one-minute tolerance covers the time between scheduling
        // and this check.
        long inADay = System.currentTimeMillis() + 86400000L;
        assertTrue(Math.abs(alarms.getNextScheduledAlarm().getTriggerAtMs() - inADay) < 60000);

        // the description switch is the inverse of its own flag, leaves the verified-user
        // exclusion as it was, and closes the screen
        activity.findViewById(R.id.hideDescriptionSwitch).performClick();
        assertFalse(prefs().getBoolean("isShowDescription", true));
        assertTrue(prefs().getBoolean("isExcludeAuthUser", false));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
