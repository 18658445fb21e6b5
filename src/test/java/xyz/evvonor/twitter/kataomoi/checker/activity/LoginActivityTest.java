/*
 * Checks how the login screen routes a user who already has a stored session. A plain start
 * finishes at once and hands over to TopActivity. An intent carrying the "change" extra keeps the
 * screen open, so its FAQ and privacy-policy links can be clicked. signIn from AppTest must run
 * before the activity is built, because the forwarding choice is made during setup.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.R;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {

    @Test
    public void signedInGoesOnToTopUnlessChangeIsAsked() {
        signIn(1001, "me", "me-token");
        LoginActivity forwarded = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(forwarded.isFinishing());
        assertEquals(TopActivity.class.getName(), shadowOf(forwarded).getNextStartedActivity().getComponent().getClassName());

        // The boolean "change" extra is the only difference from the first build; the same session
        // is still stored, so without it this screen would forward to the top screen too.
        Intent change = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("change", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, change).setup().get();
        assertFalse(login.isFinishing());
        login.findViewById(R.id.faqTextView).performClick();
        assertEquals(FaqActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The privacy-policy link is checked by its action only: it starts an ACTION_VIEW intent
        // rather than an activity of this app.
        login.findViewById(R.id.privacyPolicyTextView).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(login).getNextStartedActivity().getAction());
    }
}
