/*
 * Tests IdsRepository's four id fetches against the test's TwitterApiServer: paging, keeping the
 * caller's list, and error delivery. Each fetch takes a list to fill, a cursor (null to start), an
 * error callback, a result callback and the session. Results arrive asynchronously, so the tests
 * put them in AtomicReferenceArray slots and waitFor every slot to be filled.
 */
package app.twitter.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checker.model.ErrorMessage;
import testsupport.AppTest;
import twitterapi.TwitterApiServer;
import xyz.evvonor.twitter.kataomoi.checker.R;

@RunWith(RobolectricTestRunner.class)
public class IdsRepositoryTest extends AppTest {
    /** 5003 friends, followers, mutes and blocks: each list comes in two pages (5000 + 3), joined in order. */
    @Test
    public void joinsThePagesOfEachList() throws Exception {
        startServer("{\"accounts\":[{\"id\":1001,\"token\":\"me-token\"}]}");
        TwitterSession session = signIn(1001, "me", "me-token");
        TwitterApiServer.Account me = server.getAccount(1001);
        List<String> expected = new ArrayList<>();
        // Ids 5000 to 10002 make 5003 entries, which is 3 past one full page, so each list needs a
        // second request.
        for (long id = 5000; id < 10003; id++) {
            server.addAccount(id, "u" + id, "t" + id);
            // Each new account follows 1001, and 1001 follows, mutes and blocks it, so all four
            // lists hold the same ids.
            server.addFollow(id, 1001);
            me.follows.add(id);
            me.mutes.add(id);
            me.blocks.add(id);
            expected.add(String.valueOf(id));
        }
        AtomicReferenceArray<List<String>> lists = new AtomicReferenceArray<>(4);
        IdsRepository repository = new IdsRepository();
        // The four fetches are started one after another without waiting, and each writes only its
        // own slot.
        repository.fetchFriendIds(new ArrayList<>(), null, e -> Unit.INSTANCE, ids -> { lists.set(0, ids); return Unit.INSTANCE; }, session);
        repository.fetchFollowerIds(new ArrayList<>(), null, e -> Unit.INSTANCE, ids -> { lists.set(1, ids); return Unit.INSTANCE; }, session);
        repository.fetchMuteIds(new ArrayList<>(), null, e -> Unit.INSTANCE, ids -> { lists.set(2, ids); return Unit.INSTANCE; }, session);
        repository.fetchBlockedIds(new ArrayList<>(), null, e -> Unit.INSTANCE, ids -> { lists.set(3, ids); return Unit.INSTANCE; }, session);
        waitFor(() -> lists.get(0) != null && lists.get(1) != null && lists.get(2) != null && lists.get(3) != null);
        for (int i = 0; i < 4; i++) {
            // The ids come back as strings in the server's order, with the pages joined.
            assertEquals(expected, lists.get(i));
        }
    }

    /** A caller's own list (bit 1 of mask clear) is the one the ids are added to and handed back. */
    @Test
    public void defaultArgumentsKeepTheCallersList() throws Exception {
        startServer("{\"accounts\":[{\"id\":1001,\"token\":\"me-token\",\"follows\":[7],\"mutes\":[7],\"blocks\":[7]},"
                + "{\"id\":7,\"follows\":[1001]}]}");
        TwitterSession session = signIn(1001, "me", "me-token");
        IdsRepository repository = new IdsRepository();
        List<List<String>> given = new ArrayList<>();
        AtomicReferenceArray<List<String>> lists = new AtomicReferenceArray<>(4);
        for (int i = 0; i < 4; i++) {
            // Each list is mutable and already holds "1", which shows whether fetched ids are
            // appended to it or put in a new list.
            given.add(new ArrayList<>(Arrays.asList("1")));
        }
        // Mask 2 leaves only the cursor to its default, so the list given is the one the
        // repository fills.
        IdsRepository.fetchFriendIds$default(repository, given.get(0), null, e -> Unit.INSTANCE, ids -> { lists.set(0, (List<String>) ids); return Unit.INSTANCE; }, session, 2);
        IdsRepository.fetchFollowerIds$default(repository, given.get(1), null, e -> Unit.INSTANCE, ids -> { lists.set(1, (List<String>) ids); return Unit.INSTANCE; }, session, 2);
        IdsRepository.fetchMuteIds$default(repository, given.get(2), null, e -> Unit.INSTANCE, ids -> { lists.set(2, (List<String>) ids); return Unit.INSTANCE; }, session, 2);
        IdsRepository.fetchBlockedIds$default(repository, given.get(3), null, e -> Unit.INSTANCE, ids -> { lists.set(3, (List<String>) ids); return Unit.INSTANCE; }, session, 2);
        waitFor(() -> lists.get(0) != null && lists.get(1) != null && lists.get(2) != null && lists.get(3) != null);
        for (int i = 0; i < 4; i++) {
            // The callback gets the very list passed in, now holding "1" followed by the fetched
            // 7.
            assertSame(given.get(i), lists.get(i));
            assertEquals(Arrays.asList("1", "7"), lists.get(i));
        }
    }

    /** An expired token reaches the error callback, and ErrorMessage gives its code and text. */
    @Test
    public void expiredTokenGivesTheApiErrorMessage() throws Exception {
        startServer("{\"accounts\":[{\"id\":1001,\"token\":\"me-token\"}]}");
        // The session's token differs from the one the server holds for 1001, so the first request
        // fails.
        TwitterSession session = signIn(1001, "me", "old-token");
        AtomicReferenceArray<TwitterException> error = new AtomicReferenceArray<>(1);
        // Only the error callback matters here; the result callback does nothing.
        new IdsRepository().fetchFriendIds(new ArrayList<>(), null, e -> { error.set(0, (TwitterException) e); return Unit.INSTANCE; }, ids -> Unit.INSTANCE, session);
        waitFor(() -> error.get(0) != null);
        Context context = RuntimeEnvironment.getApplication();
        ErrorMessage message = new ErrorMessage(context, error.get(0));
        // ErrorMessage fills twitter_error_89 with HTTP status 401, the code 89 and the server's
        // message.
        assertEquals(89, message.code);
        assertEquals(context.getString(R.string.twitter_error_89, 401, 89, "Invalid or expired token."), message.message);
    }
}
