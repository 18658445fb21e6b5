package app.checker.util

import app.util.AppUtilKt

// The list screen's search listener imports the app's helpers (app.util.AppUtilKt) from this package.

fun sendEvent(eventName: String, value: String, labelEventId: String?) = AppUtilKt.sendEvent(eventName, value, labelEventId)
