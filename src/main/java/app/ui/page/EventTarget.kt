package app.ui.page

/** Where an event is logged: the app's event tracker ([app.event.EventTracker.DEFAULT]). */
typealias EventTarget = app.event.EventTracker
