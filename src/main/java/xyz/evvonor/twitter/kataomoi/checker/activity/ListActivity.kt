/*
 * Shows a list of users that a ListViewModel loads for one id and time, lets the user sort, search
 * and filter it, and tells its caller whether any user was removed. onCreate checks login, sets up
 * LiveData observers on the view model, then starts the mute-list load and lookUp on background
 * coroutines. The users observer sets the toolbar listeners and passes the list to applySort,
 * which saves the chosen sort, restyles the sort bar and either creates a TwitterListAdapter or
 * replaces its list. ActionResultListener removes each acted-on user and sets listChanged, which
 * finish turns into the result code for launch's startActivityForResult. The shared "Dialog"
 * preferences hold the theme, the sort choice and the verified-exclusion flag.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.twitter.sdk.android.core.TwitterApiException
import kotlinx.android.synthetic.main.activity_list.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ListFilterListener
import unnamed.ListToolbarListener
import unnamed.WrapUserComparator
import unnamed.WrapUserTimeComparator
import app.prefs.ActivityExtraDelegate
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.adapter.TwitterListAdapter
import xyz.evvonor.twitter.kataomoi.checker.appContext
import xyz.evvonor.twitter.kataomoi.checker.data.WrapUser
import app.util.DismissListener
import xyz.evvonor.twitter.kataomoi.checker.util.isLoggedIn
import xyz.evvonor.twitter.kataomoi.checker.util.sendScreen
import xyz.evvonor.twitter.kataomoi.checker.util.showErrorDialog
import app.checker.model.ErrorMessage
import xyz.evvonor.twitter.kataomoi.checker.viewmodel.ListViewModel
import app.checker.model.ViewState
import app.checker.listeners.ConfirmAllClickListener
import app.checker.listeners.SearchEditorActionListener
import app.checker.listeners.SearchTextWatcher
import app.checker.model.UserActionViewModel

class ListActivity : AppCompatActivity() {
    /**
     * These four properties come from the launching Intent through ActivityExtraDelegate; launch
     * puts extras under keys equal to these property names.
     */
    private val title: String by ActivityExtraDelegate()
    private val idStr: String by ActivityExtraDelegate()
    private val status: Int by ActivityExtraDelegate()
    private val time: Long by ActivityExtraDelegate()

    /**
     * Set in onCreate only after the login check passes, so the listeners and companion helpers
     * that read it must not run before then.
     */
    lateinit var viewModel: ListViewModel

    /**
     * Set to true by ActionResultListener whenever a user is removed; finish reads it to choose
     * the result code.
     */
    var listChanged = false

    /**
     * Ids parsed from the first entry of viewModel.messages. They reach TwitterListAdapter only
     * when applySort first creates it, so a later update is not passed to an existing adapter.
     */
    private var idList = emptyList<String>()

    /**
     * Returns the adapter's visibleUsers. When isFollow is true and the isExcludeAuthUser
     * preference is set, verified users are dropped into a new mutable list: five visible users,
     * two of them verified, gives three. The cast needs the adapter that applySort installs.
     */
    fun getUsers(isFollow: Boolean = false): List<WrapUser> {
        return if (isFollow && appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE)
                .getBoolean("isExcludeAuthUser", false)
        ) {
            (recycler.adapter as TwitterListAdapter).visibleUsers.filterNot { it.user.verified }.toMutableList()
        } else {
            (recycler.adapter as TwitterListAdapter).visibleUsers
        }
    }

    /**
     * Exposes the status extra, which decides the hidden header controls, the view model factory
     * argument and the adapter's mode.
     */
    fun getStatus2(): Int {
        return status
    }

    /**
     * Resolves a theme attribute to a color int. If the attribute points at a resource, that id
     * goes to ContextCompat.getColor; if resourceId is 0, the raw data value is passed instead.
     */
    fun resolveColor(@AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(attr, typedValue, true)
        return ContextCompat.getColor(
            this,
            (if (typedValue.resourceId == 0) typedValue.data else typedValue.resourceId)
        )
    }

    /**
     * The stopped flag is set only on this back-button path; leaving through backButton calls
     * finish without setting it.
     */
    override fun onBackPressed() {
        viewModel.apply {
            stopped = true
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated views use its attributes; the
        // stored style id defaults to MyCustomTheme_Default.
        setTheme(
            appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE)
                .getInt("AppTheme", R.style.MyCustomTheme_Default)
        )
        setContentView(R.layout.activity_list)
        // Without a login the activity hands off to LoginActivity and returns before the view
        // model or any observer exists; finish then reports RESULT_CANCELED because listChanged is
        // still false.
        if (!isLoggedIn()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        titleTextView.text = title
        backButton.setOnClickListener { this@ListActivity.finish() }
        // For these status values the bulk-action button and the separator line above it are
        // hidden, so the listener attached to allButton later cannot be tapped.
        if ((getStatus2() == 5) || (getStatus2() == 6) || (getStatus2() == 101) || (getStatus2() == 102) ||
            (getStatus2() == 8 || getStatus2() == 9 || getStatus2() == 10) || (getStatus2() in 104..111)
        ) {
            headerSepLine.isVisible = false
            allButton.isVisible = false
        }
        // The factory passes status into the view model; ViewModelProvider keeps one ListViewModel
        // per activity scope, so a recreated activity gets the same instance.
        val factory = UserActionViewModel.ViewModelFactory(getStatus2())
        viewModel = ViewModelProvider(this, factory)[ListViewModel::class.java]
        // Maps each ViewState to the loading visuals: Loading runs the shimmer, Idle shows the
        // progress bar, and Done and ErrorState hide both.
        viewModel.state.observe(this, { state ->
            when (state) {
                is ViewState.Loading -> {
                    shimmerFrameLayout.startShimmer()
                }
                is ViewState.Idle -> {
                    progress.isVisible = true
                }
                is ViewState.Done -> {
                    progress.isVisible = false
                    shimmerFrameLayout.stopShimmer()
                    shimmerFrameLayout.isVisible = false
                }
                is ViewState.ErrorState -> {
                    progress.isVisible = false
                    shimmerFrameLayout.stopShimmer()
                    shimmerFrameLayout.isVisible = false
                    val error = state.error
                    // Only a TwitterApiException with code 161 gets this dedicated dialog; every
                    // other error is turned into text by ErrorMessage.
                    if ((error is TwitterApiException) && (error.errorCode == 161)) {
                        // follow limit reached
                        AlertDialog.Builder(this@ListActivity)
                            .setTitle(xyz.evvonor.twitter.kataomoi.checker.R.string.error)
                            .setMessage(xyz.evvonor.twitter.kataomoi.checker.R.string.dialog_follow_error_massage)
                            .setPositiveButton(R.string.close, DismissListener.INSTANCE)
                            .show()
                    } else {
                        showErrorDialog(this, ErrorMessage(this, error).message)
                    }
                }
            }
        })
        // Null lists are ignored. Each non-null list sets the listeners again; the setOn calls
        // replace the earlier listener, but addTextChangedListener adds one more SearchTextWatcher
        // each time.
        viewModel.users.observe(this, { users ->
            if (users != null) {
                sortOldButton.setOnClickListener(ListToolbarListener(1, this))
                sortNewButton.setOnClickListener(ListToolbarListener(2, this))
                sortTweetButton.setOnClickListener(ListToolbarListener(3, this))
                sortMostFollowersButton.setOnClickListener(ListToolbarListener(4, this))
                sortLeastFollowersButton.setOnClickListener(ListToolbarListener(5, this))
                sortMostFollowingsButton.setOnClickListener(ListToolbarListener(6, this))
                sortLeastFollowingsButton.setOnClickListener(ListToolbarListener(7, this))
                allButton.setOnClickListener(ListToolbarListener(8, this))
                searchButton.setOnClickListener(ListToolbarListener(9, this))
                searchView.setOnEditorActionListener(SearchEditorActionListener(this))
                only_muted_user_check.setOnCheckedChangeListener(ListFilterListener(0, this))
                exclude_muted_user_check.setOnCheckedChangeListener(ListFilterListener(1, this))
                searchView.addTextChangedListener(SearchTextWatcher(this))
                searchClearImageView.setOnClickListener(ListToolbarListener(0, this))
                // Scrolls the sort bar toward the saved sort's button: half its left offset for
                // choices 1 to 5, the full offset for 6 and 7, and 0 otherwise. With saved sort 4
                // and that button at left 600 px, the bar scrolls to 300.
                sortScrollView.smoothScrollTo(
                    when (appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getInt("Sort", 1)) {
                        1 -> sortOldButton.left / 2
                        2 -> sortNewButton.left / 2
                        3 -> sortTweetButton.left / 2
                        4 -> sortMostFollowersButton.left / 2
                        5 -> sortLeastFollowersButton.left / 2
                        6 -> sortMostFollowingsButton.left
                        7 -> sortLeastFollowingsButton.left
                        else -> 0
                    }, 0
                )
                // Reapplies the saved sort, default 1, to a mutable copy of the emitted list.
                applySort(
                    this,
                    appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getInt("Sort", 1),
                    users.toMutableList()
                )
            }
        })
        // Only the first message is parsed, and an empty list leaves idList unchanged. For example
        // "12, 34" becomes ["12", "34"].
        viewModel.messages.observe(this, {
            if (it.isNotEmpty()) {
                idList = it[0].split(",").map { it.trim() }
            }
        })
        // Each emitted user is the target of a finished action and is removed from the list by
        // ActionResultListener.
        viewModel.currentUser.observe(this, ActionResultListener(viewModel, this))
        // result carries a success flag and a count. Both branches format list_all_done with the
        // count, and a failure appends list_all_error. The dialog can be closed only through its
        // button, which uses FinishOnClickListener.
        viewModel.result.observe(this, {
            val result = it as Pair<Boolean, Int>
            val message = if (result.first) {
                getString(R.string.list_all_done, it.second)
            } else {
                getString(R.string.list_all_done, it.second) + getString(R.string.list_all_error)
            }
            AlertDialog.Builder(this)
                .setTitle(R.string.confirm)
                .setMessage(message)
                .setPositiveButton(R.string.close, FinishOnClickListener(this))
                .setCancelable(false)
                .show()
        }
        )
        admobView.loadAd(windowManager, null)
        // The ad is shown 300 ms later on viewModelScope, which is cancelled when the view model
        // is cleared, so a delay still pending at that point never shows it.
        viewModel.viewModelScope.launch {
            delay(300L)
            (application as KataomoiApplication).showAdIfReady(this@ListActivity)
        }
        // Both loads run on Dispatchers.Default in GlobalScope, outside any lifecycle; they are
        // separate coroutines, so the order they finish in is not fixed.
        GlobalScope.launch(Dispatchers.Default) {
            viewModel.loadMuteList(idStr)
        }
        // Loading is set on the main thread before lookUp is launched, so the shimmer starts at
        // once.
        viewModel.state.value = ViewState.Loading.INSTANCE
        GlobalScope.launch(Dispatchers.Default) {
            viewModel.lookUp(idStr, time)
        }
    }

    /**
     * Saves sort with commit, which writes synchronously on the calling thread. It then resets all
     * seven sort labels to SubSubTextColor and hides their underlines before highlighting the
     * chosen one.
     */
    internal fun applySort(activity: ListActivity, sort: Int, users: List<WrapUser>) {
        appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit().putInt(
            "Sort",
            sort
        ).commit()
        sortOldTextView.setTextColor(resolveColor(R.attr.SubSubTextColor))
        sortNewTextView.setTextColor(resolveColor(R.attr.SubSubTextColor))
        sortTweetTextView.setTextColor(resolveColor(R.attr.SubSubTextColor))
        sortMostFollowersTextView.setTextColor(resolveColor(R.attr.SubSubTextColor))
        sortLeastFollowersTextView.setTextColor(resolveColor(R.attr.SubSubTextColor))
        sortMostFollowingsTextView.setTextColor(resolveColor(R.attr.SubSubTextColor))
        sortLeastFollowingsTextView.setTextColor(resolveColor(R.attr.SubSubTextColor))
        sortOldLine.visibility = View.INVISIBLE
        sortNewLine.visibility = View.INVISIBLE
        sortTweetLine.visibility = View.INVISIBLE
        sortMostFollowersLine.visibility = View.INVISIBLE
        sortLeastFollowersLine.visibility = View.INVISIBLE
        sortMostFollowingsLine.visibility = View.INVISIBLE
        sortLeastFollowingsLine.visibility = View.INVISIBLE

        // Sorts 1 to 7 each highlight their own button and pick a comparator; any other value
        // highlights nothing and uses WrapUserTimeComparator(1). For example, sort 4 colors the
        // most-followers label and orders by FOLLOWERS_DESC.
        val comparator = when (sort) {
            1 -> {
                activity.highlightSortOption(sortOldTextView, sortOldLine)
                WrapUserComparator.ROW_DESC
            }
            2 -> {
                activity.highlightSortOption(sortNewTextView, sortNewLine)
                WrapUserComparator.ROW_ASC
            }
            3 -> {
                activity.highlightSortOption(sortTweetTextView, sortTweetLine)
                WrapUserTimeComparator(0)
            }
            4 -> {
                activity.highlightSortOption(sortMostFollowersTextView, sortMostFollowersLine)
                WrapUserComparator.FOLLOWERS_DESC
            }
            5 -> {
                activity.highlightSortOption(sortLeastFollowersTextView, sortLeastFollowersLine)
                WrapUserComparator.FOLLOWERS_ASC
            }
            6 -> {
                activity.highlightSortOption(sortMostFollowingsTextView, sortMostFollowingsLine)
                WrapUserComparator.FRIENDS_DESC
            }
            7 -> {
                activity.highlightSortOption(sortLeastFollowingsTextView, sortLeastFollowingsLine)
                WrapUserComparator.FRIENDS_ASC
            }
            else -> {
                WrapUserTimeComparator(1)
            }
        }
        // sortedWith leaves users unchanged and returns a new list, copied into a mutable list
        // that the adapter and, on the first call, the click listener hold.
        val list = users.sortedWith(comparator).toMutableList()
        // A new LinearLayoutManager is set on every call.
        recycler.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The first call builds the adapter with the current idList, the status and a click
        // listener bound to this sorted list. Later calls keep that adapter and listener and
        // replace users, or filteredUsers while it is filtering.
        if (recycler.adapter == null) {
            val adapter = TwitterListAdapter(list, idList, getStatus2())
            adapter.listener = UserListClickListener(activity, list)
            recycler.adapter = adapter
            adapter.notifyDataSetChanged()
        } else {
            val adapter = recycler.adapter as TwitterListAdapter
            if (!adapter.filtering) {
                adapter.users = list
            } else {
                adapter.filteredUsers = list
            }
            adapter.notifyDataSetChanged()
        }
        // Fades the recycler from transparent to opaque over 300 ms after each sort.
        val animator = ObjectAnimator.ofFloat(recycler, "alpha", 0f, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    /**
     * Observer for viewModel.currentUser. It casts each value to WrapUser, shows a toast chosen by
     * viewModel.mode, removes the user from both adapter lists and marks the list as changed.
     */
    internal class ActionResultListener<T>(
        private val viewModel: ListViewModel,
        private val activity: ListActivity
    ) : Observer<T> {
        override fun onChanged(value: T) {
            val user = value as WrapUser
            Toast.makeText(
                activity, when (viewModel.mode) {
                    1 -> R.string.list_do_un_follow
                    2 -> R.string.list_do_follow
                    3 -> R.string.list_do_un_mute
                    7, 9, 11 -> R.string.list_do_un_follow
                    else -> R.string.list_do_un_block
                }, Toast.LENGTH_SHORT
            ).show()
            val adapter = activity.recycler.adapter as TwitterListAdapter
            // The user is removed from both lists so the full and filtered views match; removing a
            // user that a list lacks leaves that list unchanged.
            adapter.users.remove(user)
            adapter.filteredUsers.remove(user)
            adapter.notifyDataSetChanged()
            activity.listChanged = true
        }
    }

    /**
     * Colors the label with colorAccent and shows its underline; applySort has already reset every
     * other option.
     */
    internal fun highlightSortOption(view: TextView, line: View) {
        view.setTextColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.colorAccent
            )
        )
        line.visibility = View.VISIBLE
    }

    /**
     * RESULT_OK tells the caller that at least one user was removed, and RESULT_CANCELED that none
     * was; both carry an empty Intent.
     */
    override fun finish() {
        setResult(if (listChanged) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent())
        super.finish()
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen name LIST each time the activity becomes visible.
        sendScreen("LIST")
    }

    companion object {
        /**
         * Starts ListActivity for a result with request code 100; the caller's onActivityResult
         * sees RESULT_OK only if a user was removed.
         */
        fun launch(context: Activity, title: String, idStr: String, status: Int, time: Long) {
            val intent = Intent(context, ListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("idStr", idStr)
            intent.putExtra("status", status)
            intent.putExtra("time", time)
            context.startActivityForResult(intent, 100)
        }

        @JvmStatic
        internal fun showListAllDialog(activity: ListActivity) {
            AlertDialog.Builder(activity)
                .setTitle(R.string.confirm)
                .setMessage(R.string.list_all_message)
                .setPositiveButton(R.string.list_all_do, ConfirmAllClickListener(activity))
                .setNegativeButton(R.string.list_all_not, null)
                .setCancelable(false)
                .show()
        }

        @JvmStatic
        internal fun hideKeyboard(activity: ListActivity) {
            val manager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(activity.searchView.windowToken, 0)
        }

        /**
         * The toolbar's calls of getUsers with its default argument: bit 1 of mask leaves isFollow
         * at its default, false.
         */
        fun getUsers(activity: ListActivity, isFollow: Boolean, mask: Int): List<WrapUser> =
            activity.getUsers(if (mask and 1 != 0) false else isFollow)

        /** The toolbar's call of applySort. */
        fun applySort(activity: ListActivity, sort: Int, users: List<WrapUser>) =
            activity.applySort(activity, sort, users)

        /** The bulk action's read of viewModel. */
        fun getViewModel(activity: ListActivity): ListViewModel = activity.viewModel
    }
}
