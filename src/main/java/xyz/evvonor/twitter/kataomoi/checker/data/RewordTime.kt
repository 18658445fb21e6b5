package xyz.evvonor.twitter.kataomoi.checker.data

/**
 * When the hide-ads reward was earned, stored as JSON under the "RewordTime" preference.
 * month is 1-12; a year of 0 means no reward is stored.
 */
data class RewordTime(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val hour: Int = 0,
    val minute: Int = 0
)
