/*
 * Builds the options drawer for the stored accounts. It lists every stored session except the
 * active one in two lists and fetches those users' profiles through a users lookup signed for the
 * active session. Each menu row is wired to an action. Profiles flow from the lookup callback into
 * the view model's users LiveData, which UsersLoadedCallback observes to attach each User to its
 * matching account row. Menu rows use OptionItemClickListener and account rows use
 * SessionSelectListener, both picking their action by an integer code. Most actions then close the
 * drawer, so the fragment must be hosted by TopActivity.
 */
package xyz.evvonor.twitter.kataomoi.checker.fragment

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder

import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.internal.network.OAuth1aInterceptor
import com.twitter.sdk.android.core.models.BindingValues
import com.twitter.sdk.android.core.models.BindingValuesAdapter
import com.twitter.sdk.android.core.models.SafeListAdapter
import com.twitter.sdk.android.core.models.SafeMapAdapter
import com.twitter.sdk.android.core.models.User

import app.account.list.AccountAdapter
import app.account.list.SimpleAccountAdapter
import app.checker.listeners.AdLoadClickListener
import app.checker.listeners.SettingsClickListener
import app.checker.listeners.TopLoginCallback
import app.checker.model.UserListViewModel
import app.checker.model.UserLookupCallback
import app.twitter.kataomoi.checker.core.util.sendEvent

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.ConcurrentHashMap

import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.activity.AboutAppActivity
import xyz.evvonor.twitter.kataomoi.checker.activity.FaqActivity
import xyz.evvonor.twitter.kataomoi.checker.activity.SettingActivity
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity
import xyz.evvonor.twitter.kataomoi.checker.data.AccountUser
import xyz.evvonor.twitter.kataomoi.checker.service.MyTwitterApiClient

class OptionMenuFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UserListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_menu, container, false)

        viewModel = ViewModelProvider(this).get(UserListViewModel::class.java)

        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed.
        // It is registered before the lookup is enqueued, so the lookup's result reaches the lists
        // through the view model's users LiveData.
        viewModel.users.observe(viewLifecycleOwner, UsersLoadedCallback(view, this))

        // Joins the user ids of all stored sessions with commas for the lookup, e.g. sessions for
        // users 11 and 22 give "11,22". The active account is included even though neither list
        // shows it.
        val ids = TwitterCore.getInstance().sessionManager.sessionMap.values
            .map { it.userId.toString() }
            .fold("") { acc, s -> if (acc.isEmpty()) s else "$acc,$s" }

        // Users API client signed for the active session
        val session: TwitterSession = TwitterCore.getInstance().sessionManager.activeSession
        val authConfig = TwitterCore.getInstance().authConfig
        // Every request made through this client passes through the OAuth1a interceptor built from
        // the active session and the app's auth config.
        val client = OkHttpClient.Builder()
            .certificatePinner(r.e.b.c.a.B0())
            .addInterceptor(OAuth1aInterceptor(session, authConfig))
            .build()
        val services = ConcurrentHashMap<Class<*>, Any>()
        // Registers the same SDK model adapters on Gson so lookup responses can be parsed into the
        // SDK's User models.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(SafeListAdapter())
            .registerTypeAdapterFactory(SafeMapAdapter())
            .registerTypeAdapter(BindingValues::class.java, BindingValuesAdapter())
            .create()
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl("https://api.twitter.com")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val serviceClass = MyTwitterApiClient.TwitterUsersService::class.java
        // The map is keyed by service class, and putIfAbsent keeps any service already stored
        // under that key.
        if (!services.contains(serviceClass)) {
            services.putIfAbsent(serviceClass, retrofit.create(serviceClass))
        }

        (services[serviceClass] as MyTwitterApiClient.TwitterUsersService).show(ids).enqueue(UserLookupCallback(viewModel))

        // The horizontal list shows every stored session except the active one, matched by session
        // id. Its user fields stay empty until UsersLoadedCallback fills them.
        view.findViewById<RecyclerView>(R.id.hRecyclerView).apply {
            adapter = SimpleAccountAdapter(TwitterCore.getInstance().sessionManager.sessionMap.values.map { AccountUser(it) }
                .filter { it.session.id != TwitterCore.getInstance().sessionManager.activeSession.id }).apply {
                listener = SessionSelectListener(DEFAULT_ID, this@OptionMenuFragment)
            }
            adapter?.notifyDataSetChanged()
        }


        view.findViewById<RecyclerView>(R.id.vRecyclerView).apply {
            // The vertical list gets the same set of sessions, but a tap is routed through code 1
            // instead of DEFAULT_ID. Both codes switch the account.
            adapter = AccountAdapter(TwitterCore.getInstance().sessionManager.sessionMap.values.map { AccountUser(it) }
                .filter { it.session.id != TwitterCore.getInstance().sessionManager.activeSession.id }).apply {
                listener = SessionSelectListener(1, this@OptionMenuFragment)
            }
            adapter?.notifyDataSetChanged()
        }

        with(view) {
            findViewById<LinearLayout>(R.id.settingsLayout).setOnClickListener(OptionItemClickListener(2, this@OptionMenuFragment))
            findViewById<LinearLayout>(R.id.hideAdsLayout).setOnClickListener(OptionItemClickListener(3, this@OptionMenuFragment))
            findViewById<LinearLayout>(R.id.faqLayout).setOnClickListener(OptionItemClickListener(4, this@OptionMenuFragment))
            findViewById<TextView>(R.id.privacyPolicyTextView).setOnClickListener(OptionItemClickListener(5, this@OptionMenuFragment))
            findViewById<LinearLayout>(R.id.aboutAppLayout).setOnClickListener(OptionItemClickListener(6, this@OptionMenuFragment))
            findViewById<FrameLayout>(R.id.toggleLayout).setOnClickListener(OptionItemClickListener(7, this@OptionMenuFragment))
            // Another account can be added only while fewer than two sessions are stored. With two
            // or more, the add link is hidden and the notice is shown instead.
            if (TwitterCore.getInstance().sessionManager.sessionMap.size < 2) {
                findViewById<TextView>(R.id.addAccountTextView).setOnClickListener(OptionItemClickListener(DEFAULT_ID, this@OptionMenuFragment))
            } else {
                findViewById<TextView>(R.id.addAccountTextView).apply { visibility = View.GONE }
                findViewById<TextView>(R.id.accountNoticeTextView).apply { visibility = View.VISIBLE }
            }
            findViewById<LinearLayout>(R.id.logoutLayout).setOnClickListener(OptionItemClickListener(1, this@OptionMenuFragment))
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dispatches a menu row tap by its code: 0 adds an account, 1 logs out, 2 opens settings, 3
     * hides ads, 4 opens the FAQ, 5 opens the privacy policy, 6 shows about, and 7 toggles the
     * panels. Any other code throws.
     */
    private class OptionItemClickListener(private val which: Int, private val fragment: OptionMenuFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            when (which) {
                2 -> {
                    sendEvent("MENU", "設定", null)
                    val activity = fragment.activity as TopActivity
                    val intent = Intent(activity, SettingActivity::class.java)
                    // Started from the activity with request code 1000, so the result is delivered
                    // to TopActivity rather than to this fragment.
                    activity.startActivityForResult(intent, 1000)
                    closeMenu(fragment)
                }
                3-> {
                    sendEvent("MENU", "広告非表示", null)
                    val activity = fragment.activity as TopActivity
                    AlertDialog.Builder(activity).apply {
                        setTitle(R.string.confirm)
                        setMessage(R.string.top_ad_confirm)
                        // The ad flow runs only when the positive button fires
                        // AdLoadClickListener. The negative button just dismisses the dialog.
                        setPositiveButton(R.string.top_ad_confirm_yes, AdLoadClickListener(activity))
                        setNegativeButton(R.string.top_ad_confirm_no, null)
                    }.show()
                    closeMenu(fragment)
                }
                1-> {
                    val activity = fragment.activity as TopActivity
                    AlertDialog.Builder(activity).apply {
                        setTitle(R.string.confirm)
                        setMessage(activity.getString(R.string.top_logout_message))
                        setPositiveButton(R.string.top_logout_yes, SettingsClickListener(activity))
                        setNegativeButton(R.string.top_logout_no, null)
                        // Back presses and outside taps cannot dismiss the dialog, so it ends only
                        // through one of its buttons.
                        setCancelable(false)
                    }.show()
                    closeMenu(fragment)
                }
                0 -> {
                    sendEvent("MENU", "アカウント追加", null)
                    val activity = fragment.activity as TopActivity
                    activity.activityResultDispatcher.a(
                        activity,
                        TopLoginCallback(activity)
                    )
                    closeMenu(fragment)
                }
                4-> {
                    sendEvent("MENU", "よくある質問", null)
                    fragment.requireContext().apply { startActivity(Intent(this, FaqActivity::class.java)) }
                    closeMenu(fragment)
                }
                5-> {
                    sendEvent("MENU", "プライバシーポリシー", null)
                    fragment.startActivity(
                        Intent(
                        Intent.ACTION_VIEW,
                            Uri.parse("https://developer.example/%E3%82%A2%E3%83%97%E3%83%AA%EF%BD%9C%E3%83%97%E3%83%A9%E3%82%A4%E3%83%90%E3%82%B7%E3%83%BC%E3%83%9D%E3%83%AA%E3%82%B7%E3%83%BC/")
                    ))
                    closeMenu(fragment)
                }
                6 -> {
                    sendEvent("MENU", "アプリについて", null)
                    // Unlike the other links, this branch leaves the drawer open.
                    fragment.requireContext().apply { startActivity(Intent(this, AboutAppActivity::class.java)) }
                }
                7 -> {
                    // Toggles between the settings list and the account list
                    val prev = when (fragment.requireView().findViewById<LinearLayout>(R.id.settingLayout).visibility) {
                        View.VISIBLE -> View.GONE
                        else -> View.VISIBLE
                    }
                    // The settings section and the horizontal account strip take the new state
                    // together, and the account scroll view always takes the opposite one.
                    fragment.requireView().findViewById<LinearLayout>(R.id.settingLayout).visibility = prev
                    fragment.requireView().findViewById<RecyclerView>(R.id.hRecyclerView).visibility = prev
                    fragment.requireView().findViewById<NestedScrollView>(R.id.accountScrollView).visibility =
                        when (prev) {
                            View.VISIBLE -> View.GONE
                            else -> View.VISIBLE
                        }
                    val imageOpen = fragment.requireView().findViewById<TextView>(R.id.imageOpen)
                    // The arrow turns 180° to 90° when the settings list returns, and 90° to 180°
                    // when the account list opens.
                    when(prev) {
                        View.VISIBLE -> fragment.animateRotation(imageOpen, 180f, 90f)
                        else -> fragment.animateRotation(imageOpen, 90f, 180f)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Both codes reach switchAccount. Any other code throws.
     */
    private class SessionSelectListener(private val which: Int, private val fragment: OptionMenuFragment) : (TwitterSession) -> Unit {
        override fun invoke(session: TwitterSession) = when (which) {
            0 -> switchAccount(fragment, session)
            1 -> {
                switchAccount(fragment, session)
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * Needs each account's session userId to match a User id. Accounts with no match keep their
     * current user value.
     */
    private class UsersLoadedCallback<T>(private val view: View, fragment: OptionMenuFragment) : Observer<T> {
        override fun onChanged(t: T) {
            // The users LiveData is assumed to carry a List of User. Any other payload throws
            // ClassCastException here.
            val users = t as List<User>
            (view.findViewById<RecyclerView>(R.id.hRecyclerView).adapter as? SimpleAccountAdapter)?.let {
                // Compares every account with every user, so the cost is accounts times users. The
                // adapter is redrawn once after all matches are set.
                it.accounts.forEach { a ->
                    users.forEach { u ->
                        if(a.session.userId == u.id) {
                            a.user = u
                        }
                    }
                }
                it.notifyDataSetChanged()
            }
            (view.findViewById<RecyclerView>(R.id.vRecyclerView).adapter as? AccountAdapter)?.let {
                it.accounts.forEach { a ->
                    users.forEach { u ->
                        if(a.session.userId == u.id) {
                            a.user = u
                        }
                    }
                }
                it.notifyDataSetChanged()
            }
        }
    }

    /**
     * Runs for 500 ms. The anticipate-overshoot interpolator first swings back a little and then
     * passes the target angle before settling on it.
     */
    fun animateRotation(view: View, fromRotation: Float, toRotation: Float) {
        val rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", fromRotation, toRotation)
        rotateAnimator.duration = 500
        val interpolator = AnticipateOvershootInterpolator()
        rotateAnimator.interpolator = interpolator
        rotateAnimator.start()
    }

    companion object {
        /**
         * Code shared by the add-account row and the horizontal account list.
         */
        const val DEFAULT_ID = 0

        /**
         * Makes the chosen session active before TopActivity is started. CLEAR_TOP removes the
         * activities stacked above an existing TopActivity instance.
         */
        private fun switchAccount(fragment: OptionMenuFragment, session: TwitterSession) {
            sendEvent("ACCOUNT", "アカウント切替", null)
            TwitterCore.getInstance().sessionManager.activeSession = session
            fragment.startActivity(Intent(fragment.requireContext(), TopActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /**
         * Casts the host to TopActivity, so hosting this fragment in any other activity throws
         * ClassCastException when a menu action completes.
         */
        private fun closeMenu(fragment: OptionMenuFragment) {
            (fragment.requireActivity() as TopActivity).closeDrawer()
        }
    }
}
