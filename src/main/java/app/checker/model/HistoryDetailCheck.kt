/*
 * Reads the stored user rows for the view model's account and one lookup key, runs four
 * follow/follower comparisons on the first row, and posts their sizes and then a Done state to the
 * view model. invoke is the coroutine entry point and only calls run, which blocks inside
 * runBlocking until every comparison has been awaited.
 */
package app.checker.model

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication
import xyz.evvonor.twitter.kataomoi.checker.data.CheckIds
import xyz.evvonor.twitter.kataomoi.checker.db.entity.UserEntity

class HistoryDetailCheck(
    private val viewModel: CheckViewModel,
    private val userId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val startTime: Long
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /** The coroutine block the detail screen launches: continuation last, as launch hands it on. */
    constructor(viewModel: CheckViewModel, userId: kotlin.jvm.internal.Ref.ObjectRef<String>, startTime: Long, completion: Continuation<*>?) : this(viewModel, userId, startTime)

    /**
     * Scope and completion are ignored; Unit is returned only after run has finished, so this
     * block never suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        run()
        return Unit
    }

    fun run() {
        runBlocking {

            val db = KataomoiApplication.database.userDao()

            // userId's element is passed as the second lookup argument alongside viewModel.idStr.
            val userEntity: List<UserEntity> = db.findByIdStrAndDate(viewModel.idStr, userId.element as String)

            val checker = FollowerChecker()
            checker.accountId = viewModel.idStr

            // Only the first row is read; an empty result throws here, and nothing is posted.
            val follower = userEntity[0].follower
            val follow = userEntity[0].follow

            // All four async blocks share one checker and inherit runBlocking's single-thread
            // context, so they interleave on the calling thread rather than running in parallel.
            val kataomoi = async {
                checker.checkKataomoi(follow, follower)
            }
            val intersect = async {
                checker.intersectLists(follower, follow)
            }
            val unfollow = async {
                checker.checkDeleteYesterday(follow, follower, startTime)
            }
            val follow2 = async {
                checker.checkNewYesterday(follow, follower, startTime)
            }

            // An exception from any block surfaces at its await and leaves runBlocking, so no
            // partial counts are posted.
            val kataomoiResult = kataomoi.await()
            val intersectResult = intersect.await()
            val unfollowResult = unfollow.await()
            val followResult = follow2.await()

            // Each pair's first element is counted for the follow side and its second for the
            // follower side.
            viewModel.checkIds.postValue(
                CheckIds(
                    followIds = follow.size,
                    followerIds = follower.size,
                    kataomoiIds = kataomoiResult.first.size,
                    kataomowareIds = kataomoiResult.second.size,
                    ryoomoiIds = intersectResult.size,
                    followDeleteIds = unfollowResult.first.size,
                    followerDeleteIds = unfollowResult.second.size,
                    followNewIds = followResult.first.size,
                    followerNewIds = followResult.second.size
                )
            )
            // Posted after checkIds, so the counts are queued before the Done state.
            viewModel.state.postValue(ViewState.Done.INSTANCE)
        }
    }
}
