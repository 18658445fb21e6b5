/*
 * Checks TwitterApi.fetchList for account 1001. Two snapshots two days apart are stored, and every
 * list type from 1 to 11 is read for the later day, both as it is and with 100 added. list runs
 * the suspend call to completion through offMain.
 */
package app.checker.model;

import static org.junit.Assert.assertEquals;

import app.twitter.usersync.UserDataSaver;
import app.util.AppUtilKt;

import com.google.gson.Gson;
import com.twitter.sdk.android.core.models.User;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

@RunWith(RobolectricTestRunner.class)
public class GetListContinuationTest extends AppTest {
    private static final long DAY = 86400000L;

    private static List<String> ids(String... ids) {
        return Arrays.asList(ids);
    }

    /**
     * type picks the list. 100 + type gives the same list, except types 3 and 4 (mutes and
     * blocks), which come back empty.
     */
    private static List<String> list(long time, int type) throws Exception {
        return offMain(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new TwitterApi().fetchList("1001", time, type, continuation)));
    }

    /** The lists of a day ten days ago, against the last earlier stored day (two days before it). */
    @Test
    public void givesTheIdsOfEachListType() throws Exception {
        long time = System.currentTimeMillis() - 10 * DAY;
        // Storing the snapshot needs only id and id_str.
        User me = new Gson().fromJson("{\"id\":1001,\"id_str\":\"1001\"}", User.class);
        UserDataSaver saver = KoinJavaComponent.get(UserDataSaver.class);
        offMain(() -> {
            // The earlier day has follows 1, 2, 3 and followers 2, 4, 5, and its other lists are
            // empty.
            saver.saveUser(AppUtilKt.formatDate(time - 2 * DAY), me, ids("1", "2", "3"), ids("2", "4", "5"),
                    ids(), ids(), ids(), ids());
            saver.saveUser(AppUtilKt.formatDate(time), me, ids("2", "3", "6", "7"), ids("2", "5", "8"),
                    ids(), ids(), ids("9"), ids("10", "11"));
            return null;
        });
        // Kataomoi is follows 2, 3, 6, 7 minus followers 2, 5, 8, giving 3, 6, 7. Against the
        // earlier day, follow 1 is lost and 6, 7 are new; follower 4 is lost and 8 is new.
        List<List<String>> expected = Arrays.asList(
                ids("3", "6", "7"), ids("5", "8"), ids("10", "11"), ids("9"), // kataomoi, kataomoware, mutes, blocks
                ids("1"), ids("4"), ids("6", "7"), ids("8"), // lost follows and followers, new ones
                ids("2", "3", "6", "7"), ids("2", "5", "8"), ids("2")); // follows, followers, ryoomoi
        for (int type = 1; type <= 11; type++) {
            assertEquals("type " + type, expected.get(type - 1), list(time, type));
            boolean history = type != 3 && type != 4;
            assertEquals("type " + (100 + type), history ? expected.get(type - 1) : Collections.emptyList(),
                    list(time, 100 + type));
        }
        // an empty stored list reads back empty
        assertEquals(Collections.emptyList(), list(time - 2 * DAY, 3));
    }
}
