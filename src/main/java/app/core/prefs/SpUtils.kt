package app.core.prefs

/** The app's flag store, under the name this package's callers use. */
typealias SpUtils = app.prefs.FlagStore
