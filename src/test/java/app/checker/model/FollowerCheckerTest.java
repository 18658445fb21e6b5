/*
 * Tests FollowerChecker's comparison of the current follow and follower lists with a stored
 * snapshot. store saves a snapshot dated a given number of days before NOW through UserDataSaver.
 * newSince and lostSince run the two suspend checks to completion with the same NOW. Each case
 * uses its own account id so that snapshots of different cases never mix.
 */
package app.checker.model;

import static org.junit.Assert.assertEquals;

import app.twitter.usersync.UserDataSaver;
import app.util.AppUtilKt;

import com.twitter.sdk.android.core.models.User;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class FollowerCheckerTest extends AppTest {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;
    /**
     * Read once, so that stored dates and the checks use the same clock.
     */
    private static final long NOW = System.currentTimeMillis();

    private static void store(String id, int daysBack, List<String> follow, List<String> follower) throws Exception {
        // Only the id and idStr come from id; every other field is empty, zero or false.
        User user = new User(Long.parseLong(id), id, "", "", "", "", 0, 0, 0, 0, false, false, false, false, "", null);
        List<String> none = Collections.emptyList();
        UserDataSaver saver = KoinJavaComponent.get(UserDataSaver.class);
        offMain(() -> {
            // The date key is formatYesterday of the time daysBack days before NOW, and the four
            // remaining lists are stored empty.
            saver.saveUser(AppUtilKt.formatYesterday(NOW - daysBack * DAY), user, follow, follower, none, none, none, none);
            return null;
        });
    }

    private static Object newSince(String id, List<String> follow, List<String> follower) throws Exception {
        FollowerChecker checker = new FollowerChecker();
        checker.accountId = id;
        // Calls the suspend function from Java by passing on the continuation that runBlocking
        // supplies. The result is a Pair of the new follows and the new followers.
        return BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> checker.checkNewYesterday(follow, follower, NOW, continuation));
    }

    private static Object lostSince(String id, List<String> follow, List<String> follower) throws Exception {
        FollowerChecker checker = new FollowerChecker();
        checker.accountId = id;
        return BuildersKt.<Object>runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> checker.checkDeleteYesterday(follow, follower, NOW, continuation));
    }

    @Test
    public void comparesWithTheNewestSnapshotOfTheLast60Days() throws Exception {
        // Of the snapshots 70 and 3 days back, only the 3-day one is inside the look-back. Against
        // it, 4 is a new follow and 9 a new follower, while 1 and 7 are lost.
        store("1001", 70, Arrays.asList("1"), Arrays.asList("7"));
        store("1001", 3, Arrays.asList("1", "2", "3"), Arrays.asList("7", "8"));
        List<String> follow = Arrays.asList("2", "3", "4");
        List<String> follower = Arrays.asList("8", "9");
        assertEquals(new Pair<>(Arrays.asList("4"), Arrays.asList("9")), newSince("1001", follow, follower));
        assertEquals(new Pair<>(Arrays.asList("1"), Arrays.asList("7")), lostSince("1001", follow, follower));

        // a snapshot 60 days back is past the look-back: nothing new, nothing lost
        store("1002", 60, Arrays.asList("1"), Arrays.asList("7"));
        List<String> none = Collections.emptyList();
        assertEquals(new Pair<>(none, none), newSince("1002", follow, follower));
        assertEquals(new Pair<>(none, none), lostSince("1002", follow, follower));
    }
}
