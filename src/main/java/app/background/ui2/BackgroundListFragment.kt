package app.background.ui2

/** The background list page under the name its helpers use. */
typealias BackgroundListFragment = ChangeBgFragment
