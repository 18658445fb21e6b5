package xyz.evvonor.twitter.kataomoi.checker.data

import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.models.User

/**
 * A signed-in account and, once looked up, its user.
 */
data class AccountUser(val session: TwitterSession, var user: User? = null)
