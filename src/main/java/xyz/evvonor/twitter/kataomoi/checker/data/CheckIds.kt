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
) {
    /**
     * The default-argument constructor that HistoryDetailActivity calls: each set bit of mask
     * leaves that count, in declaration order, at its default 0; the marker is null.
     */
    constructor(
        followIds: Int, followerIds: Int, kataomoiIds: Int, kataomowareIds: Int, ryoomoiIds: Int,
        followDeleteIds: Int, followerDeleteIds: Int, followNewIds: Int, followerNewIds: Int,
        muteIds: Int, blockIds: Int, mask: Int, marker: Any?
    ) : this(
        if ((mask and 1) != 0) 0 else followIds,
        if ((mask and 2) != 0) 0 else followerIds,
        if ((mask and 4) != 0) 0 else kataomoiIds,
        if ((mask and 8) != 0) 0 else kataomowareIds,
        if ((mask and 16) != 0) 0 else ryoomoiIds,
        if ((mask and 32) != 0) 0 else followDeleteIds,
        if ((mask and 64) != 0) 0 else followerDeleteIds,
        if ((mask and 128) != 0) 0 else followNewIds,
        if ((mask and 256) != 0) 0 else followerNewIds,
        if ((mask and 512) != 0) 0 else muteIds,
        if ((mask and 1024) != 0) 0 else blockIds
    )
}
