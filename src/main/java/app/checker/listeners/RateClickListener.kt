/*
 * Opens the store page of whatever package is running. With no app for the market scheme,
 * startActivity throws ActivityNotFoundException.
 */
package app.checker.listeners

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity

/**
 * The yes button of the review question: opens the app's page in the store.
 */
class RateClickListener(private val activity: TopActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }
}
