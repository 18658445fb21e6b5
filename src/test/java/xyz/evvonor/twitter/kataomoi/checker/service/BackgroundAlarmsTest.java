/*
 * Robolectric tests of the app's alarms. A boot broadcast must schedule the reminder and, unless
 * it is switched off, the daily report alarm at the time stored under "reportNotificationTime" in
 * the "Dialog" preferences. Firing those alarms through the shadow alarm manager must then either
 * post the reminder notification or enqueue a ReportWorker. Each test finds its alarm by the
 * receiver class named in the alarm's saved PendingIntent, so the order in which the alarms were
 * set does not matter.
 */
package xyz.evvonor.twitter.kataomoi.checker.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import testsupport.AppTest;
import xyz.evvonor.twitter.kataomoi.checker.R;
import xyz.evvonor.twitter.kataomoi.checker.activity.PushActivity;
import xyz.evvonor.twitter.kataomoi.checker.worker.ReportWorker;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAlarmsTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    /**
     * Matches on the component class of the intent saved in each alarm's PendingIntent, so it
     * still works when several alarms are scheduled at once.
     */
    private ShadowAlarmManager.ScheduledAlarm alarmOf(Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                return alarm;
            }
        }
        throw new AssertionError("no alarm for " + receiver.getSimpleName());
    }

    private void bootCompleted() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // sendBroadcast only queues delivery on the main looper; idle() runs the boot receiver
        // before the assertions read the scheduled alarms.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bootSetsReminderAndStoredReportAlarms() {
        // commit() writes synchronously, so the boot handling already sees 5000 ms as the report
        // trigger time.
        app.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit().putLong("reportNotificationTime", 5000L).commit();
        bootCompleted();

        // The reminder repeats every 5 × INTERVAL_DAY ms (five days), while the report alarm keeps
        // the stored trigger time and repeats daily.
        assertEquals(5 * AlarmManager.INTERVAL_DAY, alarmOf(RemainderIntentService.class).getIntervalMs());
        ShadowAlarmManager.ScheduledAlarm report = alarmOf(ReportIntentService.class);
        assertEquals(5000L, report.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, report.getIntervalMs());
    }

    @Test
    public void bootWithReportSwitchedOffSetsOnlyTheReminder() {
        app.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit().putBoolean("isReportNotification", false).commit();
        bootCompleted();

        // Exactly one alarm is set, and alarmOf then confirms that it belongs to the reminder's
        // receiver.
        assertEquals(1, alarms.getScheduledAlarms().size());
        alarmOf(RemainderIntentService.class);
    }

    @Test
    public void reminderPostsNotificationThatOpensPushActivity() {
        bootCompleted();
        alarms.fireAlarm(alarmOf(RemainderIntentService.class));
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertNotNull(notification);
        assertEquals("information", notification.getChannelId());
        assertEquals(app.getString(R.string.notification_msg), notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(PushActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void reportAlarmEnqueuesReportWorker() throws Exception {
        // WorkManager is started first so that the fired report alarm has a WorkManager to enqueue
        // onto.
        startWorkManager(app);
        ReportIntentService.Companion.scheduleAlarm(app, 1000L);
        alarms.fireAlarm(alarmOf(ReportIntentService.class));
        shadowOf(Looper.getMainLooper()).idle();

        // WorkManager tags each request with its worker class name; get() blocks until the query
        // ends, and one match means exactly one run was enqueued.
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosByTag(ReportWorker.class.getName()).get();
        assertEquals(1, works.size());
    }
}
