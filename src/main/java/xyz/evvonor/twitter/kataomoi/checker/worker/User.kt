package xyz.evvonor.twitter.kataomoi.checker.worker

import com.google.gson.annotations.SerializedName

/**
 * A user as users/lookup returns it to the account being checked: isFollowing tells whether that
 * account follows the user.
 */
data class User(
    val id: Long = 0L,
    val name: String? = null,
    @SerializedName("screen_name")
    val screenName: String? = null,
    @SerializedName("following")
    val isFollowing: Boolean = false,
    @SerializedName("protected")
    val protected: Boolean = false
)
