package app.twitter.usersync

/** ReportAllCheck's name for the recorder of the report's snapshots. */
typealias ReportUseCase = UserRecorder
