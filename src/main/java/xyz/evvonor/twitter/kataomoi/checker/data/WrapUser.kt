/*
 * Pairs a Twitter SDK User with a row number and a Long time, with equality and hashing over all
 * three fields.
 */
package xyz.evvonor.twitter.kataomoi.checker.data

import com.twitter.sdk.android.core.models.User

class WrapUser(
    val row: Int,
    val time: Long,
    val user: User
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a subclass instance never equals a WrapUser.
        if (javaClass != other?.javaClass) return false

        other as WrapUser

        if (row != other.row) return false
        if (time != other.time) return false
        return user == other.user
    }

    /**
     * Uses the same fields as equals, so equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        var result = row
        result = 31 * result + time.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }
}
