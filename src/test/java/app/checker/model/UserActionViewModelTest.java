/*
 * Tests UserActionViewModel against the test's TwitterApiServer. It covers the paged lookup of a
 * stored list, bulk actions run one user at a time, and stopping at the first failure with the
 * error turned into text by ErrorMessage. The constructor's mode picks the list or the action: 9
 * reads the stored follows, and 1 to 4 unfollow, follow, unmute and unblock. runAll starts
 * processNext at index 0 and waits until result holds a Pair of success and the number of users
 * handled.
 */
package app.checker.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.twitter.usersync.UserDataSaver;
import app.util.AppUtilKt;

import com.google.gson.Gson;
import com.twitter.sdk.android.core.models.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;
import twitterapi.TwitterApiServer;
import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser;

@RunWith(RobolectricTestRunner.class)
public class UserActionViewModelTest extends AppTest {
    private static final String ME = "{\"accounts\":[{\"id\":1001,\"screen_name\":\"me\",\"token\":\"me-token\"}]}";

    private static User user(long id) {
        return new Gson().fromJson("{\"id\":" + id + ",\"id_str\":\"" + id + "\"}", User.class);
    }

    private static List<WrapUser> users(long... ids) {
        List<WrapUser> users = new ArrayList<>();
        for (long id : ids) {
            // Each WrapUser gets its position in the list and 0L ahead of the user.
            users.add(new WrapUser(users.size(), 0L, user(id)));
        }
        return users;
    }

    /** Runs the bulk action of the list type over the users, as the confirm dialog does. */
    private static Pair<Boolean, Integer> runAll(int mode, List<WrapUser> users) {
        UserActionViewModel viewModel = new UserActionViewModel(mode);
        // Index 0 starts at the first user, and the view model moves on through the rest by
        // itself.
        viewModel.processNext(users, 0);
        waitFor(() -> viewModel.result.getValue() != null);
        return viewModel.result.getValue();
    }

    /** 250 stored follows are looked up in three pages (100, 100, 50) and published in their order. */
    @Test
    public void looksUpAListInPagesOf100() throws Exception {
        TwitterApiServer server = startServer(ME);
        signIn(1001, "me", "me-token");
        List<String> follows = new ArrayList<>();
        // 250 accounts, 3000 to 3249, are stored in that order as today's follows of 1001.
        for (long id = 3000; id < 3250; id++) {
            server.addAccount(id, "u" + id, "t" + id);
            follows.add(String.valueOf(id));
        }
        UserDataSaver saver = KoinJavaComponent.get(UserDataSaver.class);
        List<String> none = new ArrayList<>();
        offMain(() -> {
            saver.saveUser(AppUtilKt.formatDate(System.currentTimeMillis()), user(1001), follows, none, none, none, none, none);
            return null;
        });
        UserActionViewModel viewModel = new UserActionViewModel(9);
        offMain(() -> {
            viewModel.lookUp("1001", System.currentTimeMillis());
            return null;
        });
        // The wait is for the full 250, so an earlier, shorter value of users is not taken as the
        // result.
        waitFor(() -> viewModel.users.getValue() != null && viewModel.users.getValue().size() == 250);
        List<String> shown = new ArrayList<>();
        for (WrapUser wrapUser : viewModel.users.getValue()) {
            shown.add(wrapUser.getUser().idStr);
        }
        assertEquals(follows, shown);

        // a caller's own list (bit 4 of mask clear) collects the page
        List<WrapUser> own = new ArrayList<>();
        // Both ids of the single page end up in own, in request order.
        UserActionViewModel.lookupUsers(new UserActionViewModel(9), 0, "3000,3001", own, 0);
        waitFor(() -> own.size() == 2);
        assertEquals("3001", own.get(1).getUser().idStr);
    }

    /** Unfollow (1), follow (2), unmute (3) and unblock (4) each user in turn on the server. */
    @Test
    public void actsOnEveryUserOneAfterAnother() throws Exception {
        TwitterApiServer server = startServer("{\"accounts\":[{\"id\":1001,\"token\":\"me-token\","
                + "\"follows\":[3001,3002],\"mutes\":[3001,3002],\"blocks\":[3001,3002]},{\"id\":3001},{\"id\":3002}]}");
        signIn(1001, "me", "me-token");
        TwitterApiServer.Account me = server.getAccount(1001);
        // Each mode returns (true, 2) because both users were handled.
        assertEquals(new Pair<>(true, 2), runAll(1, users(3001, 3002)));
        assertTrue(me.follows.isEmpty());
        assertEquals(new Pair<>(true, 2), runAll(2, users(3001, 3002)));
        assertEquals(Arrays.asList(3002L, 3001L), me.follows);
        assertEquals(new Pair<>(true, 2), runAll(3, users(3001, 3002)));
        assertTrue(me.mutes.isEmpty());
        assertEquals(new Pair<>(true, 2), runAll(4, users(3001, 3002)));
        assertTrue(me.blocks.isEmpty());
    }

    /** An unknown user stops the run at its place; the API error becomes the dialog's text. */
    @Test
    public void stopsAtTheFirstFailure() throws Exception {
        TwitterApiServer server = startServer("{\"accounts\":[{\"id\":1001,\"token\":\"me-token\"},{\"id\":3001},{\"id\":3002}]}");
        signIn(1001, "me", "me-token");
        UserActionViewModel viewModel = new UserActionViewModel(2);
        // 9999 is not an account. 3001 gets followed, the run stops at 9999 with (false, 1), and
        // 3002 is never followed.
        viewModel.processNext(users(3001, 9999, 3002), 0);
        // The wait covers both result and the error state, so neither is checked before it is set.
        waitFor(() -> viewModel.result.getValue() != null && viewModel.state.getValue() instanceof ViewState.ErrorState);
        assertEquals(new Pair<>(false, 1), viewModel.result.getValue());
        assertEquals(Arrays.asList(3001L), server.getAccount(1001).follows);

        Context context = RuntimeEnvironment.getApplication();
        // ErrorMessage takes the API error's code 50 and fills twitter_error_50 with HTTP status
        // 404, that code and the server's message.
        ErrorMessage message = new ErrorMessage(context, ((ViewState.ErrorState) viewModel.state.getValue()).error);
        assertEquals(50, message.code);
        assertEquals(context.getString(R.string.twitter_error_50, 404, 50, "User not found."), message.message);
        // A null error still yields a non-empty message.
        assertFalse(new ErrorMessage(context, null).message.isEmpty());
    }
}
