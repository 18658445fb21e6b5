/*
 * Each function forwards its arguments unchanged to the function of the same name in
 * app.util.AppUtilKt and returns its result.
 */
package xyz.evvonor.twitter.kataomoi.checker.util

import android.app.Activity
import app.util.AppUtilKt

// The settings and list screens import the app's helpers (app.util.AppUtilKt) from this package.

fun isLoggedIn(): Boolean = AppUtilKt.isLoggedIn()

fun sendScreen(activity: Activity, screenName: String) = AppUtilKt.sendScreen(activity, screenName)

/**
 * Only labelEventId may be null.
 */
fun sendEvent(eventName: String, value: String, labelEventId: String?) = AppUtilKt.sendEvent(eventName, value, labelEventId)

fun showErrorDialog(activity: Activity, msg: String) = AppUtilKt.showErrorDialog(activity, msg)
