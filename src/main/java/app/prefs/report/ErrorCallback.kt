/*
 * Ends a report work run at its first id-request failure by resuming the waiting continuation with
 * a failed result.
 */
package app.prefs.report

import android.util.Log
import androidx.work.ListenableWorker
import com.twitter.sdk.android.core.TwitterException
import kotlinx.coroutines.CancellableContinuation
import xyz.evvonor.twitter.kataomoi.checker.worker.ReportWorker
import kotlin.coroutines.resume

/**
 * Shared by the four id requests of a session: the first failure ends the work as failed; later
 * ones find it ended.
 */
class ErrorCallback(
    private val worker: ReportWorker,
    private val continuation: CancellableContinuation<ListenableWorker.Result>
) : (TwitterException) -> Unit {

    override fun invoke(exception: TwitterException) {
        Log.d("hoge", "ReportWorker failed at session ${worker.sessionIndex}: ${exception.message}")
        // The lock makes the check and the resume one step, so two failures on different threads
        // cannot both resume; a second resume would throw.
        synchronized(continuation) {
            if (continuation.isActive) {
                continuation.resume(ListenableWorker.Result.failure())
            }
        }
    }
}
