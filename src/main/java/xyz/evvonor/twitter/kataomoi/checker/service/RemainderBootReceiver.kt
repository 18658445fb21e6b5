/*
 * After the device finishes booting, sets up two repeating alarms again. One broadcasts to
 * RemainderIntentService about every five days. The other, only when the "isReportNotification"
 * setting in the "Dialog" preferences is on or has never been set, broadcasts to
 * ReportIntentService once a day from the saved time.
 */
package xyz.evvonor.twitter.kataomoi.checker.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.prefs.AppPrefs

class RemainderBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // Any other action, or a null context, does nothing.
        if (intent?.action == "android.intent.action.BOOT_COMPLETED" && context != null) {

            val intent2  = Intent(context, RemainderIntentService::class.java)
            // FLAG_CANCEL_CURRENT drops any earlier pending broadcast with the same request code
            // and target before this one is made.
            val pendingIntent = PendingIntent.getBroadcast(context, -1, intent2, PendingIntent.FLAG_CANCEL_CURRENT)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

            // The first reminder comes about 24 hours after boot. RTC does not wake the device, so
            // an alarm that falls due during sleep waits until the device wakes.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC,
                System.currentTimeMillis() + 24 * AlarmManager.INTERVAL_HOUR,
                5 * AlarmManager.INTERVAL_DAY,
                pendingIntent)

            val isNoti = AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE)
                    .getBoolean("isReportNotification", true)

            if (isNoti){
                // A missing time reads as 0, which is already in the past, so the alarm manager
                // fires the first report right away.
                val time = AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE)
                    .getLong("reportNotificationTime", 0)

                val intent3 = Intent(context, ReportIntentService::class.java)
                val pendingIntent2 = PendingIntent.getBroadcast(context, 100, intent3, PendingIntent.FLAG_CANCEL_CURRENT)
                val alarmManager2 = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

                alarmManager2.setInexactRepeating(
                    AlarmManager.RTC,
                    time,
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent2)

                AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE)
                    .edit().putLong("reportNotificationTime", time).commit()
            }
        }
    }
}
