package app.core.data.junk

/** The junk the scan found for one app: its files are the options. */
typealias JunkItem = app.callback.MenuItem
