/*
 * Hands a notification tap on to the app's launch intent and closes itself straight away.
 */
package xyz.evvonor.twitter.kataomoi.checker.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opened by the reminder notification. It has no screen: it opens the app's launcher screen,
 * the login screen, which goes on to the top screen when an account is signed in.
 */
class PushActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no launcher activity the intent is null: nothing starts, but finish still runs.
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
        finish()
    }
}
