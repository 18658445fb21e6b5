/*
 * Runs ListActivity against the Twitter API server using the account data in DATA and a snapshot
 * stored through UserDataSaver. start prepares the server, the session and the snapshot. open
 * launches the list as the Top screen does and waits for the shimmer to go. recycler, row and
 * names read the shown rows, while runAll and dialogSaying drive the bulk action's dialogs. The
 * tests check row contents, sorting, filtering, the per-row button, and the bulk run with its
 * report, failure and cancel, reading the server's account state afterwards.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.models.User;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.twitter.usersync.UserDataSaver;
import app.util.AppUtilKt;
import testsupport.AppTest;
import twitterapi.TwitterApiServer;
import xyz.evvonor.twitter.kataomoi.checker.R;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest extends AppTest {
    // me (1001) follows bea, Alice and Bob and has a pending request to the protected Cathy; bea and
    // dan follow me; me mutes Bob and blocks eve. Alice, Bob and Cathy differ in followers,
    // following and latest tweet so that every sort gives its own order.
    private static final String DATA = "{\"accounts\":["
            + "{\"id\":1001,\"screen_name\":\"me\",\"name\":\"Me\",\"token\":\"me-token\","
            + "\"follows\":[1002,1003,1004],\"follow_requests\":[1007],\"mutes\":[1004],\"blocks\":[1006]},"
            + "{\"id\":1002,\"screen_name\":\"bea\",\"name\":\"Bea\",\"token\":\"t2\",\"follows\":[1001]},"
            + "{\"id\":1003,\"screen_name\":\"alice\",\"name\":\"Alice\",\"token\":\"t3\",\"friends_count\":20,"
            + "\"followers_count\":300,\"last_tweet_at\":\"Sun Jan 01 10:00:00 +0000 2023\"},"
            + "{\"id\":1004,\"screen_name\":\"bob\",\"name\":\"Bob\",\"token\":\"t4\",\"friends_count\":10,"
            + "\"followers_count\":100,\"last_tweet_at\":\"Mon Jan 01 10:00:00 +0000 2024\"},"
            + "{\"id\":1005,\"screen_name\":\"dan\",\"name\":\"Dan\",\"token\":\"t5\",\"follows\":[1001]},"
            + "{\"id\":1006,\"screen_name\":\"eve\",\"name\":\"Eve\",\"token\":\"t6\"},"
            + "{\"id\":1007,\"screen_name\":\"cathy\",\"name\":\"Cathy\",\"token\":\"t7\",\"protected\":true,"
            + "\"friends_count\":30,\"followers_count\":200}"
            + "]}";

    /** Signs me in and stores today's snapshot: friends, followers, mutes and blocks. */
    private TwitterApiServer start() throws Exception {
        // startServer stores the server, so the base class stops it after the test.
        TwitterApiServer server = startServer(DATA);
        signIn(1001, "me", "me-token");
        // The stored friends include 1007 although the server holds it as a pending request only;
        // this is what puts Cathy in the one-sided list with a Pending button.
        List<String> friends = Arrays.asList("1002", "1003", "1004", "1007");
        List<String> followers = Arrays.asList("1002", "1005");
        User me = new Gson().fromJson("{\"id\":1001,\"id_str\":\"1001\",\"screen_name\":\"me\",\"name\":\"Me\"}", User.class);
        UserDataSaver saver = KoinJavaComponent.get(UserDataSaver.class);
        // saveUser writes to Room, so it runs through offMain; the lambda returns null only to
        // satisfy Callable.
        offMain(() -> {
            // Stored under today's formatted date, matching the current time that open passes to
            // launch.
            saver.saveUser(AppUtilKt.formatDate(System.currentTimeMillis()), me, friends, followers,
                    Arrays.asList("1003", "1004", "1007"), Arrays.asList("1005"), Arrays.asList("1006"),
                    Arrays.asList("1004"));
            return null;
        });
        return server;
    }

    /** Opens the list as Top does (ListActivity.launch for result) and waits for its rows. */
    private static ActivityController<ListActivity> open(int listType) {
        // A bare Activity is the caller, so the intent that launch starts for result can be
        // captured from it and replayed into ListActivity.
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        ListActivity.Companion.launch(top, "Title", "1001", listType, System.currentTimeMillis());
        Intent intent = shadowOf(top).getNextStartedActivityForResult().intent;
        ActivityController<ListActivity> controller = Robolectric.buildActivity(ListActivity.class, intent).setup();
        ListActivity activity = controller.get();
        // The shimmer placeholder is hidden once rows are loaded; waitFor gives this at most ten
        // seconds.
        waitFor(() -> activity.findViewById(R.id.shimmerFrameLayout).getVisibility() == View.GONE);
        return controller;
    }

    private static RecyclerView recycler(Activity activity) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Measuring and laying out at 1080x4000 px gives every row a bound view holder. Without
        // it, findViewHolderForAdapterPosition returns null for rows that were never laid out.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return recycler;
    }

    private static View row(Activity activity, int position) {
        return recycler(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The names shown in the rows, top to bottom. */
    private static List<String> names(Activity activity) {
        RecyclerView recycler = recycler(activity);
        List<String> names = new ArrayList<>();
        // Reads the adapter's count, so every row must fit in the 4000 px layout for row() to find
        // it.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(activity, i).findViewById(R.id.nameTextView)).getText().toString());
        }
        return names;
    }

    private static AlertDialog findDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(android.R.id.message);
            // getShownDialogs also keeps dialogs that were dismissed, so only those still showing
            // with matching message text count.
            if (dialog.isShowing() && message != null && message.getText().toString().contains(text)) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /** The showing dialog whose message holds the text, once it shows. */
    private static AlertDialog dialogSaying(String text) {
        // Waits, then looks the dialog up again, since waitFor returns no value.
        waitFor(() -> findDialog(text) != null);
        return findDialog(text);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsTheStoredListLookedUpWithMarkers() throws Exception {
        start();
        ListActivity activity = open(1).get();
        assertEquals("Title", ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString());
        // kataomoi: friends that don't follow back, in stored order under "newest" (sort 2)
        activity.findViewById(R.id.sortNewButton).performClick();
        // Under the new sort the stored order is kept: 1003, 1004 and 1007 are Alice, Bob and
        // Cathy.
        assertEquals(Arrays.asList("Alice", "Bob", "Cathy"), names(activity));
        // Bob (1004) is muted, and Cathy (1007) is protected with a pending request, so her button
        // reads Pending and not Unfollow.
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.muteImageView).getVisibility());
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.muteImageView).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 2).findViewById(R.id.lockImageView).getVisibility());
        assertEquals("Unfollow", ((TextView) row(activity, 0).findViewById(R.id.followTextView)).getText().toString());
        assertEquals("Pending", ((TextView) row(activity, 2).findViewById(R.id.followTextView)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.allButton).getVisibility());

        activity.onBackPressed();
        // Backing out with no action taken reports RESULT_CANCELED; a row action turns the result
        // into RESULT_OK, as the row-button test shows.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void otherListTypesAndASignedOutStart() throws Exception {
        start();
        ListActivity followers = open(2).get();
        // List type 2 shows only Dan: of the followers 1002 and 1005, only 1005 is not among me's
        // friends.
        assertEquals(Arrays.asList("Dan"), names(followers));
        // List type 9 offers no bulk button.
        assertEquals(View.GONE, open(9).get().findViewById(R.id.allButton).getVisibility());

        TwitterCore.getInstance().getSessionManager().clearActiveSession();
        // The same intent with no active session sends the user to LoginActivity and finishes the
        // list.
        ListActivity signedOut = Robolectric.buildActivity(ListActivity.class, followers.getIntent()).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
        assertTrue(signedOut.isFinishing());
    }

    @Test
    public void eachSortOrdersTheRowsAsItsButtonSays() throws Exception {
        start();
        ListActivity activity = open(1).get();
        int[] buttons = {R.id.sortNewButton, R.id.sortTweetButton, R.id.sortOldButton,
                R.id.sortLeastFollowersButton, R.id.sortMostFollowingsButton, R.id.sortLeastFollowingsButton,
                R.id.sortMostFollowersButton};
        // Alice, Bob and Cathy have followers 300, 100 and 200 and following 20, 10 and 30. So
        // least followers gives Bob, Cathy, Alice, and most following gives Cathy, Alice, Bob. The
        // old sort reverses the stored order. The tweet sort gives Cathy, who has no latest tweet,
        // then Alice's older tweet, then Bob's.
        String[][] orders = {{"Alice", "Bob", "Cathy"}, {"Cathy", "Alice", "Bob"}, {"Cathy", "Bob", "Alice"},
                {"Bob", "Cathy", "Alice"}, {"Cathy", "Alice", "Bob"}, {"Bob", "Alice", "Cathy"},
                {"Alice", "Cathy", "Bob"}};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals("button " + i, Arrays.asList(orders[i]), names(activity));
        }
        // the last choice (most followers) is kept for the next list
        assertEquals(Arrays.asList("Alice", "Cathy", "Bob"), names(open(1).get()));
    }

    @Test
    public void searchAndMuteFiltersNarrowTheRowsAndClearingRestoresThem() throws Exception {
        start();
        ListActivity activity = open(1).get();
        activity.findViewById(R.id.searchButton).performClick();
        EditText search = activity.findViewById(R.id.searchView);
        // Only Alice has li in her name; the search runs on the editor action, not on typing.
        search.setText("li");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("Alice"), names(activity));
        activity.findViewById(R.id.searchClearImageView).performClick();
        // Clearing the search brings back all three rows.
        assertEquals(3, names(activity).size());

        // Only-muted leaves Bob. Ticking exclude-muted unticks only-muted and drops Bob, and
        // unticking exclude-muted brings all three back.
        activity.findViewById(R.id.only_muted_user_check).performClick();
        assertEquals(Arrays.asList("Bob"), names(activity));
        activity.findViewById(R.id.exclude_muted_user_check).performClick();
        assertFalse(((CheckBox) activity.findViewById(R.id.only_muted_user_check)).isChecked());
        assertEquals(2, names(activity).size());
        assertFalse(names(activity).contains("Bob"));
        activity.findViewById(R.id.exclude_muted_user_check).performClick();
        assertEquals(3, names(activity).size());
    }

    @Test
    public void theRowButtonActsByListTypeOnTheServerAndRemovesTheRow() throws Exception {
        TwitterApiServer server = start();
        // Account objects hold the server's live state, so the checks in cases see what the row
        // button changed.
        TwitterApiServer.Account me = server.getAccount(1001);
        // list type, the row's user, what the server must show afterwards, the toast
        Object[][] cases = {
                {1, "Alice", (Runnable) () -> assertFalse(me.follows.contains(1003L)), "Unfollowed"},
                {2, "Dan", (Runnable) () -> assertTrue(me.follows.contains(1005L)), "Followed"},
                {3, "Bob", (Runnable) () -> assertFalse(me.mutes.contains(1004L)), "Unmuted"},
                {4, "Eve", (Runnable) () -> assertFalse(me.blocks.contains(1006L)), "Unblocked"}};
        for (Object[] c : cases) {
            ListActivity activity = open((Integer) c[0]).get();
            // The new sort pins the stored order, so row 0 is the case's user: Alice for list 1,
            // Dan for 2, Bob for 3 and Eve for 4.
            activity.findViewById(R.id.sortNewButton).performClick();
            int rows = names(activity).size();
            row(activity, 0).findViewById(R.id.followTextView).performClick();
            // The row count dropping by one marks the action as done; only then are the server
            // state and the toast checked.
            waitFor(() -> names(activity).size() == rows - 1);
            ((Runnable) c[2]).run();
            assertFalse(names(activity).contains((String) c[1]));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
            activity.finish();
            // Finishing after a row action reports RESULT_OK, unlike the untouched list that
            // reports RESULT_CANCELED.
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        }
    }

    /** Taps "all", agrees if asked, and confirms. */
    private static void runAll(ListActivity activity) {
        activity.findViewById(R.id.allButton).performClick();
        // The agreement dialog only appears while the AllAgree flag in the Dialog preferences is
        // false; agreeing sets it, as the bulk test asserts.
        if (!activity.getSharedPreferences("Dialog", 0).getBoolean("AllAgree", false)) {
            dialogSaying("Do you agree?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        dialogSaying("every account in this list?").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog posts its button's click
    }

    @Test
    public void theBulkActionHandlesEveryRowButPendingOnesAndReportsTheCount() throws Exception {
        TwitterApiServer server = start();
        ListActivity activity = open(1).get();
        runAll(activity);
        assertTrue(activity.getSharedPreferences("Dialog", 0).getBoolean("AllAgree", false));
        // 300 ms of looper time lets the run's posted steps and the report dialog come through.
        idleFor(300);
        AlertDialog result = dialogSaying("2 accounts processed.");
        TwitterApiServer.Account me = server.getAccount(1001);
        // Alice and Bob were unfollowed. Bea stays because she is not a row, and Cathy's pending
        // request is left alone, so 2 accounts are reported.
        assertEquals(Arrays.asList(1002L), me.follows);
        assertEquals(Arrays.asList(1007L), me.followRequests);

        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailureStopsTheBulkActionWithTheError() throws Exception {
        TwitterApiServer server = start();
        // Alice is looked up, but her reported id is unknown to the server: unfollowing her fails.
        server.getAccount(1003).id = 99003;
        ListActivity activity = open(1).get();
        activity.findViewById(R.id.sortLeastFollowersButton).performClick(); // Bob, Cathy (pending), Alice
        // Setting the flag beforehand skips the agreement dialog.
        activity.getSharedPreferences("Dialog", 0).edit().putBoolean("AllAgree", true).commit();
        runAll(activity);
        idleFor(300);
        // Bob is processed first and Cathy is skipped as pending, then Alice fails. One account is
        // reported as processed, and the server's error message shows in a further dialog.
        dialogSaying("1 accounts processed.\nAn error stopped the run.");
        dialogSaying("The user was not found. (50)");
        assertFalse(server.getAccount(1001).follows.contains(1004L));
        // Bob's unfollow went through and Alice's didn't; the run stopped at the failure.
        assertTrue(server.getAccount(1001).follows.contains(1003L));
    }

    @Test
    public void backDuringTheBulkActionStopsIt() throws Exception {
        TwitterApiServer server = start();
        ListActivity activity = open(1).get();
        activity.getSharedPreferences("Dialog", 0).edit().putBoolean("AllAgree", true).commit();
        runAll(activity);
        // Back comes right after confirming, before the run's posted work executes.
        activity.onBackPressed();
        idleFor(300);
        // The real sleep gives background threads time as well, so any request already sent would
        // have reached the server before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // All three follows remain, so the run made no unfollow after back was pressed.
        assertEquals(Arrays.asList(1002L, 1003L, 1004L), server.getAccount(1001).follows);
    }
}
