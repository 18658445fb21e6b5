/*
 * Runs one account's relationship check: four comparisons of the two id lists run at the same time
 * in the caller's scope, the results are saved through the session, and only their sizes are
 * returned. The session's converter is shared, so its account id is set before any comparison
 * starts.
 */
package app.twitter.usersync

import app.util.AppUtilKt.formatDate
import app.util.AppUtilKt.formatYesterday
import com.twitter.sdk.android.core.models.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import xyz.evvonor.twitter.kataomoi.checker.data.CheckIds

class AllCheckCoroutine(private val session: UserDataSaver,
                        private val user: User,
                        private val followIds: List<String>,
                        private val unfollowIds: List<String>,
                        private val mutedIds: List<String>,
                        private val blockedIds: List<String>) {


    suspend fun run(scope: CoroutineScope): CheckIds {
        // apply sets accountId on the session's converter and returns that same object, so each
        // async job below works on this account.
        val checker = session.converter.apply { accountId = user.idStr }

        // Each async starts at once in scope; an exception thrown inside a job is rethrown by its
        // await.
        val kataomoi = scope.async { checker.checkKataomoi(unfollowIds, followIds) }
        val ryoomoi = scope.async { checker.intersectLists(followIds, unfollowIds) }
        val delete = scope.async { checker.checkDeleteYesterday(
                unfollowList = unfollowIds, followList = followIds) }
        val new = scope.async { checker.checkNewYesterday(
                unfollowList = unfollowIds, followList = followIds) }

        val kataomoiResult = kataomoi.await()
        val ryoomoiResult = ryoomoi.await()
        val deleteYesterdayResult = delete.await()
        val newYesterdayResult = new.await()

        // On a first run for this idStr, a row dated yesterday is saved before today's row.
        if(session.userEntityDao.countByIdStr(user.idStr) == 0){
            // データベースにユーザ情報を保存
            session.saveUser(formatYesterday(System.currentTimeMillis()),
                    user,
                    unfollowIds,
                    followIds,
                    kataomoiResult.first,
                    kataomoiResult.second,
                    blockedIds,
                    mutedIds)
        }
        // Today's row is saved on every run.
        session.saveUser(formatDate(System.currentTimeMillis()),
                user,
                unfollowIds,
                followIds,
                kataomoiResult.first,
                kataomoiResult.second,
                blockedIds,
                mutedIds)
        // Only sizes are returned: unfollowIds.size fills followIds and followIds.size fills
        // followerIds, and each pair's first and second fill the follow and follower counts.
        return CheckIds(followIds = unfollowIds.size,
                followerIds = followIds.size,
                kataomoiIds = kataomoiResult.first.size,
                kataomowareIds = kataomoiResult.second.size,
                ryoomoiIds =  ryoomoiResult.size,
                followDeleteIds = deleteYesterdayResult.first.size,
                followerDeleteIds = deleteYesterdayResult.second.size,
                followNewIds = newYesterdayResult.first.size,
                followerNewIds = newYesterdayResult.second.size,
                muteIds = mutedIds.size,
                blockIds = blockedIds.size)
    }



}
