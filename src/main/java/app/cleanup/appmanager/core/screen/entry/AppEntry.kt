package app.cleanup.appmanager.core.screen.entry

/** An app-manager list entry, kept by page in SelectionViewModel: the page's list adapter. */
typealias AppEntry = app.cleanup.ui3.AppManagerAdapter
