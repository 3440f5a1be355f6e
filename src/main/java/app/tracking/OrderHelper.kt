package app.tracking

/** The app's event tracker under this package's name: hands on to [app.event.EventTracker]. */
typealias OrderHelper = app.event.EventTracker
