/*
 * Answers yes to the hide-ads question by loading a rewarded ad and showing it once it has loaded.
 * Only the reward callback writes the time and refreshes the menu. No other callback is
 * overridden, so a failed load or an ad closed before its reward changes nothing.
 */
package app.checker.listeners

import android.content.Context
import android.content.DialogInterface
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.gson.Gson
import org.threeten.bp.LocalDateTime
import app.prefs.AppPrefs
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.activity.TopActivity
import xyz.evvonor.twitter.kataomoi.checker.data.RewordTime

/**
 * The yes button of the hide-ads question: a rewarded ad is loaded and shown; its reward stores
 * the time as "RewordTime", which keeps ads off for 36 hours, and the menu's label is updated.
 */
class AdLoadClickListener(private val activity: TopActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        RewardedAd.load(activity, activity.getString(R.string.admob_unit_reward_id), AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    ad.show(activity, OnUserEarnedRewardListener { _: RewardItem ->
                        val now = LocalDateTime.now()
                        // Kept to the minute: a reward at 14:05:59 is stored as 14:05.
                        val time = RewordTime(now.year, now.monthValue, now.dayOfMonth, now.hour, now.minute)
                        // Stored as Gson JSON of RewordTime, so whatever reads this key must parse
                        // the same shape.
                        AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit()
                            .putString("RewordTime", Gson().toJson(time)).commit()
                        // Runs after the write has finished, since commit returns only once the
                        // value is stored.
                        activity.updateHideAdsState()
                    })
                }
            })
    }
}
