/*
 * Writes the agreement flag and only then opens the bulk confirmation through ListActivity's
 * static helper.
 */
package app.checker.listeners

import android.content.Context
import android.content.DialogInterface
import app.prefs.AppPrefs
import xyz.evvonor.twitter.kataomoi.checker.activity.ListActivity

/**
 * The agreement dialog's positive button: stores the agreement, so the bulk action asks only for
 * its confirmation from now on, and shows that confirmation.
 */
class ExitConfirmListener(private val activity: ListActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        // Committed before the confirmation appears, so the agreement stays stored even if that
        // confirmation is cancelled.
        AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit()
            .putBoolean("AllAgree", true).commit()
        ListActivity.showListAllDialog(activity)
    }
}
