/*
 * Builds the settings screen. It applies the stored theme, then sets each switch from AppPrefs and
 * only afterwards attaches that switch's listener. The theme, description and report switches use
 * SettingSwitchListener bound to this activity. The verification and full-screen ad switches share
 * the stateless SettingFlagListener singletons.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import app.prefs.AppPrefs
import xyz.evvonor.twitter.kataomoi.checker.util.sendScreen
import xyz.evvonor.twitter.kataomoi.checker.R

class SettingActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = AppPrefs.Companion
        // setTheme must run before setContentView so the inflated layout picks up the chosen
        // theme.
        setTheme(prefs.appTheme)
        setContentView(R.layout.activity_setting)

        //戻るボタン
        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            finish()
        }
        //テーマ
        findViewById<SwitchCompat>(R.id.darkModeSwitch).apply {
            // The dark switch is on whenever the stored theme is anything other than the default
            // style. Initial states are assigned before listeners are attached, so these
            // assignments do not trigger preference writes or finish the activity.
            isChecked = prefs.appTheme != R.style.MyCustomTheme_Default
        }
        findViewById<SwitchCompat>(R.id.darkModeSwitch).setOnCheckedChangeListener(SettingSwitchListener(SettingSwitchListener.DARKMODE_LISTENER, this))
        //説明表示
        findViewById<SwitchCompat>(R.id.hideDescriptionSwitch).apply {
            isChecked = !prefs.isExcludeAuthUserDefault
        }
        findViewById<SwitchCompat>(R.id.hideDescriptionSwitch).setOnCheckedChangeListener(SettingSwitchListener(SettingSwitchListener.DETAIL_LISTENER, this))
        //認証状態
        findViewById<SwitchCompat>(R.id.verifySwitch).apply {
            isChecked = prefs.isExcludeAuthUser
        }
        findViewById<SwitchCompat>(R.id.verifySwitch).setOnCheckedChangeListener(SettingFlagListener.VERIFY_LISTENER)

        //レポート結果通知
        findViewById<SwitchCompat>(R.id.notifySwitch).apply {
            isChecked = prefs.isReportNotification
        }
        findViewById<SwitchCompat>(R.id.notifySwitch).setOnCheckedChangeListener(SettingSwitchListener(SettingSwitchListener.REPORT_LISTENER, this))

        //全面広告
        findViewById<SwitchCompat>(R.id.fullscreenAdsSwitch).apply {
            isChecked = prefs.isShowFullScreenAds
        }
        findViewById<SwitchCompat>(R.id.fullscreenAdsSwitch).setOnCheckedChangeListener(SettingFlagListener.FULLSCREEN_LISTENER)


    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when returning to this screen from another one.
        sendScreen(this, "DARK_MODE")
    }
}
