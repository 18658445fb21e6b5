/*
 * Runs the daily report end to end against a test server seeded with DATA. onReceive of the report
 * receiver enqueues a ReportWorker, and waitFor polls WorkManager until that single run finishes.
 * The tests then read the notifications posted under tag "report", one id per EventType ordinal,
 * and the "reportNotificationTime" preference. A successful run lists each signed-in account's
 * followers it does not follow back and moves the report time a day ahead. A failed follower
 * lookup posts nothing, and a failed ids request fails the work and leaves the time at its default
 * 0.
 */
package xyz.evvonor.twitter.kataomoi.checker.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.service.ReportIntentService;

@RunWith(RobolectricTestRunner.class)
public class ReportWorkerTest extends AppTest {
    // alice (2001): her followers carol (mutual), locked (protected) and fan are not all followed back.
    // bob (2002): fan is not followed back; bob blocks troll and mutes carol.
    // dave (2007): fan is not followed back; dave mutes carol.
    // carol (2003) follows back everyone who follows her.
    private static final String DATA = "{\"accounts\":["
            + "{\"id\":2001,\"screen_name\":\"alice\",\"name\":\"Alice\",\"token\":\"alice-token\",\"follows\":[2003]},"
            + "{\"id\":2002,\"screen_name\":\"bob\",\"name\":\"Bob\",\"token\":\"bob-token\",\"blocks\":[2006],\"mutes\":[2003]},"
            + "{\"id\":2003,\"screen_name\":\"carol\",\"name\":\"Carol\",\"token\":\"carol-token\",\"follows\":[2001]},"
            + "{\"id\":2004,\"screen_name\":\"locked\",\"name\":\"Locked\",\"token\":\"t4\",\"protected\":true,\"follows\":[2001]},"
            + "{\"id\":2005,\"screen_name\":\"fan\",\"name\":\"Fan\",\"token\":\"t5\",\"follows\":[2001,2002,2007]},"
            + "{\"id\":2006,\"screen_name\":\"troll\",\"name\":\"Troll\",\"token\":\"t6\"},"
            + "{\"id\":2007,\"screen_name\":\"dave\",\"name\":\"Dave\",\"token\":\"dave-token\",\"mutes\":[2003]}"
            + "]}";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** The report alarm's broadcast, then the enqueued ReportWorker run by WorkManager to its end. */
    private WorkInfo runReport() throws Exception {
        WorkManager workManager = startWorkManager(app);
        // The broadcast is delivered by calling onReceive directly, so no alarm has to be
        // scheduled or fired first.
        new ReportIntentService().onReceive(app, new Intent(app, ReportIntentService.class));
        // The check is re-evaluated until it holds; a failed query is rethrown as an
        // AssertionError so the test fails instead of waiting on, and "finished" covers SUCCEEDED,
        // FAILED and CANCELLED.
        waitFor(() -> {
            try {
                List<WorkInfo> works = workManager.getWorkInfosByTag(ReportWorker.class.getName()).get();
                return works.size() == 1 && works.get(0).getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Queried again after the wait so the returned info carries the final state of the run.
        return workManager.getWorkInfosByTag(ReportWorker.class.getName()).get().get(0);
    }

    private String text(EventType type) {
        // Looked up by tag "report" with the EventType ordinal as id.
        return notifications.getNotification("report", type.ordinal()).extras.getString(Notification.EXTRA_TEXT);
    }

    private long reportTime() {
        // 0 is the default, meaning the worker never stored a report time.
        return app.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getLong("reportNotificationTime", 0L);
    }

    @Test
    public void reportsEachAccountAndMovesReportTime() throws Exception {
        startServer(DATA);
        signIn(2001, "alice", "alice-token");
        signIn(2002, "bob", "bob-token");
        signIn(2007, "dave", "dave-token");
        long before = System.currentTimeMillis();

        assertEquals(WorkInfo.State.SUCCEEDED, runReport().getState());

        // Each signed-in account gets its own notification: alice's lists Locked and Fan, the
        // followers she does not follow back, while bob and dave each list only Fan.
        assertEquals(app.getString(R.string.reportText, "Locked(@locked)、Fan(@fan)"), text(EventType.TWEET));
        assertEquals(app.getString(R.string.reportText, "Fan(@fan)"), text(EventType.BLOCK));
        assertEquals(app.getString(R.string.reportText, "Fan(@fan)"), text(EventType.MUTE));
        assertEquals(3, notifications.size());
        // The new report time must be one day (86400000 ms) after some moment of the run: no
        // earlier than before + 1 day and no later than now + 1 day.
        assertTrue(reportTime() >= before + 86400000L && reportTime() <= System.currentTimeMillis() + 86400000L);
    }

    @Test
    public void accountFollowingBackEveryFollowerGetsThatText() throws Exception {
        startServer(DATA);
        signIn(2003, "carol", "carol-token");

        runReport();

        // carol's only follower is alice, whom she follows back, so she gets the all-followed text
        // instead of a list.
        assertEquals(app.getString(R.string.reportTextFollowForProtected), text(EventType.TWEET));
    }

    /** A failed lookup of the followers (rate limit) is not reported as everyone followed back. */
    @Test
    public void failedFollowerLookupSendsNoAllFollowedText() throws Exception {
        startServer(DATA);
        // users/lookup.json is limited to 0 calls, so resolving carol's followers fails.
        server.limitCalls("users/lookup.json", 0);
        signIn(2003, "carol", "carol-token");

        runReport();

        assertEquals(0, notifications.size());
    }

    @Test
    public void failedIdsRequestFailsTheWorkAndKeepsReportTime() throws Exception {
        startServer(DATA);
        // The token differs from alice-token in DATA, so the server rejects the ids request.
        signIn(2001, "alice", "revoked-token");

        assertEquals(WorkInfo.State.FAILED, runReport().getState());

        assertEquals(0, notifications.size());
        // The time stays at its default 0, so a failed run does not move the next report.
        assertEquals(0L, reportTime());
    }
}
