/*
 * Turns looked-up users into id-and-name entries and formats them as one line of report text.
 */
package xyz.evvonor.twitter.kataomoi.checker.worker

/** A user's id and names, as the report text shows them. */
data class IdName(val id: Long, val name: String?, val screenName: String?) {

    companion object {
        /**
         * Keeps the order of the users; an empty list gives an empty list, and getFormatString
         * then gives an empty string.
         */
        fun createIdNames(users: List<User>): List<IdName> =
            users.map { IdName(it.id, it.name, it.screenName) }

        /** "Name(@screen_name)" for each, joined with "、". */
        fun getFormatString(list: List<IdName>): String =
            list.joinToString("、") { "${it.name}(@${it.screenName})" }
    }
}
