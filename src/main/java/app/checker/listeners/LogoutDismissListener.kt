/*
 * Runs on any dismissal of the notice, so the session is dropped however the dialog closes.
 */
package app.checker.listeners

import android.content.DialogInterface
import android.content.Intent
import com.twitter.sdk.android.core.TwitterCore
import xyz.evvonor.twitter.kataomoi.checker.activity.LoginActivity
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity

/**
 * After the notice that the stored token is no longer valid: the session is dropped and the
 * login screen replaces the top screen.
 */
class LogoutDismissListener(private val activity: TopActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        TwitterCore.getInstance().sessionManager.clearActiveSession()
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        // Finishing the top screen keeps back on the login screen from returning to the dropped
        // account.
        activity.finish()
    }
}
