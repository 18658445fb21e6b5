/*
 * coroutineScope gives AllCheckCoroutine.run its scope. checkAll returns only after every
 * coroutine started in it completes, and a failure in one cancels the rest and is rethrown here.
 */
package app.twitter.usersync

import com.twitter.sdk.android.core.models.User
import kotlinx.coroutines.coroutineScope
import xyz.evvonor.twitter.kataomoi.checker.data.CheckIds

/**
 * Runs the whole check of one account (followIds: its followers, unfollowIds: its friends), saves
 * the day's snapshot and returns the counts.
 */
suspend fun UserDataSaver.checkAll(user: User, followIds: List<String>, unfollowIds: List<String>,
                                   mutedIds: List<String>, blockedIds: List<String>): CheckIds =
    coroutineScope {
        AllCheckCoroutine(this@checkAll, user, followIds, unfollowIds, mutedIds, blockedIds).run(this)
    }
