/*
 * Lets ReportWorker call IdsRepository's four id fetches with its own callback type and a session.
 * The repository fills the given list page by page and then hands the whole list of id strings to
 * the callback, or a TwitterException to errorCallback.
 */
package xyz.evvonor.twitter.kataomoi.checker.worker

import app.twitter.repository.IdsRepository
import app.twitter.repository.fetchBlockedIds
import app.twitter.repository.fetchFollowerIds
import app.twitter.repository.fetchFriendIds
import app.twitter.repository.fetchMuteIds
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import unnamed.ReportWorkerCallback

// ReportWorker's requests of a session's four id lists, by name, on the Java IdsRepository: each
// list starts empty and paging starts at the first page.

@Suppress("UNCHECKED_CAST")
private fun ReportWorkerCallback.asCallback() = this as (List<String>) -> Unit

/**
 * The callback goes through asCallback's unchecked cast, so it has to accept the List<String> of
 * ids that the repository delivers.
 */
fun IdsRepository.fetchFriendIds(callback: ReportWorkerCallback, session: TwitterSession, errorCallback: (TwitterException) -> Unit) =
    fetchFriendIds(ArrayList(), null, errorCallback, callback.asCallback(), session)

fun IdsRepository.fetchFollowerIds(callback: ReportWorkerCallback, session: TwitterSession, errorCallback: (TwitterException) -> Unit) =
    fetchFollowerIds(ArrayList(), null, errorCallback, callback.asCallback(), session)

fun IdsRepository.fetchBlockedIds(callback: ReportWorkerCallback, session: TwitterSession, errorCallback: (TwitterException) -> Unit) =
    fetchBlockedIds(ArrayList(), null, errorCallback, callback.asCallback(), session)

fun IdsRepository.fetchMuteIds(callback: ReportWorkerCallback, session: TwitterSession, errorCallback: (TwitterException) -> Unit) =
    fetchMuteIds(ArrayList(), null, errorCallback, callback.asCallback(), session)
