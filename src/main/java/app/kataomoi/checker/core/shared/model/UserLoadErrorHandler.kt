/*
 * A Kotlin function object, so it fits the fetches' error parameter. postValue hands the state to
 * the main thread, and quick successive posts may reach observers as only the last.
 */
package app.kataomoi.checker.core.shared.model

import app.checker.model.StateViewModel
import app.checker.model.ViewState
import com.twitter.sdk.android.core.TwitterException

/**
 * A Twitter call of the top screen failed: publish the error (from any thread).
 */
class UserLoadErrorHandler(private val viewModel: StateViewModel) : (TwitterException) -> Unit {
    override fun invoke(e: TwitterException) {
        viewModel.state.postValue(ViewState.ErrorState(e))
    }
}
