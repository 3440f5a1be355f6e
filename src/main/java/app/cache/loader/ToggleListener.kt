package app.cache.loader

/** The navigation plug-in that [NavigatorHolder] keeps. */
typealias ToggleListener = PluginHost
