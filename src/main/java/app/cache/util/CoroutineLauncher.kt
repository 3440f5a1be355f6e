package app.cache.util

/** The app's background scope under the name the WeChat clean scene uses. */
typealias CoroutineLauncher = ScopeHelper
