/*
 * Walks the about screen in one pass. It checks the shown version, the screen name reported to
 * analytics, the licence link that opens LicensesActivity, the release-note link and the back
 * button.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.R;

@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest extends AppTest {
    @Test
    public void showsVersionOpensLicencesAndReleaseNote() {
        AboutAppActivity activity = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        assertEquals("Ver 3.0.4", ((TextView) activity.findViewById(R.id.versionTextView)).getText().toString());

        // The screen name is reported once setup ends. The licence click below adds a MENU event
        // whose params carry click=OSS. Only the last logged entry is checked, so earlier events
        // don't matter.
        assertEquals("ABOUT_APP", FirebaseAnalytics.getInstance(activity).getCurrentScreen());
        activity.findViewById(R.id.ossTextView).performClick();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);
        assertEquals("MENU", analytics.getEventNames().get(analytics.getEventNames().size() - 1));
        assertEquals("OSS", analytics.getEventParams().get(analytics.getEventParams().size() - 1).getString("click"));
        Intent licences = shadowOf(activity).getNextStartedActivity();
        assertEquals(LicensesActivity.class.getName(), licences.getComponent().getClassName());
        // The captured intent is started by hand, since Robolectric records activity launches but
        // doesn't perform them; the licence text must then name a library that the app lists.
        LicensesActivity licensesActivity = Robolectric.buildActivity(LicensesActivity.class, licences).setup().get();
        String list = ((TextView) licensesActivity.findViewById(R.id.licensesTextView)).getText().toString();
        assertTrue(list.contains("Retrofit"));

        activity.findViewById(R.id.noteTextView).performClick();
        Intent note = shadowOf(activity).getNextStartedActivity();
        // The release note opens in another app through a VIEW intent on a secure web address.
        assertEquals(Intent.ACTION_VIEW, note.getAction());
        assertTrue(note.getDataString().startsWith("https://"));

        activity.findViewById(R.id.backButton).performClick();
        // The back button finishes the activity instead of starting another one.
        assertTrue(activity.isFinishing());
    }
}
