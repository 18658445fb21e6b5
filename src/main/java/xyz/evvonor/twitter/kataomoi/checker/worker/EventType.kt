/*
 * Lists the kinds of report notification, and NotificationUtil uses each kind's ordinal as its
 * notification id, so reordering the constants changes those ids.
 */
package xyz.evvonor.twitter.kataomoi.checker.worker

/** What a report notification is about; each kind keeps its own notification. */
enum class EventType {
    TWEET,
    BLOCK,
    MUTE
}
