package app.kataomoi.checker.core.shared.api

// The top screen's name for the verify_credentials callback.
typealias ResultCallback = app.twitter.usersync.VerifyCredentialsCallback
