package app.scene.core.coroutine

/** The app's background scope under the name the speed test scene uses. */
typealias AppScope = app.cache.util.ScopeHelper
