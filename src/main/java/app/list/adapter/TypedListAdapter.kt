package app.list.adapter

/** The list adapter whose items each show through the delegate registered for their class. */
typealias TypedListAdapter = app.common.adapter.HomeController
