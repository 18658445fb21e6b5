/*
 * Tests the main screen against a local Twitter API server seeded with DATA. It also holds the
 * helpers that the settings, ads and option-menu tests import statically. startTop builds the
 * activity and blocks until the progress view is gone. text, prefs, dialogMessage and clickDialog
 * read views, the "Dialog" preferences and the newest alert. Each test starts the server and signs
 * in through AppTest before building the screen, because the screen loads the active account's
 * relations during setup and shows counts from the server's reply.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.twitter.sdk.android.core.TwitterCore;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.kataomoi.checker.core.shared.listener.TopRefreshListener;
import testsupport.AppTest;
import twitterapi.TwitterApiServer;
import xyz.evvonor.twitter.kataomoi.checker.R;

@RunWith(RobolectricTestRunner.class)
public class TopActivityTest extends AppTest {
    // me (1001) follows friend (1002) and 1003; friend and 1004 follow me; me mutes 1005, blocks 1006
    public static final String DATA = "{\"accounts\":["
            + "{\"id\":1001,\"screen_name\":\"me\",\"name\":\"Me\",\"token\":\"me-token\",\"follows\":[1002,1003],"
            + "\"mutes\":[1005],\"blocks\":[1006]},"
            + "{\"id\":1002,\"screen_name\":\"friend\",\"name\":\"Friend\",\"token\":\"friend-token\",\"follows\":[1001]},"
            + "{\"id\":1003,\"screen_name\":\"c\",\"token\":\"t3\"},{\"id\":1004,\"screen_name\":\"d\",\"token\":\"t4\",\"follows\":[1001]},"
            + "{\"id\":1005,\"screen_name\":\"e\",\"token\":\"t5\"},{\"id\":1006,\"screen_name\":\"f\",\"token\":\"t6\"}]}";
    /**
     * counts reads these views in exactly this order, so every expected count string in the tests
     * depends on it.
     */
    private static final int[] COUNTS = {R.id.kataomoiTextView, R.id.kataomowareTextView, R.id.ryoomoiTextView,
            R.id.followNewTextView, R.id.followerNewTextView, R.id.followDeleteTextView,
            R.id.followerDeleteTextView, R.id.muteTextView, R.id.blockTextView};

    /** Starts the top screen as the login screen does and waits until the account and counts are shown. */
    public static TopActivity startTop() {
        TopActivity activity = Robolectric.buildActivity(TopActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        return activity;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Going through the window's decor view lets activities and dialog windows share the same view
     * lookup.
     */
    public static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static SharedPreferences prefs() {
        // Theme, start count, review flags, report flags and the reward time are all read from
        // this one private file in these tests.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Dialog", Context.MODE_PRIVATE);
    }

    /** The latest dialog once it is showing, with its message. */
    public static String dialogMessage() {
        // Requiring isShowing skips a dialog that exists but is not yet shown, and a dismissed one
        // that is still the latest.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message);
    }

    public static void clickDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(which).performClick();
        // The condition is already true, but the call still passes through waitFor once before the
        // caller inspects what the click did.
        waitFor(() -> true);
    }

    private static String counts(TopActivity activity) {
        StringBuilder sb = new StringBuilder();
        for (int id : COUNTS) {
            sb.append(text(activity, id)).append(' ');
        }
        // trim drops the space appended after the last count, giving strings such as "1 1 1 0 0 0
        // 0 1 1".
        return sb.toString().trim();
    }

    @Test
    public void showsAccountAndCountsAndRefreshShowsServerChanges() throws Exception {
        startServer(DATA);
        signIn(1001, "me", "me-token");
        TopActivity activity = startTop();
        assertEquals("Me", text(activity, R.id.nameTextView));
        // Me follows 1002 and 1003 and is followed by 1002 and 1004, so both counts are 2. In the
        // count row, kataomoi 1 is 1003, kataomoware 1 is 1004 and ryoomoi 1 is 1002; the mute and
        // block of 1005 and 1006 give the last two ones.
        assertEquals("2", text(activity, R.id.friendsCountTextView));
        assertEquals("2", text(activity, R.id.followersCountTextView));
        // kataomoi, kataomoware, ryoomoi, new follow, new follower, lost follow, lost follower, mute, block
        assertEquals("1 1 1 0 0 0 0 1 1", counts(activity));

        // After me follows 1004 and friend unfollows me, friends become 3 and kataomoi becomes 2
        // (1002, 1003). Kataomoware drops to 0 and ryoomoi stays 1 because 1004 is now mutual. One
        // new follow and one lost follower appear.
        server.addFollow(1001, 1004);
        server.removeFollow(1002, 1001);
        // The refresh listener is called directly instead of through a swipe, and the same
        // progress wait marks the end of the reload.
        new TopRefreshListener(activity).onRefresh();
        waitFor(() -> activity.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("3", text(activity, R.id.friendsCountTextView));
        assertEquals("2 0 1 1 0 0 1 1 1", counts(activity));
    }

    @Test
    public void apiErrorShowsItsDialogAndInvalidTokenLogsOut() throws Exception {
        // the server is gone: the request fails
        TwitterApiServer gone = startServer(DATA);
        String url = gone.getBaseUrl();
        gone.stop();
        // A stopped server's URL is published as the API address, so requests go to a port that no
        // longer answers and fail with the generic error.
        System.setProperty(TwitterApiServer.API_URL_PROPERTY, url);
        signIn(1001, "me", "me-token");
        // The activity itself is not needed; the test only reads the error dialog raised during
        // its load.
        Robolectric.buildActivity(TopActivity.class).setup();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.twitter_error_unknown), dialogMessage());
        // dismissed, so that the next wait is for the new screen's own dialog
        ShadowDialog.getLatestDialog().dismiss();

        // error 89: the token is no longer valid
        startServer(DATA);
        // This token does not belong to any account in DATA, so the request is refused and the
        // screen shows the logout notice instead of the generic error.
        signIn(1001, "me", "revoked-token");
        TopActivity activity = Robolectric.buildActivity(TopActivity.class).setup().get();
        assertEquals(activity.getString(R.string.top_logout_done_message), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Confirming the notice clears the active session, starts LoginActivity and finishes the
        // top screen.
        assertNull(TwitterCore.getInstance().getSessionManager().getActiveSession());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tilesHistoryAndShareOpenTheirScreens() throws Exception {
        startServer(DATA);
        signIn(1001, "me", "me-token");
        TopActivity activity = startTop();

        // A tile click starts ListActivity for a result, passing a title, a numeric status and the
        // account id as a string. The kataomoi tile sends status 1 and the followers count sends
        // 10.
        activity.findViewById(R.id.kataomoiLayout).performClick();
        Intent list = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(activity.getString(R.string.top1_kataomoi), list.getStringExtra("title"));
        assertEquals(1, list.getIntExtra("status", 0));
        assertEquals("1001", list.getStringExtra("idStr"));
        activity.findViewById(R.id.followersCountTextView).performClick();
        assertEquals(10, shadowOf(activity).getNextStartedActivity().getIntExtra("status", 0));

        activity.findViewById(R.id.historyButton).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("1001", history.getStringExtra("idStr"));

        activity.findViewById(R.id.shareButton).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text carries the three headline counts from DATA (1, 1, 1). The stream extra
        // refers to an image written to images/share.png in the cache directory before sending.
        assertEquals("One-sided: 1, Mutual: 1, Not followed back: 1 #KataomoiChecker", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.hasExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(activity.getCacheDir(), "images/share.png").length() > 0);

        // the menu button slides the drawer open, frame by frame
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        activity.findViewById(R.id.menuButton).performClick();
        // At most 100 steps of 20 ms, about two seconds of looper time; computeScroll is called by
        // hand to advance the drawer's slide at each step.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(GravityCompat.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void asksFavoriteAtTenthStartReviewAtThirtiethAndSetsAlarms() throws Exception {
        startServer(DATA);
        signIn(1001, "me", "me-token");
        // A stored count of 9 makes this start the tenth, which shows the first review prompt;
        // accepting it stores Favorite and shows the follow-up message.
        prefs().edit().putInt("AppStartCount", 9).commit();
        TopActivity activity = startTop();
        assertEquals(activity.getString(R.string.top_app_review_message_1), dialogMessage());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs().getBoolean("Favorite", false));
        assertEquals(activity.getString(R.string.top_app_favorite_massage), dialogMessage());
        // the five-day reminder and the one-time report alarm a day after the first start
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        // The flag reads false after setup even though its default here is true, which confirms
        // the one-time report alarm was handled on this start.
        assertFalse(prefs().getBoolean("shouldReportNotification", true));

        // A count of 29 makes the next start the thirtieth. ReviewAsk is stored as soon as the
        // evaluation prompt shows, and its positive button opens this package's store page through
        // a market URI.
        prefs().edit().putInt("AppStartCount", 29).commit();
        activity = startTop();
        assertEquals(activity.getString(R.string.top_app_evaluation_massage), dialogMessage());
        assertTrue(prefs().getBoolean("ReviewAsk", false));
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
