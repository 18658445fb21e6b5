/*
 * End-to-end test of TopViewModel's check against the test's TwitterApiServer. check starts
 * verify_credentials with the same handlers the top screen uses and waits until checkIdsLive is
 * set. A first run stores the same snapshot for yesterday and today, so nothing is new or lost.
 * After the server's graph changes, a second run counts the changes against yesterday and rewrites
 * only today's snapshot.
 */
package app.checker.model;

import static org.junit.Assert.assertEquals;

import app.data.dao.UserDao;
import app.kataomoi.checker.core.shared.model.UserLoadErrorHandler;
import app.kataomoi.checker.core.shared.model.UserLoadedHandler;
import app.twitter.usersync.VerifyCredentialsCallback;
import app.util.AppUtilKt;

import com.twitter.sdk.android.core.TwitterCore;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication;
import xyz.evvonor.twitter.kataomoi.checker.data.CheckIds;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.UserEntity;

@RunWith(RobolectricTestRunner.class)
public class TopViewModelTest extends AppTest {
    // me follows 1002-1007 (1006, 1007 follow back), 1008 and 1015 follow me; me mutes 1009, blocks 1010-1012
    private static final String DATA = "{\"accounts\":["
            + "{\"id\":1001,\"screen_name\":\"me\",\"token\":\"me-token\",\"follows\":[1002,1003,1004,1005,1006,1007],"
            + "\"mutes\":[1009],\"blocks\":[1010,1011,1012]},"
            + "{\"id\":1006,\"follows\":[1001]},{\"id\":1007,\"follows\":[1001]},"
            + "{\"id\":1008,\"follows\":[1001]},{\"id\":1015,\"follows\":[1001]}]}";

    /** As the top screen loads: verify_credentials, then the four lists, then the check. */
    private static CheckIds check(TopViewModel viewModel) {
        // Clearing the last result makes waitFor wait for this run's value rather than return the
        // previous one.
        viewModel.getCheckIdsLive().setValue(null);
        TwitterCore.getInstance().getApiClient().getAccountService().verifyCredentials(true, false, false)
                .enqueue(new VerifyCredentialsCallback(new UserLoadedHandler(viewModel), new UserLoadErrorHandler(viewModel)));
        waitFor(() -> viewModel.getCheckIdsLive().getValue() != null);
        return viewModel.getCheckIdsLive().getValue();
    }

    private static UserEntity stored(String date) throws Exception {
        UserDao dao = KataomoiApplication.getDatabase().getUserDao();
        // Only the first row for that id and date is read.
        return offMain(() -> dao.findByIdStrAndDate("1001", date)).get(0);
    }

    private static List<String> ids(String... ids) {
        return Arrays.asList(ids);
    }

    @Test
    public void firstRunSeedsYesterdayAndNextRunCountsChangesSinceIt() throws Exception {
        startServer(DATA);
        signIn(1001, "me", "me-token");
        TopViewModel viewModel = KoinJavaComponent.get(TopViewModel.class);
        String today = AppUtilKt.formatDate(System.currentTimeMillis());
        String yesterday = AppUtilKt.formatYesterday(System.currentTimeMillis());

        // friends, followers, kataomoi, kataomoware, ryoomoi, nothing new or lost yet, mutes, blocks
        assertEquals(new CheckIds(6, 4, 4, 2, 2, 0, 0, 0, 0, 1, 3), check(viewModel));
        for (String date : new String[] {yesterday, today}) {
            UserEntity day = stored(date);
            assertEquals(ids("1002", "1003", "1004", "1005", "1006", "1007"), day.getFollow());
            assertEquals(ids("1006", "1007", "1008", "1015"), day.getFollower());
            assertEquals(ids("1010", "1011", "1012"), day.getBlockList());
            assertEquals(ids("1009"), day.getMuteList());
        }

        // me unfollows 1002 and follows 1013, 1014; 1007, 1008, 1015 leave and 1016-1019 follow
        server.removeFollow(1001, 1002);
        server.addFollow(1001, 1013);
        server.addFollow(1001, 1014);
        for (long id : new long[] {1007, 1008, 1015}) {
            server.removeFollow(id, 1001);
        }
        for (long id = 1016; id <= 1019; id++) {
            server.addAccount(id, "f" + id, "t" + id);
            server.addFollow(id, 1001);
        }
        // Now follows are 1003–1007, 1013, 1014 (7) and followers are 1006, 1016–1019 (5).
        // Kataomoi is 6, kataomoware 4 and ryoomoi 1 (1006). Against yesterday there is 1 lost
        // follow (1002), 3 lost followers, 2 new follows and 4 new followers.
        assertEquals(new CheckIds(7, 5, 6, 4, 1, 1, 3, 2, 4, 1, 3), check(viewModel));
        // Yesterday keeps the first run's 6 follows, and today now holds 7.
        assertEquals(6, stored(yesterday).getFollow().size());
        assertEquals(7, stored(today).getFollow().size());
    }
}
