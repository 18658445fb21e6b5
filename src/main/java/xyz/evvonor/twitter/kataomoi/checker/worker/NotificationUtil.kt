/*
 * Builds one notification per report event kind and posts it under the channel id as tag.
 */
package xyz.evvonor.twitter.kataomoi.checker.worker

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Posts the report's notifications on the "report" channel, one per EventType. */
object NotificationUtil {
    const val CHANNEL_ID = "report"

    fun setNotification(
        context: Context,
        title: String,
        text: String,
        smallIcon: Int,
        contentIntent: PendingIntent?,
        type: EventType
    ) {
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
        // Tag and id are the same for every post of one type, so a new post replaces that type's
        // earlier one, while different types show side by side.
        NotificationManagerCompat.from(context).notify(CHANNEL_ID, type.ordinal, builder.build())
    }
}
