package app.analytics

/** The event reporter under the name the native-ad pages use. */
typealias NativeAds = app.event.EventTracker
