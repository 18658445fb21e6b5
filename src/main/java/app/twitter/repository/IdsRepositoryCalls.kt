/*
 * Overloads of IdsRepository's four id fetches that accept a (TwitterException) -> Unit error
 * callback. Each wraps that callback with forIdsRepository and forwards every other argument
 * unchanged. The wrapper casts each u_2 it receives back to TwitterException before calling the
 * caller's function.
 */
package app.twitter.repository

import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import r.h.a.a.a.u_2

// IdsRepository's Java signatures keep Twitter Kit's names of the app: a failure reaches
// errorCallback as r.h.a.a.a.u_2, which every TwitterException is. These let Kotlin callers pass a
// (TwitterException) -> Unit.

private fun ((TwitterException) -> Unit).forIdsRepository(): (u_2) -> Unit = { this(it as TwitterException) }

/**
 * Inside each body the wrapped callback has the member's own type, and members win over
 * extensions, so the call reaches IdsRepository and does not recurse.
 */
fun IdsRepository.fetchBlockedIds(ids: MutableList<String>, cursor: String?, errorCallback: (TwitterException) -> Unit,
                                  callBack: (List<String>) -> Unit, session: TwitterSession) =
    fetchBlockedIds(ids, cursor, errorCallback.forIdsRepository(), callBack, session)

fun IdsRepository.fetchFollowerIds(ids: MutableList<String>, cursor: String?, errorCallback: (TwitterException) -> Unit,
                                   callBack: (List<String>) -> Unit, session: TwitterSession) =
    fetchFollowerIds(ids, cursor, errorCallback.forIdsRepository(), callBack, session)

fun IdsRepository.fetchFriendIds(ids: MutableList<String>, cursor: String?, errorCallback: (TwitterException) -> Unit,
                                 callBack: (List<String>) -> Unit, session: TwitterSession) =
    fetchFriendIds(ids, cursor, errorCallback.forIdsRepository(), callBack, session)

fun IdsRepository.fetchMuteIds(ids: MutableList<String>, cursor: String?, errorCallback: (TwitterException) -> Unit,
                               callBack: (List<String>) -> Unit, session: TwitterSession) =
    fetchMuteIds(ids, cursor, errorCallback.forIdsRepository(), callBack, session)
