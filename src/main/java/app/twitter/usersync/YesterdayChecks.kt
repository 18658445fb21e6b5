/*
 * Forwarders that pass the two lists by name. Inside each, the named arguments match
 * FollowerChecker's own parameters, so the member is called, not these functions.
 */
package app.twitter.usersync

import app.checker.model.FollowerChecker

// AllCheckCoroutine's names for the lists of FollowerChecker's yesterday checks: unfollowList is the
// account's friends (FollowerChecker's follow), followList its followers (follower).

suspend fun FollowerChecker.checkDeleteYesterday(unfollowList: List<String>, followList: List<String>) =
    checkDeleteYesterday(follow = unfollowList, follower = followList)

suspend fun FollowerChecker.checkNewYesterday(unfollowList: List<String>, followList: List<String>) =
    checkNewYesterday(newFollow = unfollowList, newFollower = followList)
