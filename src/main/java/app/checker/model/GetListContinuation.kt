/*
 * Looks up the stored user record for one account on the date derived from a time window, and
 * returns either a list held on that record or one half of a comparison the checker computes from
 * its follow and follower lists.
 */
package app.checker.model

import app.util.AppUtilKt.formatDate
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication

class GetListContinuation(
    private val checker: FollowerChecker,
    private val userId: String,
    private val timeWindow: Long,
    private val listKind: Int,
) {
    // Kinds 1-11 and their 101-111 counterparts select the same list; mute and block only exist as 3 and 4.
    suspend operator fun invoke(): List<String> {
        // The checker's account is set before any of its comparison methods run below.
        checker.accountId = userId
        val userDao = KataomoiApplication.database.userDao()
        // Only the first matching record is read, so an empty result makes every branch except the
        // fallback throw at user[0].
        val user = userDao.findByIdStrAndDate(userId, formatDate(timeWindow))

        return when (listKind) {
            // Paired kinds such as 1 and 2 make the same call and keep the first or the second
            // part of its result.
            1, 101 -> checker.checkKataomoi(user[0].follow, user[0].follower).first
            2, 102 -> checker.checkKataomoi(user[0].follow, user[0].follower).second
            3 -> user[0].muteList
            4 -> user[0].blockList
            5, 105 -> checker.checkDeleteYesterday(user[0].follow, user[0].follower, timeWindow).first
            6, 106 -> checker.checkDeleteYesterday(user[0].follow, user[0].follower, timeWindow).second
            7, 107 -> checker.checkNewYesterday(user[0].follow, user[0].follower, timeWindow).first
            8, 108 -> checker.checkNewYesterday(user[0].follow, user[0].follower, timeWindow).second
            9, 109 -> user[0].follow
            10, 110 -> user[0].follower
            11, 111 -> checker.intersectLists(user[0].follow, user[0].follower)
            else -> listOf()
        }
    }
}
