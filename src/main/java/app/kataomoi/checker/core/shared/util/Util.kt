/*
 * Top-level forwarders: each passes its arguments to the AppUtilKt helper of the same name and
 * returns what it returns.
 */
package app.kataomoi.checker.core.shared.util

import android.app.Activity
import app.util.AppUtilKt

// The top screen imports the app's helpers (app.util.AppUtilKt) from this package.

fun isLoggedIn(): Boolean = AppUtilKt.isLoggedIn()

fun sendScreen(activity: Activity, screenName: String) = AppUtilKt.sendScreen(activity, screenName)

fun showErrorDialog(activity: Activity, msg: String) = AppUtilKt.showErrorDialog(activity, msg)

fun showMessageDialog(activity: Activity, msg: String) = AppUtilKt.showMessageDialog(activity, msg)
