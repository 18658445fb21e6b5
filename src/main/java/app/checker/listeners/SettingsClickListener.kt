/*
 * Signs out the active account and hands over to the next one, restarting the top screen for it.
 * When no account remains, it opens the login screen.
 */
package app.checker.listeners

import android.content.DialogInterface
import android.content.Intent
import com.twitter.sdk.android.core.TwitterCore
import xyz.evvonor.twitter.kataomoi.checker.activity.LoginActivity
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity

/**
 * The yes button of the logout question in the menu. The active account is signed out; another
 * signed-in account becomes the active one, otherwise the login screen opens.
 */
class SettingsClickListener(private val activity: TopActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val sessionManager = TwitterCore.getInstance().sessionManager
        // Clearing first also drops the session from sessionMap, so the lookup below finds only
        // other accounts.
        sessionManager.clearActiveSession()
        // Whichever session the map yields first becomes active; no order is chosen.
        val other = sessionManager.sessionMap.values.firstOrNull()
        if (other != null) {
            sessionManager.activeSession = other
            activity.startActivity(Intent(activity, TopActivity::class.java))
        } else {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }
        activity.finish()
    }
}
