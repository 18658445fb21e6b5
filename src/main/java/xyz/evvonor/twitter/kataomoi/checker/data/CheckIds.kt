package xyz.evvonor.twitter.kataomoi.checker.data

/**
 * The counts of one check: friends, followers, one-sided follows both ways, mutual follows, new
 * and lost follows and followers since the last stored day, mutes and blocks.
 */
data class CheckIds(
    val followIds: Int = 0,
    val followerIds: Int = 0,
    val kataomoiIds: Int = 0,
    val kataomowareIds: Int = 0,
    val ryoomoiIds: Int = 0,
    val followDeleteIds: Int = 0,
    val followerDeleteIds: Int = 0,
    val followNewIds: Int = 0,
    val followerNewIds: Int = 0,
    val muteIds: Int = 0,
    val blockIds: Int = 0
)
