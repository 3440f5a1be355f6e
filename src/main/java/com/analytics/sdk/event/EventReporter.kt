package com.analytics.sdk.event

/** The app's event tracker under this package's name: hands on to [app.event.EventTracker]. */
typealias EventReporter = app.event.EventTracker
