/*
 * Fetches a user list and looks its users up in pages of 100, blocking the calling thread until
 * done. An empty fetch posts Done and stops; otherwise each page's IDs are joined and passed to
 * lookupUsers with viewModel.index, which the loop both reads as its starting page and advances.
 */
package app.checker.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class LookUpCoroutine(private val viewModel: ListViewModel, private val query: String, private val userId: Long) {
    fun lookUp() {
        runBlocking {
            pageLoop()
        }
    }
    private suspend fun pageLoop() {
        val twitter = TwitterApi()

        val users = withContext(Dispatchers.Default) {
            withContext(Dispatchers.IO) {
                twitter.fetchList(query, userId, viewModel.mode)
            }
        }

        if (users.isEmpty()) {
            viewModel.state.postValue(ViewState.Done.INSTANCE)
            return
        }
        // look up the users in pages of 100
        while (true) {
            // Lists of 100 or fewer go in one call under the current index, which stays unchanged.
            if (users.size <= 100) {
                viewModel.lookupUsers(viewModel.index, viewModel.joinIds(users.subList(0, users.size)))
                break
            } else {
                val start = viewModel.index * 100
                val end = start + 100
                if (end <= users.size) {
                    viewModel.lookupUsers(viewModel.index, viewModel.joinIds(users.subList(start, end)))
                    viewModel.index += 1
                    continue   // 続きを取得
                } else { // next page is none
                    val sublist = users.subList(start, users.size)
                    // Example: 200 users from index 0 send pages 0 and 1, reach start 200 with an
                    // empty tail and step index back to 1; 250 users instead send a third page of
                    // 50 at index 2.
                    if (sublist.isEmpty()) viewModel.index -= 1
                    else viewModel.lookupUsers(viewModel.index, viewModel.joinIds(sublist))
                    break
                }
            }
        }
    }
}
