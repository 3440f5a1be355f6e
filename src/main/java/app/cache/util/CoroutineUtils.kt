package app.cache.util

/** The app's background scope under the name the WeChat speed-up scene uses. */
typealias CoroutineUtils = ScopeHelper
