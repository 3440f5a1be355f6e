package app.junk.detail.ui

/** The detail page's view model factory. */
typealias JunkDetailViewModelFactory = ScenesViewModelFactory
