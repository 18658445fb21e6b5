/*
 * Runs the full relationship check for the current user on the IO dispatcher, then publishes the
 * resulting IDs and a Done state to the view model.
 */
package app.checker.model

import app.twitter.usersync.checkAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllCheckCoroutine (private val viewModel: TopViewModel, private val followIds: List<String>, private val followerIds: List<String>, private val mutedIds: List<String>, private val blockedIds: List<String>) {

    suspend fun allCheck() {
        // With no user loaded it returns at once, leaving both values untouched.
        val user = viewModel.userLive.value ?: return
        val ids = withContext(Dispatchers.IO) {
            // followerIds is passed before followIds, the reverse of the constructor's order.
            viewModel.useCase.checkAll(user, followerIds, followIds, mutedIds, blockedIds)
        }
        viewModel.checkIdsLive.value = ids
        viewModel.state.value = ViewState.Done.INSTANCE
    }
}
