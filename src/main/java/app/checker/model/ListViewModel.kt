package app.checker.model

// LookUpCoroutine's name for the list screen's view model.
typealias ListViewModel = UserActionViewModel
