package app.analytics

/** The app's event tracker under this package's name. */
typealias EventChannel = app.event.EventTracker
