package xyz.evvonor.twitter.kataomoi.checker

import android.content.Context
import app.prefs.AppPrefs

// The list screen reads the application context (AppPrefs.appContext) by this name.
val appContext: Context
    get() = AppPrefs.appContext
