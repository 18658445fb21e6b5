/*
 * Turns a pull on the top screen into one loadCurrentUser call, made after the spinner is reset.
 */
package app.kataomoi.checker.core.shared.listener

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity

/**
 * Pull to refresh on the top screen: the spinner stops at once (the progress overlay shows the
 * load instead) and the account and the counts are loaded again.
 */
class TopRefreshListener(private val activity: TopActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // Looked up on every pull; if the layout has no swipeRefreshLayout, this line throws.
        activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        activity.loadCurrentUser()
    }
}
