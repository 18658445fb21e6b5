/*
 * Posts the reminder notification when the five-day alarm broadcasts here. On Android 8.0 and
 * later it first makes sure the "information" channel exists. It then builds a low-priority
 * notification on that channel, and tapping it opens PushActivity.
 */
package xyz.evvonor.twitter.kataomoi.checker.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.activity.PushActivity

class RemainderIntentService : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // Channels exist only from API 26 on. Creating a channel whose id already exists does not
        // add a second one, so doing this on every alarm leaves just one "information" channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context != null){
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mChannel = NotificationChannel("information", "Information", NotificationManager.IMPORTANCE_DEFAULT)
            mChannel.lightColor = Color.BLUE
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            notificationManager.createNotificationChannel(mChannel)
        }

        if (context != null) {

            val channelId ="information"
            val intent2 = Intent(context, PushActivity::class.java)
            // Tapping starts PushActivity in a new task and clears the old task, so that screen
            // ends up alone.
            intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            val contentIntent = PendingIntent.getActivity(context, 0, intent2, 0)
            val builder = NotificationCompat.Builder(context, channelId)

            builder.setSmallIcon(R.mipmap.ic_foreground)
            builder.setContentText(context.getString(R.string.notification_msg))
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(context.getString(R.string.notification_msg))
            builder.setStyle(bigTextStyle)
            builder.setPriority(NotificationCompat.PRIORITY_LOW)
            builder.setContentIntent(contentIntent)
            builder.setAutoCancel(true)
            val manager = NotificationManagerCompat.from(context)
            // The notification id is always 0, so a new reminder replaces one that is still
            // showing instead of stacking beside it.
            manager.notify(0, builder.build())
        }
    }
}
