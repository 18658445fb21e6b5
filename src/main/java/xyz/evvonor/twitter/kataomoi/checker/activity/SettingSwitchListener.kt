/*
 * Handles the settings switches whose effect goes beyond storing a flag. Dark mode and description
 * changes store their preference, return RESULT_OK and close SettingActivity. The report switch
 * stores its flag, then schedules or tears down the daily report without closing the screen. All
 * writes go to the Dialog preferences file with commit.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import androidx.work.WorkManager
import app.prefs.AppPrefs
import xyz.evvonor.twitter.kataomoi.checker.util.sendEvent
import xyz.evvonor.twitter.kataomoi.checker.R
import xyz.evvonor.twitter.kataomoi.checker.service.ReportIntentService

class SettingSwitchListener(private val mode : Int, private val activity: SettingActivity): CompoundButton.OnCheckedChangeListener{

    companion object{
        const val DARKMODE_LISTENER = 0
        const val DETAIL_LISTENER = 1
        const val REPORT_LISTENER = 2
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(mode) {
            DARKMODE_LISTENER -> {
                sendEvent("SETTING","ダークモード",null)
                //テーマを設定
                if(AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE)
                        .getInt("AppTheme", R.style.MyCustomTheme_Default) == R.style.MyCustomTheme_Default){
                    //ダークモードへ
                    AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit().putInt("AppTheme", R.style.MyCustomTheme_Dark).commit()
                }else{
                    //白へ
                    AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit().putInt("AppTheme", R.style.MyCustomTheme_Default).commit()
                }
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            DETAIL_LISTENER -> {
                sendEvent("SETTING","説明非表示 $isChecked",null)
                //説明表示は逆転
                AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit().putBoolean("isShowDescription", !isChecked).commit()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            REPORT_LISTENER ->{
                sendEvent("SETTING","レポート通知 $isChecked",null)
                //レポート通知
                AppPrefs.appContext.getSharedPreferences("Dialog", Context.MODE_PRIVATE).edit().putBoolean("isReportNotification", isChecked).commit()
                //オンの場合スケジュール登録、オフの場合解除
                if (isChecked){
                    // 86400000 ms is 24 hours, so the first report is scheduled one day from now.
                    ReportIntentService.scheduleAlarm(activity.applicationContext,System.currentTimeMillis()+86400000L)
                } else {
                    val context = activity.applicationContext
                    // cancelAllWork cancels every WorkManager job of the app, not only report
                    // work.
                    WorkManager.getInstance(context).cancelAllWork()
                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // AlarmManager.cancel removes an alarm whose PendingIntent matches this one,
                    // with request code 100 and an equal intent. The pending intent itself is then
                    // cancelled so it cannot be sent.
                    val pendingIntent = PendingIntent.getBroadcast(
                        context, 100,
                        Intent(context, ReportIntentService::class.java),
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    alarmManager.cancel(pendingIntent)
                    pendingIntent.cancel()
                }
            }
            else -> throw NullPointerException()
        }
    }

}
