package app.core.event

/** The app's event tracker under this package's name: hands on to [app.event.EventTracker]. */
typealias EventTracker = app.event.EventTracker
