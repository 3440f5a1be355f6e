package app.main.common.util

/** Launches background work; hands on to [app.cache.util.ScopeHelper]. */
typealias CoroutineLauncher = app.cache.util.ScopeHelper
