/*
 * Shows the loaded user, then starts the four id fetches.
 */
package app.kataomoi.checker.core.shared.model

import app.checker.model.TopViewModel
import com.twitter.sdk.android.core.models.User

/**
 * The signed-in user has loaded: show it and fetch its id lists for the check.
 */
class UserLoadedHandler(private val viewModel: TopViewModel) : (User) -> Unit {
    override fun invoke(user: User) {
        // value may be set only on the main thread, so this handler must be invoked there.
        viewModel.userLive.value = user
        viewModel.fetchIds()
    }
}
