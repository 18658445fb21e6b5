/*
 * Saves two daily snapshots of account 1001 through UserDataSaver and reads them back with UserDao
 * and GraphDao queries. The snapshots differ only in date and followers count, which shows whether
 * a query picked the right day.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;

import com.twitter.sdk.android.core.models.User;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import app.twitter.usersync.UserDataSaver;
import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.GraphEntity;
import xyz.evvonor.twitter.kataomoi.checker.db.entity.UserEntity;

@RunWith(RobolectricTestRunner.class)
public class DaoTest extends AppTest {
    private static User user(int followers) {
        // followers becomes followersCount, which is what tells the two saves apart.
        return new User(1001, "1001", "Me", "kataomoi_me", "", "", 3, followers, 7, 9, false, false, false, false, "", null);
    }

    @Test
    public void savedSnapshotsComeBackFromTheQueries() throws Exception {
        UserDataSaver saver = KoinJavaComponent.get(UserDataSaver.class);
        UserDao userDao = KataomoiApplication.getDatabase().getUserDao();
        GraphDao graphDao = KataomoiApplication.getDatabase().getGraphDao();
        List<String> follow = Arrays.asList("1", "2", "3");
        List<String> follower = Arrays.asList("2", "3", "4");
        offMain(() -> {
            saver.saveUser("2024-01-01", user(2), follow, follower, Arrays.asList("1"), Arrays.asList("4"), Arrays.asList("8"), Arrays.asList("5", "6"));
            // A 5 ms sleep keeps the two saves from being written within the same millisecond.
            Thread.sleep(5);
            saver.saveUser("2024-01-02", user(3), follow, follower, Arrays.asList("1"), Arrays.asList("4"), Arrays.asList("8"), Arrays.asList("5", "6"));
            return null;
        });

        // There is one row per id and date.
        List<UserEntity> found = offMain(() -> userDao.findByIdStrAndDate("1001", "2024-01-02"));
        assertEquals(1, found.size());
        UserEntity entity = found.get(0);
        assertEquals(follow, entity.getFollow());
        assertEquals(follower, entity.getFollower());
        assertEquals(Arrays.asList("8"), entity.getBlockList());
        assertEquals(Arrays.asList("5", "6"), entity.getMuteList());
        assertEquals("kataomoi_me", entity.getUser().screenName);
        // countByIdStr counts the rows of both days, and findUserByIdStr gives the user from the
        // later save, with followersCount 3.
        assertEquals(2, (int) offMain(() -> userDao.countByIdStr("1001")));
        assertEquals(3, offMain(() -> userDao.findUserByIdStr("1001")).followersCount);
        assertEquals(Arrays.asList("5,6"), offMain(() -> userDao.findKataomowareByIdStrAndDate("1001", "2024-01-01")));

        List<GraphEntity> graph = offMain(() -> graphDao.findByIdStr("1001"));
        // GraphDao lists the newest date first. Row 0, the second day, has 3 followers and
        // kataomoi count 1, since follow 1 is the only follow not among followers 2, 3, 4.
        assertEquals(Arrays.asList("2024-01-02", "2024-01-01"), Arrays.asList(graph.get(0).getDate(), graph.get(1).getDate()));
        assertEquals(3, graph.get(0).getFollowerCount());
        assertEquals(1, graph.get(0).getKataomoiCount());
    }
}
