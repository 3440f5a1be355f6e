package app.sdk.ads.core.store

/** The ad positions of the loaded config, found by page key: the ads' [app.ads.loader.Router]. */
typealias EntryStore = app.ads.loader.Router
