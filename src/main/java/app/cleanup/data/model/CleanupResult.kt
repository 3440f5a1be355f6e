package app.cleanup.data.model

/** A cleanup page's scan result: the menu entry it was opened for, with the files found ([app.callback.MenuItem.options]). */
typealias CleanupResult = app.callback.MenuItem
