/*
 * fetchIds starts four independent id fetches for the active session, tagged 0 to 3 in the order
 * friends, followers, blocks, mutes. Any failure goes to one shared UserLoadErrorHandler. The four
 * fields are the meeting point: launchChecks runs the check only when all four hold a list, and
 * takes them in the same locked step.
 */
package app.checker.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.kataomoi.checker.core.shared.model.UserLoadErrorHandler
import app.twitter.repository.fetchBlockedIds
import app.twitter.repository.fetchFollowerIds
import app.twitter.repository.fetchFriendIds
import app.twitter.repository.fetchMuteIds
import app.twitter.usersync.UserDataSaver
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.models.User
import kotlinx.coroutines.launch
import unnamed.SyncCallback
import xyz.evvonor.twitter.kataomoi.checker.data.CheckIds

/**
 * The top screen's account, counts and prompts. fetchIds gets the four id lists of the active
 * session; each list arrives through a SyncCallback, and the check runs once all four are there.
 */
class TopViewModel(val useCase: UserDataSaver) : StateViewModel() {

    enum class Mode { FAVORITE, REVIEW }

    val modeLive = MutableLiveData<Mode>()
    val userLive = MutableLiveData<User>()
    val checkIdsLive = MutableLiveData<CheckIds>()

    // friends, followers, blocks and mutes of the running fetch
    @JvmField
    var frIds: List<String>? = null
    @JvmField
    var foIds: List<String>? = null
    @JvmField
    var blockIds: List<String>? = null
    @JvmField
    var muteIds: List<String>? = null

    fun fetchIds() {
        val session = TwitterCore.getInstance().sessionManager.activeSession
        // Cleared first so lists left over from an earlier fetch cannot join this one's.
        frIds = null
        foIds = null
        blockIds = null
        muteIds = null
        val errorCallback = UserLoadErrorHandler(this)
        // Each fetch starts from an empty list and a null cursor, which is the first page.
        useCase.topRepository.fetchFriendIds(ArrayList(), null, errorCallback, syncCallback(0), session)
        useCase.topRepository.fetchFollowerIds(ArrayList(), null, errorCallback, syncCallback(1), session)
        useCase.topRepository.fetchBlockedIds(ArrayList(), null, errorCallback, syncCallback(2), session)
        useCase.topRepository.fetchMuteIds(ArrayList(), null, errorCallback, syncCallback(3), session)
    }

    // SyncCallback is a raw Function1 in Java; this gives it the list type the repository takes
    private fun syncCallback(kind: Int): (List<String>) -> Unit = { SyncCallback(kind, this).invoke(it) }

    /**
     * Called as each list arrives (on any thread); starts the check on the main thread once all
     * four are there, once per fetch.
     */
    @Synchronized
    fun launchChecks() {
        val friends = frIds ?: return
        val followers = foIds ?: return
        val blocks = blockIds ?: return
        val mutes = muteIds ?: return
        // Cleared inside the lock, so a later caller finds nulls and returns, giving one check per
        // complete set.
        frIds = null
        foIds = null
        blockIds = null
        muteIds = null
        // viewModelScope runs on the main thread and is cancelled when the view model is cleared.
        viewModelScope.launch {
            // Arguments go friends, followers, then mutes before blocks, unlike the fetch order.
            AllCheckCoroutine(this@TopViewModel, friends, followers, mutes, blocks).allCheck()
        }
    }
}
