package xyz.evvonor.twitter.kataomoi.checker.adapter

// The list screen's name for its rows' adapter.
typealias TwitterListAdapter = app.account.list.WrapUserAdapter
