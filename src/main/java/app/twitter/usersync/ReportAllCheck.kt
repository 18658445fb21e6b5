/*
 * Runs a full sync check for one user: it sets the account on the shared converter, starts the
 * checkKataomoi, deleted-since-yesterday and new-since-yesterday comparisons concurrently, and
 * awaits all three. It then saves today's snapshot, first saving a yesterday-dated one when the
 * user has no row.
 */
package app.twitter.usersync

import app.util.AppUtilKt.formatDate
import app.util.AppUtilKt.formatYesterday
import com.twitter.sdk.android.core.models.User
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class ReportAllCheck internal constructor(
    private val checker: ReportUseCase,
    private val user: User,
    private val friendIds: List<String>,
    private val followerIds: List<String>,
    private val blockedIds: List<String>,
    private val mutedIds: List<String>,
) {
    /**
     * すべてのチェックを行う
     *
     * @return 追加された数と削除された数のPair
     */
    suspend operator fun invoke(): Pair<Int, Int> = coroutineScope {
        // 現在ログイン中のユーザを設定
        checker.converter.accountId = user.idStr
        // Starts only after accountId is assigned, since all three children use the same
        // converter.
        val beforeData = async {
            // 片思いの情報を非同期で取得
            checker.converter.checkKataomoi(friendIds, followerIds)
        }
        // Followers are passed before friends here, the reverse of the checkKataomoi call.
        val deleted = async {
            // 昨日から削除されたものを非同期で取得
            checker.converter.checkDeleteYesterday(followerIds, friendIds)
        }
        val new = async {
            // 昨日から追加されたものを非同期で取得
            checker.converter.checkNewYesterday(followerIds, friendIds)
        }
        // If any check throws, the scope is cancelled and neither save below runs.
        val beforeSyncData = beforeData.await()
        val deletedPair = deleted.await()
        val newPair = new.await()
        // まだユーザのデータがない場合
        if (checker.userEntityDao.countByIdStr(user.idStr) == 0) {
            // 昨日日付のユーザの保存を行う
            checker.saveUser(
                formatYesterday(System.currentTimeMillis()),
                user,
                followerIds,
                friendIds,
                beforeSyncData.first,
                beforeSyncData.second,
                blockedIds,
                mutedIds,
            )
        }
        // 現在日付のユーザの保存を行う
        checker.saveUser(
            formatDate(System.currentTimeMillis()),
            user,
            followerIds,
            friendIds,
            beforeSyncData.first,
            beforeSyncData.second,
            blockedIds,
            mutedIds,
        )
        // Both counts come from each pair's second list, e.g. 3 new and 1 removed gives (3, 1).
        return@coroutineScope Pair(newPair.second.size, deletedPair.second.size)
    }
}
