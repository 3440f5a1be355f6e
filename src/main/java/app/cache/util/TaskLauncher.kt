package app.cache.util

/** Launches the junk scan's background work; hands on to [ScopeHelper]. */
typealias TaskLauncher = ScopeHelper
