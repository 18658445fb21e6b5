package app.twitter.kataomoi.checker.core.util

import app.util.AppUtilKt

// The drawer menu imports the app's event helper (app.util.AppUtilKt) from this package.

fun sendEvent(eventName: String, value: String, labelEventId: String?) = AppUtilKt.sendEvent(eventName, value, labelEventId)
