package app.cleaner.base

/** The home header's view model under the name its callers import. */
typealias CleanupHeaderViewModel = app.cleanup.header.CleanupHeaderViewModel
