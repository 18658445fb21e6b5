/*
 * Each call builds a fresh FollowerChecker and continuation, then suspends until it returns the
 * ids.
 */
package app.checker.model

/**
 * The ids of one list of the list screen, from the stored day of the given time.
 */
class TwitterApi {
    suspend fun fetchList(idStr: String, time: Long, mode: Int): List<String> =
        GetListContinuation(FollowerChecker(), idStr, time, mode)()
}
