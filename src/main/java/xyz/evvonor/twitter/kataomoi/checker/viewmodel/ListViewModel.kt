package xyz.evvonor.twitter.kataomoi.checker.viewmodel

// The list screen's name for its view model.
typealias ListViewModel = app.checker.model.UserActionViewModel
