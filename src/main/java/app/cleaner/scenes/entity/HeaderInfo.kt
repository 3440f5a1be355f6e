package app.cleaner.scenes.entity

/** A scene's animation (its file and frame ranges) under the name the phone speed-up scene gives it. */
typealias HeaderInfo = app.model6.RouteConfig
