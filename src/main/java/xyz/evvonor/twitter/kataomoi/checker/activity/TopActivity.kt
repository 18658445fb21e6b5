/*
 * Drives the main screen for the signed-in Twitter account: it checks login, loads the account
 * through Twitter Kit's AccountService, and shows the profile and nine counts taken from a
 * CheckIds value. TopViewModel is the hub: onCreate observes its state, mode, user and ids
 * LiveData, and loadCurrentUser and the launch-count checks write into it. Taps on counts and
 * buttons go to TopMenuClickListener with a numeric selector; it reads the public user and
 * checkIds fields and calls back into startListActivity, closeDrawer and findCachedView. onCreate
 * also arms reminder alarms, rating prompts and ads. When request 1000 returns OK, the activity
 * restarts itself with the user and ids as JSON extras, which the new instance restores instead of
 * calling the API again.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.twitter.sdk.android.core.models.User
import com.twitter.sdk.android.core.services.AccountService
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinGetViewModel
import app.prefs.ActivityExtraDelegate
import app.prefs.AppPrefs
import app.kataomoi.checker.core.shared.api.ResultCallback
import app.checker.listeners.LogoutDismissListener
import app.checker.listeners.NoteRateClickListener
import app.checker.listeners.RateClickListener
import app.kataomoi.checker.core.shared.listener.TopRefreshListener
import app.checker.model.AppOpenCallback
import app.checker.model.ErrorMessage
import app.checker.model.TopViewModel
import app.kataomoi.checker.core.shared.model.UserLoadErrorHandler
import app.kataomoi.checker.core.shared.model.UserLoadedHandler
import app.checker.model.ViewState
import app.kataomoi.checker.core.shared.util.isLoggedIn
import app.kataomoi.checker.core.shared.util.sendScreen
import app.kataomoi.checker.core.shared.util.showErrorDialog
import app.kataomoi.checker.core.shared.util.showMessageDialog
import xyz.evvonor.twitter.kataomoi.checker.KataomoiApplication
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.data.CheckIds
import xyz.evvonor.twitter.kataomoi.checker.fragment.OptionMenuFragment
import xyz.evvonor.twitter.kataomoi.checker.service.RemainderIntentService
import xyz.evvonor.twitter.kataomoi.checker.service.ReportIntentService
import xyz.evvonor.twitter.kataomoi.checker.view.AdMobView
import xyz.evvonor.twitter.kataomoi.checker.view.CircleImageView
import unnamed.FavoriteDialogListener
import unnamed.TopMenuClickListener

class TopActivity : AppCompatActivity() {

    companion object {
        // five days
        private const val ALARM_DELAY = 432000000L

        /**
         * Does nothing while user is still null, so a tap made before the account has loaded or
         * been restored is ignored; the list screen gets the account id string and the current
         * time in milliseconds.
         */
        fun startListActivity(activity: TopActivity, listName: String, listType: Int) {
            val user = activity.user
            if (user != null) {
                ListActivity.launch(activity, listName, user.idStr, listType, System.currentTimeMillis())
            }
        }

        /**
         * startListActivity under the name TopMenuClickListener calls it by.
         */
        @JvmStatic
        fun `access$startListActivity`(activity: TopActivity, listName: String, listType: Int) =
            startListActivity(activity, listName, listType)
    }

    /**
     * LazyThreadSafetyMode.NONE relies on the view model only being read on the main thread; the
     * Koin lookup runs on the first access through the viewModel getter.
     */
    private val viewModelLazy: Lazy<TopViewModel> = lazy(LazyThreadSafetyMode.NONE) { koinGetViewModel<TopViewModel>() }
    /**
     * Receives every activity result whose request code is not handled by onActivityResult itself,
     * so Twitter login results reach it.
     */
    val activityResultDispatcher: TwitterAuthClient = TwitterAuthClient()
    // Java fields, read by TopMenuClickListener
    @JvmField
    var user: User? = null
    /**
     * JSON of a User, present only on the restart path; onCreate decodes it with Gson.
     */
    private val userString: String? by ActivityExtraDelegate<String>()
    @JvmField
    var checkIds: CheckIds = CheckIds()
    /**
     * JSON of a CheckIds; onCreate treats a non-null value as the restart path and skips the
     * network load.
     */
    private val checksIntentsIdsString: String? by ActivityExtraDelegate<String>()

    /**
     * Fills both the main header and, when present, the drawer header inside OptionMenuFragment; a
     * fragment whose view is not yet created is skipped and is not filled in later by this method.
     */
    private fun bindUser(user: User) {
        Picasso.get().load(user.profileImageUrlHttps)
            .into(findViewById<CircleImageView>(R.id.profileImageView), null)

        findViewById<TextView>(R.id.nameTextView).text = user.name
        // "%,d" adds grouping separators for the default locale, for example 12345 becomes
        // "12,345" in English.
        findViewById<TextView>(R.id.friendsCountTextView).text = String.format("%,d", user.friendsCount)
        findViewById<TextView>(R.id.followersCountTextView).text = String.format("%,d", user.followersCount)

        // Opens the profile page by screen name in whatever app handles the URL.
        findViewById<CircleImageView>(R.id.profileImageView).setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/${user.screenName}")))
        }

        for (fragment in supportFragmentManager.fragments) {
            if (fragment is OptionMenuFragment) {
                val fragmentView = fragment.view
                if (fragmentView != null) {
                    Picasso.get().load(user.profileImageUrlHttps)
                        .into(fragmentView.findViewById<ImageView>(R.id.profileImageView), null)
                    fragmentView.findViewById<TextView>(R.id.nameTextView).text = user.name
                    fragmentView.findViewById<TextView>(R.id.accountNameTextView).text = "@" + user.screenName
                }
            }
        }
    }

    /**
     * Sets the state to Idle first, which makes the onCreate observer show the progress overlay;
     * the success and error handlers both receive the view model, and the request is enqueued
     * asynchronously.
     */
    fun loadCurrentUser() {
        val viewModel = viewModel
        viewModel.state.value = ViewState.Idle.INSTANCE
        val onSuccess = UserLoadedHandler(viewModel)
        val onError = UserLoadErrorHandler(viewModel)
        val service = TwitterCore.getInstance().apiClient.getService(AccountService::class.java)
        service.verifyCredentials(true, false, false)
            .enqueue(ResultCallback(onSuccess, onError))
    }

    /**
     * Request 100 with a non-OK result stops here, while OK falls through to a reload. Request
     * 1000 either restarts or does nothing. Request 2000 always reloads. Any other code goes to
     * the superclass and to the Twitter auth client.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 100) {
            if (resultCode != Activity.RESULT_OK) {
                return
            }
        } else if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                val ids = checkIds
                val user = user
                // Carries the current ids and user as JSON so the new instance can show them
                // without a fresh verifyCredentials call.
                val restartIntent = Intent(this@TopActivity, TopActivity::class.java)
                restartIntent.putExtra("checksIntentsIdsString", Gson().toJson(ids))
                restartIntent.putExtra("userString", Gson().toJson(user))
                startActivity(restartIntent)
                finish()
                // Called after finish so the fade animation replaces the default transition.
                overridePendingTransition(R.anim.anim_to_alpha, R.anim.anim_from_alpha)
            }
            return
        } else if (requestCode != 2000) {
            super.onActivityResult(requestCode, resultCode, intent)
            activityResultDispatcher.onActivityResult(requestCode, resultCode, intent)
            return
        }
        loadCurrentUser()
    }

    /**
     * An open drawer is closed first, so back only leaves the screen once the drawer is shut.
     */
    override fun onBackPressed() {
        val layout = findViewById<DrawerLayout>(R.id.drawerLayout)
        if (layout.isDrawerOpen(GravityCompat.START)) {
            closeDrawer()
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val prefs = AppPrefs.Companion
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(prefs.getAppTheme())
        setContentView(R.layout.activity_top)
        // Returning here skips every observer, alarm and ad step, so a logged-out launch only
        // forwards to LoginActivity.
        if (!isLoggedIn()) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            return
        }
        val viewModel = viewModel
        // Maps view states to the progress overlay: 0 is View.VISIBLE for Idle, and 8 is View.GONE
        // for Done and error states.
        viewModel.state.observe(this, Observer { viewState ->
            if (viewState is ViewState.Idle) {
                val layout = findViewById<FrameLayout>(R.id.progress)
                layout.visibility = 0
            } else if (viewState is ViewState.Done) {
                val layout = findViewById<FrameLayout>(R.id.progress)
                layout.visibility = 8
            } else if (viewState is ViewState.ErrorState) {
                val layout = findViewById<FrameLayout>(R.id.progress)
                layout.visibility = 8
                val errorMessage = ErrorMessage(this, viewState.error)
                // error code 89: the stored access token is no longer valid
                if (errorMessage.code == 89) {
                    showLogoutMessageDialog()
                } else {
                    showErrorDialog(this, errorMessage.message)
                }
            }
        })
        // FAVORITE and REVIEW come from the launch-count checks further down in onCreate.
        viewModel.modeLive.observe(this, Observer { mode ->
            if (mode != null) {
                when (mode) {
                    TopViewModel.Mode.FAVORITE -> showFavoriteDialog()
                    TopViewModel.Mode.REVIEW -> showReviewAskDialog()
                }
            }
        })
        // Stores the loaded user in the public field used by the menu listener, then refreshes
        // both headers.
        viewModel.userLive.observe(this, Observer { user ->
            KataomoiApplication.trackingModel.firebaseAnalytics.setUserId(user.screenName)
            this.user = user
            bindUser(user)

            // Shows a notice when either following or followers exceeds 75,000; for example 80,000
            // followers with 500 following still triggers it.
            if (user.followersCount > 75000 || user.friendsCount > 75000) {
                val string = getString(R.string.dialog_follower_limit)
                showMessageDialog(this, string)
            }
        })
        viewModel.checkIdsLive.observe(this, Observer { ids ->
            this.checkIds = ids
            updateCounts()
        })
        // Each view passes its own selector to TopMenuClickListener, which decides the action; the
        // selector numbers are 0 to 13.
        findViewById<ImageView>(R.id.menuButton).setOnClickListener {
            TopMenuClickListener(6, this).onClick(it)
        }

        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(TopRefreshListener(this))
        findViewById<TextView>(R.id.historyButton).setOnClickListener {
            TopMenuClickListener(7, this).onClick(it)
        }
        findViewById<TextView>(R.id.friendsCountTextView).setOnClickListener {
            TopMenuClickListener(8, this).onClick(it)
        }
        findViewById<TextView>(R.id.followersCountTextView).setOnClickListener {
            TopMenuClickListener(9, this).onClick(it)
        }
        findViewById<LinearLayout>(R.id.kataomoiLayout).setOnClickListener {
            TopMenuClickListener(10, this).onClick(it)
        }
        findViewById<LinearLayout>(R.id.ryoomoiLayout).setOnClickListener {
            TopMenuClickListener(11, this).onClick(it)
        }
        findViewById<LinearLayout>(R.id.kataomowareLayout).setOnClickListener {
            TopMenuClickListener(12, this).onClick(it)
        }
        findViewById<LinearLayout>(R.id.muteLayout).setOnClickListener {
            TopMenuClickListener(13, this).onClick(it)
        }
        findViewById<LinearLayout>(R.id.blockLayout).setOnClickListener {
            TopMenuClickListener(0, this).onClick(it)
        }
        findViewById<LinearLayout>(R.id.followNewLayout).setOnClickListener {
            TopMenuClickListener(1, this).onClick(it)
        }
        findViewById<LinearLayout>(R.id.followerNewLayout).setOnClickListener {
            TopMenuClickListener(2, this).onClick(it)
        }
        findViewById<LinearLayout>(R.id.followDeleteLayout).setOnClickListener {
            TopMenuClickListener(3, this).onClick(it)
        }
        findViewById<LinearLayout>(R.id.followerDeleteLayout).setOnClickListener {
            TopMenuClickListener(4, this).onClick(it)
        }
        findViewById<ImageView>(R.id.shareButton).setOnClickListener {
            TopMenuClickListener(5, this).onClick(it)
        }

        // Loads the banner and updates the drawer's ad label if the drawer fragment already has a
        // view.
        updateHideAdsState()

        // One flag read from the "Dialog" preferences, defaulting to true, controls all nine
        // notice labels: VISIBLE when true, GONE when false.
        val isExcludeAuthUser = AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).getBoolean("isShowDescription", true)
        findViewById<TextView>(R.id.kataomoiNotice).visibility = if (isExcludeAuthUser) 0 else 8
        findViewById<TextView>(R.id.kataomowareNotice).visibility = if (isExcludeAuthUser) 0 else 8
        findViewById<TextView>(R.id.ryoomoiNotice).visibility = if (isExcludeAuthUser) 0 else 8
        findViewById<TextView>(R.id.followerNewNotice).visibility = if (isExcludeAuthUser) 0 else 8
        findViewById<TextView>(R.id.followNewNotice).visibility = if (isExcludeAuthUser) 0 else 8
        findViewById<TextView>(R.id.followDeleteNotice).visibility = if (isExcludeAuthUser) 0 else 8
        findViewById<TextView>(R.id.followerDeleteNotice).visibility = if (isExcludeAuthUser) 0 else 8
        findViewById<TextView>(R.id.muteNotice).visibility = if (isExcludeAuthUser) 0 else 8
        findViewById<TextView>(R.id.blockNotice).visibility = if (isExcludeAuthUser) 0 else 8


        val intent = Intent(baseContext, RemainderIntentService::class.java)
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code, so
        // each launch re-arms a single repeating alarm instead of stacking new ones.
        val broadcast = PendingIntent.getBroadcast(baseContext, -1, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        val alarmManager: AlarmManager = baseContext.getSystemService(ALARM_SERVICE) as AlarmManager
        // The RTC type does not wake the device, and the inexact repeat lets the system batch the
        // firing near each interval.
        alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + ALARM_DELAY, ALARM_DELAY, broadcast)

        // Runs only on the first launch that sees the default true; the flag is written false
        // right away, so the report alarm, set for 86,400,000 ms (24 hours) later, is scheduled
        // once.
        if (AppPrefs.appContext.getSharedPreferences("Dialog", 0).getBoolean("shouldReportNotification", true)) {
            AppPrefs.appContext.getSharedPreferences("Dialog", 0).edit().putBoolean("shouldReportNotification", false).commit()
            ReportIntentService.scheduler.scheduleAlarm(applicationContext, System.currentTimeMillis() + 86400000L)
        }

        // commit() writes synchronously, so the count is saved before the checks below call
        // getStartCount again.
        val startCount = prefs.getStartCount() + 1
        AppPrefs.appContext.getSharedPreferences("Dialog", 0).edit().putInt("AppStartCount", startCount).commit()
        // Once ReviewAsk is true, neither prompt appears again; showReviewAskDialog sets it.
        if (!AppPrefs.appContext.getSharedPreferences("Dialog", 0).getBoolean("ReviewAsk", false)) {
            // A REVIEW prompt also requires isFavorite; at count 30 without it, nothing is shown.
            if (prefs.getStartCount() == 10) {
                viewModel.modeLive.value = TopViewModel.Mode.FAVORITE
            } else if (prefs.getStartCount() == 30 && prefs.isFavorite()) {
                viewModel.modeLive.value = TopViewModel.Mode.REVIEW
            }
        }

        // Without restart extras, the screen first shows the default CheckIds counts, then loads
        // the user from the network.
        if (checksIntentsIdsString == null) {
            updateCounts()
            loadCurrentUser()
        } else {
            val idsJson = checksIntentsIdsString
            if (idsJson != null) {
                checkIds = Gson().fromJson(idsJson, CheckIds::class.java)
            }
            updateCounts()
            val userJson = userString
            if (userJson != null) {
                val user = Gson().fromJson(userJson, User::class.java)
                this.user = user
                // Gson can return null, for example for the JSON text "null", so binding is
                // skipped in that case.
                if (user != null) {
                    bindUser(user)
                }
            }
        }

        application as KataomoiApplication
        // Both full-screen ad types are requested on every creation, whether or not one is shown
        // below.
        KataomoiApplication.adsManager.loadInterstitialAd()
        application as KataomoiApplication
        KataomoiApplication.adsManager.loadAppOpenAd()

        application as KataomoiApplication
        val adsManager = KataomoiApplication.adsManager
        if (adsManager.canShowAds() && adsManager.isAppOpenAdValid()) {
            // Worked example: count 1 gives 1 % 5 == 1, so the ad shows and count becomes 2.
            // Counts 2 to 5 only increment, and count 6 shows again. A starting count of 0 just
            // moves to 1.
            val count = adsManager.fullScreenCount
            // the app open ad is only shown on every fifth chance
            if (count % 5 != 1) {
                adsManager.fullScreenCount = count + 1
            } else {
                // When the ad's content callback fires, the banner is hidden (8 is View.GONE).
                adsManager.appOpenAd?.setFullScreenContentCallback(AppOpenCallback(adsManager) { _: Unit ->
                    findViewById<AdMobView>(R.id.admobView).visibility = 8
                })
                adsManager.appOpenAd?.show(this)
                // Cleared after show so the same app-open ad instance is not shown twice.
                adsManager.appOpenAd = null
                adsManager.fullScreenCount++
            }
        }
    }

    /**
     * Not cancelable, so it can only end through the button; LogoutDismissListener runs when it is
     * dismissed.
     */
    private fun showLogoutMessageDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.confirm)
        builder.setMessage(R.string.top_logout_done_message)
        builder.setPositiveButton(R.string.close, null)
        builder.setOnDismissListener(LogoutDismissListener(this))
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Both buttons share FavoriteDialogListener, told apart by the first argument: 0 for the
     * positive button, 1 for the negative.
     */
    private fun showFavoriteDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.confirm)
        builder.setMessage(R.string.top_app_review_message_1)
        builder.setPositiveButton(R.string.top_app_favorite, FavoriteDialogListener(0, this))
        builder.setNegativeButton(R.string.top_app_not_favorite, FavoriteDialogListener(1, this))
        builder.setCancelable(false)
        builder.show()
    }

    private fun showReviewAskDialog() {
        // ReviewAsk is saved before the dialog shows, so the prompt is never repeated whichever
        // button is pressed.
        AppPrefs.appContext.getSharedPreferences("Dialog", 0).edit().putBoolean("ReviewAsk", true).commit()
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.confirm)
        builder.setMessage(getString(R.string.top_app_evaluation_massage))
        builder.setPositiveButton(R.string.top_app_evaluation, RateClickListener(this))
        builder.setNegativeButton(R.string.top_app_not_evaluation, NoteRateClickListener)
        builder.setCancelable(false)
        builder.show()
    }

    /**
     * Public so the drawer's menu handling can close it after a selection.
     */
    fun closeDrawer() {
        val layout = findViewById<DrawerLayout>(R.id.drawerLayout)
        layout.closeDrawer(GravityCompat.START)
    }

    private val viewModel: TopViewModel
        get() = viewModelLazy.value

    /**
     * findViewById under the name TopMenuClickListener calls it by.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Reads only the checkIds field; callers must assign checkIds first, as the checkIds observer
     * and the restart path do.
     */
    private fun updateCounts() {
        findViewById<TextView>(R.id.kataomoiTextView).text = String.format("%,d", checkIds.kataomoiIds)
        findViewById<TextView>(R.id.kataomowareTextView).text = String.format("%,d", checkIds.kataomowareIds)
        findViewById<TextView>(R.id.ryoomoiTextView).text = String.format("%,d", checkIds.ryoomoiIds)
        findViewById<TextView>(R.id.followerNewTextView).text = String.format("%,d", checkIds.followerNewIds)
        findViewById<TextView>(R.id.followNewTextView).text = String.format("%,d", checkIds.followNewIds)
        findViewById<TextView>(R.id.followDeleteTextView).text = String.format("%,d", checkIds.followDeleteIds)
        findViewById<TextView>(R.id.followerDeleteTextView).text = String.format("%,d", checkIds.followerDeleteIds)
        findViewById<TextView>(R.id.muteTextView).text = String.format("%,d", checkIds.muteIds)
        findViewById<TextView>(R.id.blockTextView).text = String.format("%,d", checkIds.blockIds)
    }

    public override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other screens, so the "TOP" screen is
        // reported each time it becomes visible.
        sendScreen(this, "TOP")
    }

    /**
     * The loadAd callback gets a pair whose first value is read as a Boolean. When true, the
     * drawer label shows "OFF". Otherwise it shows "ON - " followed by the second value as a
     * String. Both branches make the layout VISIBLE (0).
     */
    fun updateHideAdsState() {
        findViewById<AdMobView>(R.id.admobView).loadAd(windowManager) { pair ->
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is OptionMenuFragment) {
                    val fragmentView = fragment.view
                    if (fragmentView != null) {
                        val hideAdsTextView: TextView
                        val text: String
                        // The cast fails at runtime if the first element of the pair is not a
                        // Boolean.
                        if (pair.first as Boolean) {
                            fragmentView.findViewById<LinearLayout>(R.id.hideAdsLayout).visibility = 0
                            hideAdsTextView = fragmentView.findViewById<TextView>(R.id.hideAdsTextView)
                            text = "OFF"
                        } else {
                            fragmentView.findViewById<LinearLayout>(R.id.hideAdsLayout).visibility = 0
                            hideAdsTextView = fragmentView.findViewById<TextView>(R.id.hideAdsTextView)
                            text = "ON - " + pair.second as String
                        }
                        hideAdsTextView.text = text

                    }
                }
            }
        }
    }
}
