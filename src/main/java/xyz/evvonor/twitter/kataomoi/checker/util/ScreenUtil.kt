package xyz.evvonor.twitter.kataomoi.checker.util

import android.app.Activity
import app.util.AppUtilKt

// The list screen sends its screen name in this form.
fun Activity.sendScreen(screenName: String) = AppUtilKt.sendScreen(this, screenName)
