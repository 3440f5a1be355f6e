package adconfig

/** The default of a long config value. */
typealias LongFallback = LongCallable<Long>
