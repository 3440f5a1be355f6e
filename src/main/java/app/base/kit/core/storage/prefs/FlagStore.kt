package app.base.kit.core.storage.prefs

/** The app's flag store under this package's name: hands on to [app.prefs.FlagStore]. */
typealias FlagStore = app.prefs.FlagStore
