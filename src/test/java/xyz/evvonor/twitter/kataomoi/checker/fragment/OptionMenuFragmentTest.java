/*
 * Tests the drawer's option menu inside the top screen: listing and switching Twitter sessions,
 * adding an account, hiding ads through a rewarded ad, logging out, and opening the FAQ and about
 * screens. Sessions are read straight from the Twitter kit's session manager, which the tests fill
 * through AppTest.signIn, so the account signed in last is the active one. Switching and logging
 * out change the active session first. The screen then either restarts TopActivity or, with no
 * account left, falls back to LoginActivity; the tests check both outcomes.
 */
package xyz.evvonor.twitter.kataomoi.checker.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.DATA;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.clickDialog;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.dialogMessage;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.prefs;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.startTop;
import static xyz.evvonor.twitter.kataomoi.checker.activity.TopActivityTest.text;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.twitter.sdk.android.core.SessionManager;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.activity.AboutAppActivity;
import xyz.evvonor.twitter.kataomoi.checker.activity.FaqActivity;
import xyz.evvonor.twitter.kataomoi.checker.activity.LoginActivity;
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity;

@RunWith(RobolectricTestRunner.class)
public class OptionMenuFragmentTest extends AppTest {

    /**
     * The session manager is the store that every account assertion in these tests is checked
     * against.
     */
    private static SessionManager<TwitterSession> sessions() {
        return TwitterCore.getInstance().getSessionManager();
    }

    /**
     * Class name of the most recent activity the top screen started; reading it also removes that
     * intent from the shadow's queue, so successive calls see successive starts.
     */
    private static String started(TopActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void listsTheOtherAccountAndSwitchesToIt() throws Exception {
        startServer(DATA);
        signIn(1002, "friend", "friend-token");
        signIn(1001, "me", "me-token");
        TopActivity activity = startTop();
        View menu = activity.findViewById(R.id.optionMenuFragment);
        // The toggle reveals the account list, which leaves out the active account; with two
        // sessions it shows one row, for friend.
        menu.findViewById(R.id.toggleLayout).performClick();
        RecyclerView accounts = menu.findViewById(R.id.vRecyclerView);
        // Rows fill in asynchronously, so the wait checks both the row count and the loaded
        // display name.
        waitFor(() -> accounts.getChildCount() == 1 && text(accounts.getChildAt(0), R.id.nameTextView).equals("Friend"));
        assertEquals("@friend", text(accounts.getChildAt(0), R.id.accountNameTextView));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.accountNoticeTextView).getVisibility());

        // Clicking the profile makes 1002 active and restarts TopActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, so the old top screen is dropped from the stack.
        accounts.getChildAt(0).findViewById(R.id.profileLayout).performClick();
        assertEquals(1002, sessions().getActiveSession().getId());
        Intent top = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopActivity.class.getName(), top.getComponent().getClassName());
        assertTrue((top.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void addsAnAccountAndHidesAds() throws Exception {
        startServer(DATA);
        signIn(1001, "me", "me-token");
        // The add-account sign-in completes with the token in this system property; friend-token
        // belongs to account 1002 in DATA.
        System.setProperty("twitter.signin.token", "friend-token");
        TopActivity activity = startTop();
        View menu = activity.findViewById(R.id.optionMenuFragment);
        menu.findViewById(R.id.addAccountTextView).performClick();
        // Completion shows up as a second session in the map; the new account is made active and
        // the top screen restarts for it.
        waitFor(() -> sessions().getSessionMap().size() == 2);
        assertEquals(1002, sessions().getActiveSession().getId());
        assertEquals(TopActivity.class.getName(), started(activity));

        // The rewarded show count is sampled so that only the show caused by this confirmation is
        // counted. RewordTime appears in preferences once the reward is granted.
        int shown = RewardedAd.showCount;
        menu.findViewById(R.id.hideAdsLayout).performClick();
        assertEquals(activity.getString(R.string.top_ad_confirm), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> prefs().contains("RewordTime"));
        assertEquals(shown + 1, RewardedAd.showCount);
        assertTrue(text(menu, R.id.hideAdsTextView).startsWith("ON - "));
        assertEquals(View.GONE, activity.findViewById(R.id.admobView).getVisibility());
    }

    @Test
    public void logoutSwitchesToTheOtherAccountThenReturnsToLogin() throws Exception {
        startServer(DATA);
        signIn(1002, "friend", "friend-token");
        signIn(1001, "me", "me-token");
        TopActivity activity = startTop();
        activity.findViewById(R.id.optionMenuFragment).findViewById(R.id.logoutLayout).performClick();
        assertEquals(activity.getString(R.string.top_logout_message), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // With another session still stored, logout makes 1002 active and restarts the top screen
        // instead of going to login.
        assertEquals(1002, sessions().getActiveSession().getId());
        assertEquals(TopActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());

        // This screen has no other account to switch to, so its logout clears every session and
        // starts LoginActivity.
        TopActivity second = startTop();
        second.findViewById(R.id.optionMenuFragment).findViewById(R.id.logoutLayout).performClick();
        // The message was already checked above; this call is kept only to wait until the dialog
        // is showing.
        dialogMessage();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertNull(sessions().getActiveSession());
        assertTrue(sessions().getSessionMap().isEmpty());
        assertEquals(LoginActivity.class.getName(), started(second));
    }

    @Test
    public void faqAndAboutItemsOpenTheirScreens() throws Exception {
        startServer(DATA);
        signIn(1001, "me", "me-token");
        TopActivity activity = startTop();
        View menu = activity.findViewById(R.id.optionMenuFragment);

        menu.findViewById(R.id.faqLayout).performClick();
        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        // Each screen is built from the intent the menu sent, to check that it starts from that
        // intent: the FAQ shows its title and the about screen a non-empty version.
        FaqActivity faqScreen = Robolectric.buildActivity(FaqActivity.class, faq).setup().get();
        assertEquals(View.VISIBLE, faqScreen.findViewById(R.id.titleTextView).getVisibility());

        menu.findViewById(R.id.aboutAppLayout).performClick();
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutAppActivity.class.getName(), about.getComponent().getClassName());
        AboutAppActivity aboutScreen = Robolectric.buildActivity(AboutAppActivity.class, about).setup().get();
        assertTrue(text(aboutScreen.getWindow().getDecorView(), R.id.versionTextView).length() > 0);
    }
}
