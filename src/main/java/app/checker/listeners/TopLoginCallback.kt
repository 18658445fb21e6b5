/*
 * Callback for signing in an added account: success restarts the top screen, failure logs and
 * shows the error.
 */
package app.checker.listeners

import android.content.Intent
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import app.checker.model.ErrorMessage
import app.util.AppUtilKt.logResponse
import app.util.AppUtilKt.showErrorDialog
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity

/**
 * Sign-in of an added account from the menu. The new session is already the active one, so the
 * top screen is rebuilt for it; a failure shows its error.
 */
class TopLoginCallback(private val activity: TopActivity) : Callback<TwitterSession>() {
    override fun success(result: Result<TwitterSession>) {
        // CLEAR_TOP finishes the existing top screen and everything above it, so a fresh instance
        // is built for the new account.
        activity.startActivity(Intent(activity, TopActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun failure(exception: TwitterException) {
        logResponse("twitter add account failure", exception)
        // ErrorMessage turns the exception into the text shown.
        showErrorDialog(activity, ErrorMessage(activity, exception).message)
    }
}
