/*
 * Builds a report for each logged-in Twitter session in turn and posts a notification from it.
 * doWork suspends on a cancellable continuation and hands it to callApis, which requests the
 * current session's friend, follower, blocked and muted id lists. startChecks goes ahead only once
 * all four id fields are set. It then fetches user details for three of the lists concurrently,
 * picks a notification, advances sessionIndex and calls callApis again. When sessionIndex passes
 * the last session, callApis resets the stored report time and resumes the continuation with
 * success.
 */
package xyz.evvonor.twitter.kataomoi.checker.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.prefs.report.ErrorCallback
import app.twitter.usersync.UserRecorder
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.KoinComponent
import org.koin.core.inject
import unnamed.ReportWorkerCallback
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.service.ReportIntentService
import kotlin.coroutines.resume

class ReportWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Injected lazily through Koin and first read in callApis, when the id requests are issued.
     */
    val managerLazy: Lazy<UserRecorder> = inject()

    @JvmField
    var followerIds: List<String>? = null
    @JvmField
    var followingIds: List<String>? = null
    @JvmField
    var blockedIds: List<String>? = null
    @JvmField
    var mutedIds: List<String>? = null
    /**
     * Sessions are captured once, when the worker is constructed, and sessionIndex walks them in
     * the order the session map's values yield.
     */
    val sessions: List<TwitterSession> =
        TwitterCore.getInstance().sessionManager.sessionMap.values.toList()
    /**
     * Advanced only at the end of startChecks, after the current session's notification step.
     */
    var sessionIndex: Int = 0

    companion object {
        // Runs once all four id lists of the current session have arrived.
        @JvmStatic
        fun startChecks(
            worker: ReportWorker,
            context: Context,
            continuation: CancellableContinuation<ListenableWorker.Result>
        ) {
            // Each check returns without launching anything. Only a call that finds all four lists
            // set continues.
            val followerIds = worker.followerIds ?: return
            val followingIds = worker.followingIds ?: return
            val blockedIds = worker.blockedIds ?: return
            val mutedIds = worker.mutedIds ?: return

            // This coroutine runs in GlobalScope rather than in the worker's own scope. It keeps
            // the chain of sessions going by calling callApis at its end.
            GlobalScope.launch(Dispatchers.Default) {
                // Stays true only if every fetched followed user has isFollowing set. An empty
                // list also leaves it true; a failed fetch clears it.
                var isFollowForProtected = true
                val protectedUsers = arrayListOf<User>()
                val blockedUsers = arrayListOf<User>()
                val mutedUsers = arrayListOf<User>()
                val unFollowedUsers = arrayListOf<User>()

                val followingTask = async {
                    // Ids arrive as strings and are parsed with toLong, which throws on a
                    // non-numeric id.
                    UserRepository(worker.sessions[worker.sessionIndex]).fetchUsers(followingIds.map { it.toLong() }.toLongArray()).run {
                        when (this) {
                            is Success -> {
                                for (user in this.value.values) {
                                    val id = user.id.toString()
                                    // A followed user who is not marked isFollowing clears the
                                    // flag, and goes into protectedUsers only if their account is
                                    // protected.
                                    if (!user.isFollowing) {
                                        isFollowForProtected = false
                                        if (user.protected) protectedUsers.add(user)
                                    }
                                    // Collects followed accounts that are missing from the
                                    // follower ids. For example, following ["1","2"] with
                                    // followers ["2"] puts user 1 here.
                                    if (id !in followerIds) {
                                        unFollowedUsers.add(user)
                                    }
                                }
                            }
                            else -> {
                                isFollowForProtected = false
                            }
                        }
                    }
                }

                val blockedTask = async {
                    UserRepository(worker.sessions[worker.sessionIndex]).fetchUsers(blockedIds.map { it.toLong() }.toLongArray()).run {
                        when (this) {
                            is Success -> {
                                // A failed fetch is ignored and leaves blockedUsers empty.
                                blockedUsers.addAll(this.value.values)
                            }
                            else -> {
                            }
                        }
                    }
                }

                val mutedTask = async {
                    UserRepository(worker.sessions[worker.sessionIndex]).fetchUsers(mutedIds.map { it.toLong() }.toLongArray()).run {
                        when (this) {
                            is Success -> {
                                // A failed fetch is ignored and leaves mutedUsers empty.
                                mutedUsers.addAll(this.value.values)
                            }
                            else -> {
                            }
                        }
                    }
                }

                // All three tasks must finish before the lists and the flag are read below. The
                // order of the awaits does not change the result.
                mutedTask.await()
                blockedTask.await()
                followingTask.await()

                // When the flag holds, a fixed text is shown with the TWEET type, whatever the
                // other lists contain.
                if (isFollowForProtected) {
                    NotificationUtil.setNotification(
                        context,
                        context.getString(R.string.reportTitle),
                        context.getString(R.string.reportTextFollowForProtected),
                        R.drawable.star_icon,
                        null,
                        EventType.TWEET
                    )
                } else {
                    // Priority is protected, then blocked, then muted. For example, no protected
                    // users but one blocked user gives BLOCK.
                    val type = when {
                        protectedUsers.isNotEmpty() -> EventType.TWEET
                        blockedUsers.isNotEmpty() -> EventType.BLOCK
                        mutedUsers.isNotEmpty() -> EventType.MUTE
                        else -> null
                    }
                    // If all three lists are empty, no notification is posted, even when
                    // unFollowedUsers has entries.
                    if (type != null) {
                        // Only the unfollowed users' names go into the text. The chosen type
                        // reflects the protected, blocked or muted lists.
                        val unFollowedNames =
                            IdName.getFormatString(IdName.createIdNames(unFollowedUsers))
                        val text = context.getString(R.string.reportText, unFollowedNames)
                        NotificationUtil.setNotification(
                            context,
                            context.getString(R.string.reportTitle),
                            text,
                            R.drawable.star_icon,
                            null,
                            type
                        )
                    }
                }

                // Moves on to the next session. callApis ends the work once the index passes the
                // last session.
                worker.sessionIndex++
                callApis(worker, context, continuation)
            }
        }

        // Requests the id lists of the current session, or finishes the work once every session is done.
        fun callApis(
            worker: ReportWorker,
            context: Context,
            continuation: CancellableContinuation<ListenableWorker.Result>
        ) {
            Log.d("hoge", "callApis = 1")
            // This also covers a run with no sessions, which succeeds at once.
            if (worker.sessionIndex >= worker.sessions.size) {
                // Moves the stored report time to one day from now.
                ReportIntentService.resetReportTime()
                // Resumes only while the continuation is active, so a continuation that was
                // cancelled or already resumed is left alone.
                if (continuation.isActive) {
                    continuation.resume(ListenableWorker.Result.success())
                }
                return
            }
            Log.d("hoge", "callApis = 2")
            // Cleared so that the previous session's lists cannot satisfy startChecks's null
            // checks for the new session.
            worker.followerIds = null
            worker.followingIds = null
            worker.blockedIds = null
            worker.mutedIds = null
            val manager = worker.managerLazy.value
            // The four callbacks differ only in their index: 0 for friends, 1 for followers, 2 for
            // blocked and 3 for muted ids. All four requests share one errorCallback.
            val friendIdsCallback = ReportWorkerCallback(
                0,
                worker,
                context,
                continuation
            )
            val followerIdsCallback = ReportWorkerCallback(
                1,
                worker,
                context,
                continuation
            )
            val blockIdsCallback = ReportWorkerCallback(
                2,
                worker,
                context,
                continuation
            )
            val muteIdsCallback = ReportWorkerCallback(
                3,
                worker,
                context,
                continuation
            )
            val errorCallback = ErrorCallback(worker, continuation)
            val session = worker.sessions[worker.sessionIndex]

            // All four requests are issued without waiting for one another. Which one completes
            // last is not fixed.
            manager.apply {
                topRepository.fetchFriendIds(
                    callback = friendIdsCallback,
                    session = session,
                    errorCallback = errorCallback
                )
                topRepository.fetchFollowerIds(
                    callback = followerIdsCallback,
                    session = session,
                    errorCallback = errorCallback
                )
                topRepository.fetchBlockedIds(
                    callback = blockIdsCallback,
                    session = session,
                    errorCallback = errorCallback
                )
                topRepository.fetchMuteIds(
                    callback = muteIdsCallback,
                    session = session,
                    errorCallback = errorCallback
                )
            }
        }
    }

    /**
     * doWork returns only when callApis resumes the continuation after the last session. Nothing
     * here resumes it directly.
     */
    override suspend fun doWork(): ListenableWorker.Result = suspendCancellableCoroutine { continuation ->
        Log.d("hoge", " ReportWorker doWork")
        // Notification channels exist only from API 26. The "report" channel is created again on
        // every run, before any notification can be posted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            applicationContext?.let { context ->
                val manager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channelId = "report"
                val name = "Report"

                val channel =
                    NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT)
                channel.lightColor = Color.BLUE
                channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                manager.createNotificationChannel(channel)
            }
        }

        // Starts the chain at sessionIndex 0.
        callApis(this, applicationContext, continuation)
    }
}
