package app.checker.adapter

// The list screen's search listeners' name for its rows' adapter.
typealias TwitterListAdapter = app.account.list.WrapUserAdapter
