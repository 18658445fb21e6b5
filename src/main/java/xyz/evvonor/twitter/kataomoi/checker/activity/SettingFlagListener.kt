/*
 * Persists two boolean settings straight from their switches into the Dialog shared preferences
 * file, recording an event first. The two companion instances carry modes 0 and 1 and hold no
 * other state, so one instance can serve its switch across activity instances.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity

import android.content.Context
import android.widget.CompoundButton
import app.prefs.AppPrefs
import xyz.evvonor.twitter.kataomoi.checker.util.sendEvent

class SettingFlagListener(private val mode : Int): CompoundButton.OnCheckedChangeListener{

    companion object{
        @JvmField
        val VERIFY_LISTENER = SettingFlagListener(0)
        @JvmField
        val FULLSCREEN_LISTENER = SettingFlagListener(1)
    }

    override fun onCheckedChanged(btn: CompoundButton?, isChecked: Boolean) {
        when(mode) {
            0 -> {
                //認証状態
                sendEvent("SETTING","認証ユーザ除外 $isChecked",null)
                // commit writes synchronously, and its success result is ignored.
                AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit().putBoolean("isExcludeAuthUser", isChecked).commit()
            }
            1 -> {
                //フルスクリーン広告
                sendEvent("SETTING","全面広告 $isChecked",null)
                AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit().putBoolean("isShowFullScreenAds", isChecked).commit()
            }
            else -> throw NullPointerException()
        }
    }


}
