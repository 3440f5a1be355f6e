package app.cache.loader

/** A lookup of a manifest value with its fallback; hands on to [ResourceLookup]. */
typealias Checks = ResourceLookup
