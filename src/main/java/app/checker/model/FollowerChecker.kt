/*
 * Finds one-sided relationships between lists of ID strings, and changes since the latest stored
 * snapshot. checkKataomoi compares the current follow and follower lists with each other. The two
 * snapshot methods read a record for accountId through the database DAO and diff the current lists
 * against it. Every difference comes from subtractLists, and each pair is computed as two async
 * tasks on the IO dispatcher.
 */
package app.checker.model

import app.util.AppUtilKt.formatYesterday
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication

class FollowerChecker {
    /**
     * Must be set before the snapshot checks run; while it is null they return a pair of empty
     * lists.
     */
    @JvmField
    var accountId: String? = null

    /**
     * First is follow minus follower, second is follower minus follow; e.g. follow [a,b] and
     * follower [b,c] give ([a],[c]).
     */
    suspend fun checkKataomoi(follow: List<String>, follower: List<String>): Pair<List<String>, List<String>> =
        withContext(Dispatchers.IO) {
            val kataomoi = async { subtractLists(follow, follower) }
            val kataomowareru = async { subtractLists(follower, follow) }
            val result = Pair(kataomoi.await(), kataomowareru.await())

            result
        }

    suspend fun checkNewYesterday(
        newFollow: List<String>,
        newFollower: List<String>,
        now: Long = System.currentTimeMillis()
    ): Pair<List<String>, List<String>> =
        withContext(Dispatchers.IO) {
            accountId?.let { id ->
                val dao = KataomoiApplication.getDatabase().userDao()
                // Look back day by day for the most recent stored snapshot
                repeat(60) { d ->
                    val find = dao.findByIdStrAndDate(id, formatYesterday(now - d * 86400000L))
                    if (find.isNotEmpty()) {
                        // Only the first record found is used; entries present now but absent from
                        // it are reported.
                        val newFollow = async { subtractLists(newFollow, find[0].follow) }
                        val newFollowers = async { subtractLists(newFollower, find[0].follower) }
                        val result = Pair(newFollow.await(), newFollowers.await())
                        return@withContext result
                    }
                }
            }
            // Reached when accountId is null or no record exists in the 60 dates tried.
            Pair<List<String>, List<String>>(arrayListOf(), arrayListOf())
        }

    suspend fun checkDeleteYesterday(
        follow: List<String>,
        follower: List<String>,
        now: Long = System.currentTimeMillis()
    ): Pair<List<String>, List<String>> = withContext(Dispatchers.IO) {
        accountId?.let { id ->
            val dao = KataomoiApplication.getDatabase().userDao()
            // Look back day by day for the most recent stored snapshot
            repeat(60) { d ->
                val find = dao.findByIdStrAndDate(id, formatYesterday(now - d * 86400000L))
                if (find.isNotEmpty()) {
                    // Reversed order: entries in the snapshot that are gone now.
                    val unself = async { subtractLists(find[0].follow, follow) }
                    val unfollow = async { subtractLists(find[0].follower, follower) }
                    val result = Pair(unself.await(), unfollow.await())
                    return@withContext result
                }
            }
        }
        Pair<List<String>, List<String>>(arrayListOf(), arrayListOf())
    }

    /**
     * Keeps bigList's order and duplicates; contains scans smallList each time, so cost grows with
     * the product of both sizes.
     */
    suspend fun subtractLists(bigList: List<String>, smallList: List<String>): List<String> =
        withContext(Dispatchers.IO) {
            val diff = mutableListOf<String>()
            bigList.forEach {
                if (!smallList.contains(it)) {
                    diff.add(it)
                }
            }
            return@withContext diff
        }

    /**
     * Keeps elements of bigList also found in smallList, again in bigList's order with duplicates.
     */
    suspend fun intersectLists(bigList: List<String>, smallList: List<String>): List<String> =
        withContext(Dispatchers.IO) {
            val diff = mutableListOf<String>()
            bigList.forEach {
                if (smallList.contains(it)) {
                    diff.add(it)
                }
            }
            return@withContext diff
        }

}
