/*
 * Schedules a daily repeating alarm that broadcasts to this receiver, and stores the next report
 * time under "reportNotificationTime" in the "Dialog" shared preferences. The companion's
 * scheduleAlarm sets both the alarm and the stored time, while resetReportTime only moves the
 * stored time one day ahead. ReportWorker calls resetReportTime once it has finished every
 * session. When the alarm fires, onReceive replaces any queued WorkManager work with a single
 * ReportWorker run that waits for a network connection.
 */
package xyz.evvonor.twitter.kataomoi.checker.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.prefs.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.KoinComponent
import xyz.evvonor.twitter.kataomoi.checker.worker.ReportWorker
import kotlin.coroutines.CoroutineContext

class ReportIntentService : BroadcastReceiver(), CoroutineScope, KoinComponent {
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    companion object {
        /** The report alarm's scheduling, as TopActivity reaches it. */
        val scheduler: Companion
            get() = this

        fun scheduleAlarm(context: Context, timeInMillis: Long) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Request code 100 and FLAG_CANCEL_CURRENT replace any earlier matching PendingIntent,
            // so calling scheduleAlarm again moves the existing alarm instead of adding a second
            // one.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                100,
                Intent(context, ReportIntentService::class.java),
                PendingIntent.FLAG_CANCEL_CURRENT
            )

            // The interval is 1000 * 60 * 60 * 24 = 86,400,000 ms, which is one day. RTC alarms do
            // not wake the device, and the inexact mode lets the system shift when the alarm
            // fires.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC,
                timeInMillis,
                1000 * 60 * 60 * 24.toLong(),
                pendingIntent
            )
            // commit() writes synchronously, so the stored time is on disk before scheduleAlarm
            // returns.
            AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit()
                .putLong("reportNotificationTime", timeInMillis)
                .commit()
        }

        fun resetReportTime() {
            // Stores now + 86,400,000 ms, one day ahead, in the same key scheduleAlarm writes.
            // This product still fits in an Int.
            val timeInMillis = System.currentTimeMillis() + 1000 * 60 * 60 * 24
            AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit()
                .putLong("reportNotificationTime", timeInMillis)
                .commit()
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("hoge", " ReportIntentService onReceive")

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val workRequest = OneTimeWorkRequestBuilder<ReportWorker>()
            .setConstraints(constraints)
            .build()


        // With a null context nothing is cancelled or enqueued.
        context?.let {
            // cancelAllWork cancels every WorkManager request of the app, so at most this one
            // report run remains queued.
            WorkManager.getInstance(it).cancelAllWork()
            WorkManager.getInstance(it).enqueue(workRequest)
        }
    }
}
