package app.sdk.core.event

/** The app's configuration under the package the share button imports it from. */
typealias AppConfig = app.framework.core.env.AppConfig
