package app.analytics.event.core

/** The app's event tracker under this package's name: hands on to [app.event.EventTracker]. */
typealias EventLogger = app.event.EventTracker
